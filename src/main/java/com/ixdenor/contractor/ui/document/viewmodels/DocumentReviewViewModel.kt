/*
 * Backs a document review screen with LiveData drawn from the currently selected document.
 * loadData starts an endless observation of the document in a child coroutine, and the collector
 * formats dates, number, project name and message fields, then rechecks the attached client.
 * Alongside that, loadData reads the totals-section check and the company and client signature
 * records once each. Every lookup uses DocumentManager.getDocumentId(), so a document must be
 * selected before loadData or deleteDocument runs. The second block of public fields re-exposes
 * the same LiveData objects under the binding's names, so a write through either name reaches the
 * same observers.
 */
package com.ixdenor.contractor.ui.document.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import domain.clients.GetClientsUseCase
import domain.clients.SaveClientNoteUseCase
import domain.clients.SignatureUseCase
import com.ixdenor.contractor.domain.model.enums.DocumentType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.coroutineContext
import app.billing.Document
import app.billing.SignatureRecord
import app.payment.DocumentRepository
import app.document.DocumentManager
import document.usecases.DeleteDocumentUseCase
import document.usecases.FooterMessageUseCase
import document.usecases.LineItemRepository
import document.usecases.SaveDocumentUseCase
import document.usecases.ThankYouMessageUseCase
import app.ui2.InvoiceStatusFormatter
import app.ui2.SingleLiveEvent
import app.ui2.StatusResult
import java.text.DateFormat

class DocumentReviewViewModel(
    private val documentRepository: LineItemRepository,
    val messageBus: InvoiceStatusFormatter,
    val saveClientNoteUseCase: SaveClientNoteUseCase,
    private val contactRepository: GetClientsUseCase,
    private val partyRepository: SignatureUseCase,
    val saveDocumentUseCase: SaveDocumentUseCase,
    private val documentDeleter: DeleteDocumentUseCase,
    private val totalsRepository: DocumentRepository,
    val footerMessageUseCase: FooterMessageUseCase,
    val thankYouMessageUseCase: ThankYouMessageUseCase,
) : BaseViewModel() {

    private val _date = MutableLiveData<String>()

    @JvmField
    val date: LiveData<String> = _date

    private val _expiryDate = MutableLiveData<String>()

    @JvmField
    val expiryDate: LiveData<String> = _expiryDate

    private val _number = MutableLiveData<String>()

    @JvmField
    val number: LiveData<String> = _number

    private val _dueDate = MutableLiveData<String>()

    @JvmField
    val dueDate: LiveData<String> = _dueDate

    private val _clientDetails = MutableLiveData<SignatureRecord>()

    @JvmField
    val clientDetails: LiveData<SignatureRecord> = _clientDetails

    private val _businessDetails = MutableLiveData<SignatureRecord>()

    @JvmField
    val businessDetails: LiveData<SignatureRecord> = _businessDetails

    private val _isLoading = MutableLiveData(false)

    @JvmField
    val isLoading: MutableLiveData<Boolean> = _isLoading

    private val _isRefreshing = MutableLiveData(false)

    @JvmField
    val isRefreshing: MutableLiveData<Boolean> = _isRefreshing

    private val _isError = MutableLiveData(false)

    @JvmField
    val isError: MutableLiveData<Boolean> = _isError


    @JvmField
    val isEstimateAllowedToEdit = MutableLiveData(false)

    private val _attachedNotes = MutableLiveData<Boolean>()

    @JvmField
    val attachedNotes: LiveData<Boolean> = _attachedNotes

    private val _isClientAttached = MutableLiveData(false)

    @JvmField
    val isClientAttached: LiveData<Boolean> = _isClientAttached

    private val _attachedNote = MutableLiveData<String>()

    @JvmField
    val attachedNote: LiveData<String> = _attachedNote

    private val _receivedCash = MutableLiveData<Boolean>()

    @JvmField
    val receivedCash: LiveData<Boolean> = _receivedCash

    private val _attachedReference = MutableLiveData<String>()

    @JvmField
    val attachedReference: LiveData<String> = _attachedReference

    private val _clientAttachedStatus = MutableLiveData<Boolean>()

    @JvmField
    val clientAttachedStatus: LiveData<Boolean> = _clientAttachedStatus


    private val _attachedDocument = MutableLiveData<String>()

    @JvmField
    val attachedDocument: LiveData<String> = _attachedDocument

    private val _estimateDocument = MutableLiveData(false)

    @JvmField
    val estimateDocument: LiveData<Boolean> = _estimateDocument

    private val _isClientAdded = MutableLiveData<Boolean>()

    @JvmField
    val isClientAdded: LiveData<Boolean> = _isClientAdded

    @JvmField
    val navigationEvents = SingleLiveEvent<StatusResult>()

    /*
     * The names FragmentDocumentReviewBinding binds its views to; each is the same LiveData as the
     * value above it stands for.
     */
    @JvmField
    val dateCreated: LiveData<String> = _date
    @JvmField
    val dateModified: LiveData<String> = _expiryDate
    @JvmField
    val title: MutableLiveData<String> = _number
    @JvmField
    val reference: LiveData<String> = _dueDate
    @JvmField
    val note: MutableLiveData<String> = _attachedNote
    @JvmField
    val notes: MutableLiveData<String> = _attachedReference
    @JvmField
    val attachment: MutableLiveData<String> = _attachedDocument
    @JvmField
    val hasNote: LiveData<Boolean> = _attachedNotes
    @JvmField
    val isSigned: MutableLiveData<Boolean> = _receivedCash
    @JvmField
    val isPaid: MutableLiveData<Boolean> = _clientAttachedStatus
    @JvmField
    val isClientSelected: LiveData<Boolean> = _isClientAdded
    @JvmField
    val isEditable: LiveData<Boolean> = _isClientAttached
    /**
     * isClientSelected and isSendable are both the same _isClientAdded, so they always show the
     * same value.
     */
    @JvmField
    val isSendable: LiveData<Boolean> = _isClientAdded

    // The footer and thank-you messages are only taken from the first emission
    private var firstRetrieval = true

    /**
     * This separate flag makes the thank-you text a one-time read as well, independent of the
     * footer flag.
     */
    private var attachThankYouMessage = true

    /**
     * The document is followed in a child coroutine (its flow never completes), so the client-attached
     * check and the signature lookups below run at once.
     */
    override suspend fun loadData() {
        super.loadData()

        // The launched coroutine inherits the caller's job and dispatcher, so cancelling the
        // coroutine running loadData also stops this observation.
        CoroutineScope(coroutineContext).launch { documentRepository.observeDocument(DocumentManager.getDocumentId())
            .collect(DocumentDetailCollector(this@DocumentReviewViewModel)) }


        // A null result leaves isClientAttached at its initial false; otherwise it takes whatever
        // hasValues() reports.
        totalsRepository.dataSource.getById(DocumentManager.getDocumentId())?.let { sectionType ->

            _isClientAttached.postValue(sectionType.hasValues())
        }

        // first() takes a single emission, so later changes to the signature records are not
        // reflected; a null record leaves the LiveData unset.
        val clientData = partyRepository.repository.flowByIds(DocumentManager.getDocumentId(), "company").first()
        clientData?.let {
            // The record fetched with "company" feeds businessDetails, and the one fetched with
            // "client" below feeds clientDetails.
            _businessDetails.postValue(it)
        }

        val businessData =
            partyRepository.repository.flowByIds(DocumentManager.getDocumentId(), "client").first()
        businessData?.let {
            _clientDetails.postValue(it)
        }
    }

    fun deleteDocument() {
        // The deletion runs on the IO dispatcher in viewModelScope and is fire-and-forget: nothing
        // reports completion, and clearing the view model cancels it.
        viewModelScope.launch(Dispatchers.IO) {
            documentDeleter(DocumentManager.getDocumentId())
        }
    }

    private suspend fun updateSelectedClient(clientId: String) {
        contactRepository.repository.getById(clientId)?.let { client ->

            _isClientAdded.setValue(client.name.isNotEmpty() && (client.email.isNotEmpty() || client.phoneNumber.isNotEmpty()))
        }
    }

    private class DocumentDetailCollector(private val viewModel: DocumentReviewViewModel) :
        FlowCollector<Document?> {

        override suspend fun emit(value: Document?) {
            value?.let {
                // DateFormat.getDateInstance() uses the default style and locale of the device at
                // each emission.
                viewModel._date.setValue(
                    DateFormat.getDateInstance().format(it.createdAt)
                )
                viewModel._estimateDocument.setValue(it.documentType == DocumentType.ESTIMATE)
                viewModel._expiryDate.setValue(
                    DateFormat.getDateInstance().format(it.expireDate)
                )
                viewModel._number.setValue(it.displayNumber())
                viewModel._dueDate.setValue(it.projectName)
                // Both visibility flags are rewritten on every emission, unlike the footer and
                // thank-you texts below.
                viewModel._receivedCash.setValue(it.showFooterMessage)
                viewModel._clientAttachedStatus.setValue(it.showThankYouMessage)
                // After the first emission, later emissions do not overwrite a value written into
                // the exposed notes or attachment MutableLiveData.
                if (viewModel.firstRetrieval) {
                    viewModel._attachedReference.setValue(it.footerMessage)
                    viewModel.firstRetrieval = false
                }
                if (viewModel.attachThankYouMessage) {
                    viewModel._attachedDocument.setValue(it.thankYouMessage)
                    viewModel.attachThankYouMessage = false
                }
                // An empty message only clears the hasNote flag; the note text keeps whatever it
                // held before. The text goes through postValue, so observers receive it after the
                // flag.
                if (it.messageToClient.isNotEmpty()) {
                    viewModel._attachedNotes.setValue(true)
                    viewModel._attachedNote.postValue(it.messageToClient)
                } else {
                    viewModel._attachedNotes.setValue(false)
                }
            }
            value?.let {
                // The client is looked up after the fields are set, and again on every non-null
                // emission, so changing the document's client rechecks it.
                viewModel.updateSelectedClient(it.clientId)
            }
        }
    }
}
