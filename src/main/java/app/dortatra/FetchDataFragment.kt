package app.dortatra

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.document.model.Signature
import app.dto.Photo
import app.subscription2.FragmentObserver
import com.google.firebase.firestore.FirebaseFirestore
import com.ixdenor.contractor.R
import com.ixdenor.contractor.ui.sendpdf.FetchDataViewModel
import com.ixdenor.contractor.ui.sendpdf.SendEmailViewModel
import kotlinx.coroutines.launch

/**
 * The send-PDF step that gathers the document's data: first the photo records of the document
 * (user_data/{uid}/attachments/{documentId}/photos; none when that read fails), then everything
 * else through FetchDataViewModel. The result is handled by FragmentObserver, which fills the
 * e-mail fields and moves the flow on.
 */
class FetchDataFragment : PdfDocumentFragmentBase() {

    private lateinit var progressView: ProgressBar
    private val viewModel: FetchDataViewModel by viewModels()
    /**
     * Shared through the activity with the other send-PDF steps: uid, document id, signatures and
     * company info come from it.
     */
    val sendEmailViewModel: SendEmailViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_fetch_data, container, false)
        progressView = rootView.findViewById(R.id.progress_bar)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressView.visibility = View.VISIBLE
        // Observed on the view's lifecycle before any fetch starts, so the observer ends with the
        // view.
        viewModel.pdfData.observe(viewLifecycleOwner, FragmentObserver(this))

        // FragmentObserver puts both signatures into the PDF data once either exists; a document
        // signed by one side only gets an empty signature (no image: nothing is drawn) for the other.
        if ((sendEmailViewModel.clientSignature == null) != (sendEmailViewModel.companySignature == null)) {
            if (sendEmailViewModel.clientSignature == null) {
                sendEmailViewModel.clientSignature = Signature(null, "", "")
            } else {
                sendEmailViewModel.companySignature = Signature(null, "", "")
            }
        }

        val uid = sendEmailViewModel.getUid()
        // A document_id argument takes precedence over the shared view model's document.
        val documentId = arguments?.getString("document_id") ?: sendEmailViewModel.getDocumentId()
        // Photos are read first because fetchData needs the photo records.
        FirebaseFirestore.getInstance()
            .collection("user_data").document(uid)
            .collection("attachments").document(documentId)
            .collection("photos")
            .get()
            .addOnSuccessListener { snapshot ->
                onPhotoFetchComplete(uid, documentId, snapshot.toObjects(Photo::class.java))
            }
            .addOnFailureListener(PdfUploadFailureListener(this, uid, documentId))
    }

    /** Loads the rest of the document's data once its photo records are known. */
    fun onPhotoFetchComplete(uid: String, documentId: String, photos: List<Photo>) {
        // The read can finish after the view is gone; the result is then dropped.
        val owner = viewLifecycleOwnerLiveData.value ?: return
        // Launched in the view's lifecycle scope, so the fetch is cancelled when the view is
        // destroyed.
        owner.lifecycleScope.launch {
            viewModel.fetchData(photos, documentId, sendEmailViewModel.companyInfo)
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
