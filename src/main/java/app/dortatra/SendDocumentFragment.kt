/*
 * Hands the PDF whose Uri arrives in the fragment arguments to another app, choosing the way by
 * the SendType also passed there. onCreate reads both values before onViewCreated acts on them.
 * Share, preview and SMS each launch an intent, then call sendDocument on the activity-scoped
 * SendEmailViewModel and log a Firebase Analytics event with the document type. When no app can
 * take a preview or SMS intent, an error string goes to the view model's showError instead.
 */
package app.dortatra

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.net.toUri
import androidx.fragment.app.activityViewModels
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixdenor.contractor.R
import com.ixdenor.contractor.domain.model.enums.SendType
import com.ixdenor.contractor.ui.sendpdf.SendEmailViewModel
import app.document.DocumentManager

class SendDocumentFragment : BaseSendDocumentFragment() {

    private lateinit var rootView: View
    private lateinit var progressView : ProgressBar
    /**
     * Stays EMAIL unless the arguments supply SEND_TYPE.
     */
    private var sendType: SendType = SendType.EMAIL
    /**
     * Null until onCreate finds arguments; while it is null, onViewCreated does nothing beyond
     * showing progress.
     */
    private var pdfUri: Uri? = null
    private val viewModel : SendEmailViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView =  inflater.inflate(R.layout.fragment_send_document, container, false)
        progressView = rootView.findViewById(R.id.progress_bar)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Progress is shown first and hidden at once when a Uri is present, so it stays visible
        // only when pdfUri is null.
        showProgress(true)
        pdfUri?.also { fileUri ->
            showProgress(false)
            // EMAIL and any other type take no action here.
            when(sendType){
                SendType.EMAIL -> {
                }

                SendType.SHARE -> {
                    Intent().run {
                        action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_STREAM, fileUri)
                        type = "application/pdf"
                        // The read grant lets the chosen app open the content Uri passed in
                        // EXTRA_STREAM.
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(Intent.createChooser(this, "Send Pdf to..."))
                        // sendDocument is called right after the chooser opens, whatever the user
                        // then picks.
                        viewModel.sendDocument()
                        val bundle = Bundle()
                        bundle.putString("type", DocumentManager.documentType.name)
                        FirebaseAnalytics.getInstance(requireContext()).logEvent("share", bundle)
                    }
                }

                SendType.PREVIEW -> {
                    Intent(Intent.ACTION_VIEW).run {
                        setDataAndType(fileUri, "application/pdf")
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        val pdfOpenIntent = Intent.createChooser(this, "Open File")
                        // The chooser is started as a new task; resolveActivity below decides
                        // between launching it and reporting the missing-app error.
                        pdfOpenIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        if (pdfOpenIntent.resolveActivity(requireActivity().packageManager) != null){
                            startActivity(pdfOpenIntent)
                            viewModel.sendDocument()
                            val bundle = Bundle()
                            bundle.putString("type", DocumentManager.documentType.name)
                            FirebaseAnalytics.getInstance(requireContext()).logEvent("preview", bundle)
                        }
                        else {
                            val message = getString(R.string.error_no_pdf_app_found)
                            viewModel.showError(message)
                        }
                    }
                }

                SendType.SMS -> {
                    val message = getString(R.string.send_sms_message)
                    Intent(Intent.ACTION_SEND).apply {
                        // Messaging apps take ACTION_SEND by the attachment's type, as with
                        // SHARE; resolveActivity must find one that handles it.
                        type = "application/pdf"
                        // sms_body carries the text for messaging apps that read it, while the PDF
                        // goes in EXTRA_STREAM.
                        putExtra("sms_body", message)
                        putExtra(Intent.EXTRA_STREAM, fileUri)
                        // Only when an app resolves is the intent started, sendDocument called and
                        // the event logged; otherwise the no-SMS-app error is shown.
                        if (resolveActivity(requireActivity().packageManager) != null){
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(this)
                            viewModel.sendDocument()
                            val bundle = Bundle()
                            bundle.putString("type", DocumentManager.documentType.name)
                            // Unlike the share and preview events, this one also records the file
                            // Uri.
                            bundle.putString("uri", fileUri.toString())
                            FirebaseAnalytics.getInstance(requireContext()).logEvent("send_sms", bundle)
                        }
                        else{
                            val errorMessage = getString(R.string.error_no_sms_app_found)
                            viewModel.showError(errorMessage)
                        }
                    }
                }

                else -> {

                }

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onViewCreated, so the branch there sees these values; toUri returns a Uri
        // even for the empty default, so pdfUri is non-null whenever arguments exist.
        arguments?.also { bundle ->
            sendType = bundle.getSerializable("SEND_TYPE") as SendType
            pdfUri = bundle.getString("PDF_URI", "").toUri()
        }
    }


    /**
     * Same fade as DownloadSignatureFragment.showProgress: visibility is applied at once and again
     * when the short animation ends.
     */
    private fun showProgress(show : Boolean){
        val shortAnimTime = resources.getInteger(android.R.integer.config_shortAnimTime)
        progressView.visibility = if (show) View.VISIBLE else View.GONE
        progressView.bringToFront()
        progressView.animate().setDuration(shortAnimTime.toLong()).alpha((if (show) 1 else 0).toFloat())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    progressView.visibility = if (show) View.VISIBLE else View.GONE
                }
            })
    }
}
