/*
 * Feeds the document-info screen from the current document. Every emission of the observed
 * document refreshes the created and expiry dates, the estimate flag, the displayed number and the
 * number label. Notes and project name are copied only from the first emission, so later emissions
 * leave whatever the view has changed untouched. Signature data is observed straight from the
 * signature repository, keyed by the document id. The date, number, project-name, note and
 * signature use cases are public for the view to call.
 */
package com.ixdenor.contractor.ui.document.viewmodels

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.document.DocumentManager
import flows.toFlow
import com.ixdenor.contractor.R
import com.ixdenor.contractor.domain.model.enums.DocumentType
import document.usecases.AddProjectNameUseCase
import document.usecases.LineItemRepository
import domain.clients.SaveClientNoteUseCase
import domain.clients.SignatureUseCase
import document.usecases.UpdateCreateDateUseCase
import document.usecases.UpdateDocumentNumberUseCase
import java.text.DateFormat
import kotlinx.coroutines.flow.collect
import base.BaseViewModel
import app.ui2.InvoiceStatusFormatter

class DocumentInfoViewModel(
    val updateCreateDateUseCase: UpdateCreateDateUseCase,
    private val store: LineItemRepository,
    val updateDocumentNumberUseCase: UpdateDocumentNumberUseCase,
    val addProjectNameUseCase: AddProjectNameUseCase,
    val saveClientNoteUseCase: SaveClientNoteUseCase,
    val signatureUseCase: SignatureUseCase,
    private val invoiceStatusFormatter: InvoiceStatusFormatter
    ): BaseViewModel() {

    //live data fields

    @JvmField
    val createdDate = MutableLiveData<String?>()
    @JvmField
    val updatedDate = MutableLiveData<String?>()
    /**
     * DocumentManager.documentId is read once when this view model is built, so the document must
     * already be initialized by then.
     */
    @JvmField
    val signatureLiveData = signatureUseCase.repository.observeById(DocumentManager.documentId)
    @JvmField
    val signatureRecordLiveData = signatureUseCase.repository.observeByProject(DocumentManager.documentId)

    @JvmField
    val notes = MutableLiveData<String?>()

    @JvmField
    val totalAmount = MediatorLiveData<String?>()

    @JvmField
    val numberLabel = MediatorLiveData<String>()

    @JvmField
    val description = MutableLiveData<String?>()

    @JvmField
    val isEstimate = MutableLiveData<Boolean>()

    var firstNotesLoad = true

    var firstDescriptionLoad = true

    override suspend fun loadData() {
        super.loadData()
        store.observeDocument(DocumentManager.documentId).toFlow().collect {

            // Both dates use the default locale's date style; updatedDate carries the document's
            // expiry date.
            createdDate.value = DateFormat.getDateInstance().format(it.createdAt)
            updatedDate.value = DateFormat.getDateInstance().format(it.expireDate)
            isEstimate.value = it.documentType == DocumentType.ESTIMATE
            totalAmount.value = it.displayNumber()
            numberLabel.value = if (it.documentType  == DocumentType.ESTIMATE) invoiceStatusFormatter
                .getString(R.string.estimate_number) else invoiceStatusFormatter.getString(R.string.invoice_number)

            if (firstNotesLoad) {
                firstNotesLoad = false
                // postValue delivers on the main thread later, unlike the setValue calls around
                // it, so notes may arrive after the other fields.
                notes.postValue(it.messageToClient)
            }

            if (firstDescriptionLoad) {
                firstDescriptionLoad = false
                description.value = it.projectName

            }
        }
    }



}
