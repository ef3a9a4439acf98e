/*
 * Shows the progress bar while DownloadCompanySignatureViewModel loads the signature for the
 * document id held by the activity-wide SendEmailViewModel, and hands both its signature data and
 * its status to CompanySignatureObserver. progressView is bound in onCreateView, so
 * animateProgressVisibility works only once the view exists.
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
import com.ixdenor.contractor.ui.sendpdf.DownloadCompanySignatureViewModel
import com.ixdenor.contractor.ui.sendpdf.SendEmailViewModel

/**
 * The send-PDF step that downloads the company's signature of the document, after the client's
 * (DownloadSignatureFragment). Its observer keeps the signature for the PDF and moves the flow on
 * to DocumentReadyState, also when there is no signature to show.
 */
class DownloadCompanySignatureFragment : PdfDownloadFragmentBase() {
    private lateinit var progressView: ProgressBar
    private val signatureViewModel: DownloadCompanySignatureViewModel by viewModels()
    /**
     * Shared with the activity's other send-PDF steps; it supplies the document id loaded here.
     */
    val sendEmailViewModel: SendEmailViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.download_signature_fragment, container, false)
        progressView = rootView.findViewById(R.id.progress_bar)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        animateProgressVisibility(true)
        // One observer class serves both streams, told apart by its second argument: 0 for the
        // signature data, 1 for the status result below.
        signatureViewModel.signatureLiveData.observe(viewLifecycleOwner, SendEmailStateObserver.CompanySignatureObserver(this, 0))
        signatureViewModel.statusResult.observe(viewLifecycleOwner, SendEmailStateObserver.CompanySignatureObserver(this, 1))
    }

    override fun onResume() {
        super.onResume()
        // Each resume launches another load; launchWhenStarted holds the block while the lifecycle
        // is below started.
        lifecycleScope.launchWhenStarted {
            signatureViewModel.loadData(sendEmailViewModel.getDocumentId())
        }
    }

    fun animateProgressVisibility(show: Boolean) {
        val shortAnimTime = resources.getInteger(android.R.integer.config_shortAnimTime)
        // Set before the fade so a shown bar is visible while its alpha rises, and again in
        // onAnimationEnd so the final state matches show.
        progressView.visibility = if (show) View.VISIBLE else View.GONE
        progressView.bringToFront()
        progressView.animate().setDuration(shortAnimTime.toLong()).alpha(if (show) 1f else 0f)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    progressView.visibility = if (show) View.VISIBLE else View.GONE
                }
            })
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
