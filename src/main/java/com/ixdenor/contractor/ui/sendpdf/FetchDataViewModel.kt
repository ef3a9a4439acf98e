/*
 * Collects everything a PDF render needs and publishes it as one PdfData. This covers the
 * document, its client, the summary, the payment schedule, the line items and the bank account,
 * along with the photos and company information the caller passes in. Each flow lookup waits for
 * its first emission in turn, so fetchData returns only after every source has produced a value.
 */
package com.ixdenor.contractor.ui.sendpdf

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.billing.BankAccountInfo
import app.billing.Client
import app.billing.Document
import app.billing.DocumentSummary
import app.dto.CompanyInformation
import app.dto.Photo
import app.payment.DocumentRepository
import app.dortatra.PdfData
import app.repository.DiscountRepository
import document.usecases.LineItemRepository
import domain.clients.GetClientsUseCase
import domain.clients.SignatureUseCase
import kotlinx.coroutines.flow.first

class FetchDataViewModel(
    private val lineItemRepository: LineItemRepository,
    private val discountRepository: DiscountRepository,
    private val getClientsUseCase: GetClientsUseCase,
    private val documentRepository: DocumentRepository,
    private val paymentLineItemRepository: LineItemRepository,
    signatureUseCase: SignatureUseCase,
    private val itemRepository: DiscountRepository
) : ViewModel() {
    /**
     * This is set with setValue, which LiveData allows only on the main thread.
     */
    val pdfData = MutableLiveData<PdfData>()
    
    suspend fun fetchData(
        photoRecords: List<Photo>,
        documentId: String,
        companyInformation: CompanyInformation?
        
    ) {
        val document: Document = lineItemRepository.observeDocument(documentId).first()
        
        val clientId = document.clientId
        // The client id comes from the document read above, so these two reads must stay in this
        // order.
        val client: Client = getClientsUseCase.observeClient(clientId).first()
        
        var docSummary = discountRepository.getDocumentSummary(documentId).first()
        // A missing summary is replaced by a default DocumentSummary, so PdfData never gets a null
        // here.
        if (docSummary == null) docSummary = DocumentSummary()
        
        val paymentSchedule = documentRepository.getDocument(documentId).first()
        
        val lineItems = paymentLineItemRepository
            .paymentDao
            .getAllByProject(documentId)
        
        val bankAccount: BankAccountInfo? =
            itemRepository.getFlowByName(documentId).first()
        
        // The two trailing null arguments leave those PdfData fields unset.
        val pdfData = PdfData(
            photoRecords,
            document,
            client,
            docSummary,
            paymentSchedule,
            lineItems,
            companyInformation,
            bankAccount,
            null,
            null
        )
        
        this.pdfData.setValue(pdfData)
    }
}
