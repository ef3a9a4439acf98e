/*
 * Exposes invoice lists for four filters (paid, all, the unpaid statuses and draft) as flows that
 * pair the matching documents with the saved sort filter in a DocumentUiModel. Each flow re-emits
 * whenever the stored documents or the sort preference change. Separately, onDocumentSelected
 * builds one TransactionSummary per selected document from a single snapshot of its client and
 * document summary. It then sorts them by the given filter and posts the result to
 * transactionSummaries.
 */
package com.ixdenor.contractor.ui.document.invoice_list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ixdenor.contractor.domain.model.enums.DocumentStatus
import com.ixdenor.contractor.domain.model.enums.DocumentType
import com.ixdenor.contractor.domain.model.enums.SortByFilter

import app.repository.DiscountRepository

import app.model.TransactionSummary

import app.preferences.SortPreferenceRepository

import app.billing.Document
import app.billing.DocumentSummary

import document.usecases.DeleteDocumentUseCase
import document.usecases.LineItemRepository

import domain.clients.GetClientsUseCase

import app.estimate.list.SortByAmountComparator
import app.estimate.list.SortByClientComparator
import app.estimate.list.SortByDateDescendingComparator
import app.estimate.list.SortByStatusComparator
import documents.DocumentUiModel

import app.ui2.SingleLiveEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class InvoiceListViewModel constructor(
    lineItemRepository: LineItemRepository,
    val deleteDocumentUseCase: DeleteDocumentUseCase,
    private val getClientsUseCase: GetClientsUseCase,
    private val discountRepository: DiscountRepository,
    val userPreferenceRepository: SortPreferenceRepository
) :
    ViewModel() {
    val emptyStateLiveData = SingleLiveEvent<String>()
    /**
     * combine emits only after both the DAO flow and sortFilterFlow have produced a first value,
     * then again on every new value from either.
     */
    val paidInvoiceListFlow: Flow<DocumentUiModel> = lineItemRepository.documentDao.flowByStatusAndType(
        DocumentStatus.PAID,
        DocumentType.INVOICE,
    ).combine(userPreferenceRepository.sortFilterFlow) { overDueInvoices, preference ->
        DocumentUiModel(overDueInvoices, preference.sortFilter)
    }
    val allInvoiceListFlow: Flow<DocumentUiModel> = lineItemRepository.documentDao.flowByType(
        DocumentType.INVOICE
    ).combine(userPreferenceRepository.sortFilterFlow) { overDueInvoices, preference ->
        DocumentUiModel(overDueInvoices, preference.sortFilter)
    }

    /**
     * The unpaid list is a union of several statuses (saved, opened, unpaid) rather than a single
     * status, so a draft or paid invoice never appears here.
     */
    val unpaidInvoiceListFlow: Flow<DocumentUiModel> = lineItemRepository.documentDao.flowByTypeAndStatuses(
        DocumentType.INVOICE,
        DocumentStatus.SAVED,
        DocumentStatus.SAVED,
        DocumentStatus.OPENED,
        DocumentStatus.UNPAID
    ).combine(userPreferenceRepository.sortFilterFlow) { overDueInvoices, preference ->
        DocumentUiModel(overDueInvoices, preference.sortFilter)
    }
    val draftInvoiceListFlow: Flow<DocumentUiModel> = lineItemRepository.documentDao.flowByStatusAndType(
        DocumentStatus.DRAFT,
        DocumentType.INVOICE,
    ).combine(userPreferenceRepository.sortFilterFlow) { overDueInvoices, preference ->
        DocumentUiModel(overDueInvoices, preference.sortFilter)
    }
    /**
     * Holds the latest sorted summaries from onDocumentSelected; postValue is needed because the
     * work runs on the IO dispatcher, not the main thread.
     */
    val transactionSummaries = MutableLiveData<List<TransactionSummary>>()

    /**
     * Each call starts a new coroutine, so overlapping calls can finish in any order and whichever
     * posts last wins.
     */
    fun onDocumentSelected(selectedDocuments: List<Document>, sortFilter: SortByFilter) {
        viewModelScope.launch(Dispatchers.IO) {
            val transactionSummaryList = mutableListOf<TransactionSummary>()
            selectedDocuments.forEach { selectedDocument ->
                val client = getClientsUseCase.observeClient(selectedDocument.clientId).first()
                // A null summary falls back to a default DocumentSummary, so every selected
                // document still yields exactly one entry.
                val documentSummary =
                    discountRepository.observeDocumentSummary(selectedDocument.documentId).first()
                        ?: DocumentSummary()
                val transactionSummary =
                    TransactionSummary(selectedDocument, documentSummary, client)
                transactionSummaryList.add(transactionSummary)
            }
            // NONE keeps the list in the order of selectedDocuments, so that order must
            // already be the creation order.

            val sortedTransactionSummaries = when (sortFilter) {
                // sortedWith returns a new stable-sorted list, so entries that compare equal keep
                // their selection order.
                SortByFilter.DATE -> {
                    transactionSummaryList.sortedWith(SortByDateDescendingComparator())
                }

                SortByFilter.CLIENT -> {
                    transactionSummaryList.sortedWith(SortByClientComparator())
                }

                SortByFilter.STATUS -> {
                    transactionSummaryList.sortedWith(SortByStatusComparator())
                }

                SortByFilter.AMOUNT -> transactionSummaryList.sortedWith(SortByAmountComparator())
                SortByFilter.NONE -> {

                    transactionSummaryList
                }
            }
            // An empty selection posts an empty list rather than leaving the previous value in
            // place.
            transactionSummaries.postValue(sortedTransactionSummaries)
        }
    }
}
