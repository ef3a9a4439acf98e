/*
 * Shows a progress bar while a client signature is loaded for the document whose id the
 * activity-scoped SendEmailViewModel holds. Views are bound in onCreateView, and onViewCreated
 * shows the progress bar and observes two LiveData streams of the fragment's own
 * DownloadClientSignatureViewModel. The load starts again on each resume. Both streams go to
 * SendEmailStateObserver instances that get this fragment and a 0 or 1 tag.
 */
package app.dortatra

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ixdenor.contractor.R
import com.ixdenor.contractor.ui.sendpdf.DownloadClientSignatureViewModel
import com.ixdenor.contractor.ui.sendpdf.SendEmailViewModel

class DownloadSignatureFragment : PdfSignatureFragmentBase() {
    private lateinit var rootView: View
    private lateinit var progressView: ProgressBar
    /**
     * Scoped to this fragment, while sendEmailViewModel below is shared by all fragments of the
     * activity.
     */
    private val signatureViewModel : DownloadClientSignatureViewModel by viewModels()
    val sendEmailViewModel : SendEmailViewModel by activityViewModels()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = inflater.inflate(R.layout.download_signature_fragment, container, false)
        // Must be bound here because onViewCreated calls showProgress, which reads progressView.
        progressView = rootView.findViewById(R.id.progress_bar)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showProgress(true)
        // The second argument sets the two observers apart: 0 for the signature stream, 1 for the
        // status stream.
        signatureViewModel.signatureLiveData.observe(viewLifecycleOwner, SendEmailStateObserver(this, 0))
        signatureViewModel.statusResult.observe(viewLifecycleOwner, SendEmailStateObserver(this, 1))
    }

    override fun onResume() {
        super.onResume()
        // Runs once the fragment is started; because it is launched on every resume, returning to
        // the screen loads the data again.
        lifecycleScope.launchWhenStarted {
            val documentId = sendEmailViewModel.getDocumentId()
            signatureViewModel.loadData(documentId)
        }
    }

    fun showProgress(show : Boolean){
        val shortAnimTime = resources.getInteger(android.R.integer.config_shortAnimTime)
        // Visibility is set at once and again when the fade ends, so a hidden bar finishes as
        // GONE.
        progressView.visibility = if (show) View.VISIBLE else View.GONE
        progressView.bringToFront()
        progressView.animate().setDuration(shortAnimTime.toLong()).alpha((if (show) 1 else 0).toFloat())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    progressView.visibility = if (show) View.VISIBLE else View.GONE
                }
            })
    }

    companion object{
        const val DEFAULT_VALUE = 0
    }
}
