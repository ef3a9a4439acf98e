/*
 * Holds the state of a send-or-share flow for one document and turns it into a generated PDF and a
 * recorded send. The activity must fill the lateinit document id, uid, send type and document type
 * before anything else runs. generatePdf reads pdfData, asks PdfDocumentUriCreator for a URI and
 * posts either an e-mail state or a document state to events. sendDocument writes a SentDocument
 * to Firestore, records the send, marks the document SENT and posts success. A missing PDF URI
 * reaches the screen as an ERROR result on sendResult, through showError.
 */
package com.ixdenor.contractor.ui.sendpdf

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import app.billing.Client
import com.google.firebase.firestore.FirebaseFirestore
import com.ixdenor.contractor.domain.model.enums.DataStatus
import com.ixdenor.contractor.domain.model.enums.DocumentStatus
import com.ixdenor.contractor.domain.model.enums.DocumentType
import com.ixdenor.contractor.domain.model.enums.SendType
import app.ui2.SingleLiveEvent
import app.ui2.InvoiceStatusFormatter
import app.ui2.StatusResult
import dagger.hilt.android.lifecycle.HiltViewModel
import app.model.SentDocument
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.dto.CompanyInformation
import app.dto.Photo
import app.dortatra.PdfData
import app.dortatra.SendPdfState
import app.document.model.Signature
import app.dortatra.recordDocumentSent
import document.usecases.DocumentStatusUpdater
import document.usecases.PdfDocumentUriCreator

@HiltViewModel
class SendEmailViewModel @Inject constructor(
    private val pdfGenerator: PdfDocumentUriCreator,
    private val sendGateway: DocumentStatusUpdater,
    @JvmField
    val dispatcher: InvoiceStatusFormatter
) : BaseViewModel() {

    @JvmField
    var companyInfo: CompanyInformation? = null
    @JvmField
    var clientSignature: Signature? = null
    @JvmField
    var companySignature: Signature? = null
    var pendingDocumentId: String? = null

    lateinit var currentDocumentId: String
    lateinit var currentUid: String
    lateinit var currentSendType: SendType
    lateinit var currentDocumentType: DocumentType

    val attachments = mutableListOf<Photo>()

    @JvmField
    val events = MutableLiveData<SendPdfState>()

    @JvmField
    val pdfData = MutableLiveData<PdfData?>()

    @JvmField
    val currentDocument = MutableLiveData<Client>()
    @JvmField
    val recipientEmail = MutableLiveData<String>()
    @JvmField
    val screenTitle = MutableLiveData<String>()
    @JvmField
    val shareText = MutableLiveData<String>()
    @JvmField
    val emailSubject = MutableLiveData<String>()
    @JvmField
    val toastMessage = MutableLiveData<String>()
    val isSending = MutableLiveData<Boolean>()
    val sendResult = SingleLiveEvent<StatusResult>()
    @JvmField
    val sendComplete = SingleLiveEvent<Boolean>()

    /** The document's number (as shown, e.g. "EST-1"): the upload worker names the PDF in Storage after it. */
    @JvmField
    val documentNumber = MutableLiveData<String>()

    /** Whether the sender gets a copy of the e-mail. */
    @JvmField
    val sendCopy = MutableLiveData<Boolean>()

    /** The device's messaging token, once fetched. */
    var fcmToken: String? = null

    /** The sender's company, as checked by the company-info step (empty when not known yet). */
    val currentCompanyInformation: CompanyInformation
        get() = companyInfo ?: CompanyInformation()

    /**
     * Ignores its argument and only moves the flow to the company-signature download state;
     * onShareSelected below does the same but jumps straight to the document-ready state.
     */
    fun onEmailSelected(task: Signature?) {
        events.value = SendPdfState.DownloadCompanySignatureState.INSTANCE
    }

    fun onShareSelected(task: Signature?) {
        events.value = SendPdfState.DocumentReadyState.INSTANCE
    }

    /**
     * Record the document sent event and update the document status
     */
    fun sendDocument() {
        // Reads the lateinit properties directly, so calling this before the activity sets
        // currentSendType and currentUid throws UninitializedPropertyAccessException; it has no
        // fallback like getUid.
        val method = currentSendType
        val uid = currentUid
        // A missing client or recipient becomes an empty string, so the record always has non-null
        // name and e-mail fields.
        val sendDoc = SentDocument(
            uid,
            getDocumentId(),
            method.name,
            System.currentTimeMillis(),
            currentDocument.value?.name ?: "",
            recipientEmail.value ?: ""
        )
        FirebaseFirestore.getInstance()
            .collection("user_data")
            .document(sendDoc.uid)
            .collection("sent_documents")
            .add(sendDoc)
            .addOnSuccessListener { }
            .addOnFailureListener { }
        // Runs on the IO dispatcher, separately from the Firestore write and the status update.
        viewModelScope.launch(Dispatchers.IO) {
            recordDocumentSent()
        }
        val status = DocumentStatus.SENT
        // The status update runs on the view model's default scope; sendComplete and sendResult
        // are set right after launching, before either coroutine finishes.
        viewModelScope.launch {
            sendGateway.updateStatus(getDocumentId(), status)
        }
        sendComplete.value = true

        sendResult.value = StatusResult(DataStatus.SUCCESS, null)

    }

    /**
     * Generate a PDF document
     */
    fun generatePdf() {
        // When pdfData holds null, nothing runs and no event or error is posted.
        pdfData.value?.let {
            viewModelScope.launch {
                // Only PREVIEW passes true as the preview flag, and the privacy-policy flag is
                // always false.
                val isPreview = currentSendType == SendType.PREVIEW
                val shouldAttachPrivacyPolicy = false
                val uri =
                    pdfGenerator.generatePdfUri(
                        it,
                        isPreview,
                        shouldAttachPrivacyPolicy
                    )
                // EMAIL gets SendingEmailState; SMS, SHARE and PREVIEW all get
                // SendingDocumentState, which carries the send type so the observer can tell them
                // apart.
                if (uri != null) {
                    if (currentSendType == SendType.EMAIL) {
                        events.value = SendPdfState.SendingEmailState(uri)
                    } else {
                        events.value = SendPdfState.SendingDocumentState(uri, currentSendType)
                    }
                } else {
                    showError("Generate PDF failed")
                }
            }
        }

    }

    /**
     * These getters return a default instead of throwing when the activity has not set the value
     * yet: an empty string for the id and uid, INVOICE for the type.
     */
    fun getDocumentId(): String {
        return if (this::currentDocumentId.isInitialized) currentDocumentId else ""
    }

    fun getDocumentType(): DocumentType {
        return if (this::currentDocumentType.isInitialized) currentDocumentType else DocumentType.INVOICE
    }

    fun getUid(): String {
        return if (this::currentUid.isInitialized) currentUid else ""
    }

    /**
     * Wraps the text in a Throwable so observers receive the same StatusResult shape as for
     * success, only with ERROR status.
     */
    fun showError(text: String) {
        sendResult.setValue(
            StatusResult(
                DataStatus.ERROR, Throwable(text)
            )
        )
    }


}
