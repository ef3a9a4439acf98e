/*
 * Exposes estimate lists as flows and builds sorted per-document summaries for the UI. Each of the
 * four list flows reads from the line-item repository's documentDao and is combined with the
 * stored sort preference, so every emission wraps the current documents and the current filter in
 * a DocumentUiModel. onDocumentSelected works separately: it resolves a client and a summary for
 * each given document on a background coroutine, sorts the results and publishes them through the
 * estimates LiveData.
 */
package com.ixdenor.contractor.ui.document.estimate_list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import domain.clients.GetClientsUseCase
import com.ixdenor.contractor.domain.model.enums.DocumentStatus
import com.ixdenor.contractor.domain.model.enums.DocumentType
import com.ixdenor.contractor.domain.model.enums.SortByFilter
import documents.DocumentUiModel
import app.billing.Document
import app.billing.DocumentSummary
import app.ui2.SingleLiveEvent
import item.usecases.LineItemsFetcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import app.model.TransactionSummary
import app.preferences.SortPreferenceRepository
import app.repository.DiscountRepository
import app.estimate.list.SortByAmountComparator
import app.estimate.list.SortByClientComparator
import app.estimate.list.SortByDateDescendingComparator
import app.estimate.list.SortByStatusComparator
import document.usecases.DeleteDocumentUseCase
import document.usecases.LineItemRepository

/**
 * Constructor parameters are only copied into fields or used to build the flows at construction,
 * so each flow is wired once per view model.
 */
class EstimateListViewModel(
    lineItemsRepository: LineItemRepository,
    documentNavigator: DeleteDocumentUseCase,
    documentItemsRepository: LineItemsFetcher,
    documentRepository: GetClientsUseCase,
    customerRepository: DiscountRepository,
    userPreferenceRepository: SortPreferenceRepository,
) : ViewModel() {

    private val documentRepository: GetClientsUseCase = documentRepository
    val documentNavigator: DeleteDocumentUseCase = documentNavigator

    private val customerRepository: DiscountRepository = customerRepository

    val userPreferenceRepository: SortPreferenceRepository = userPreferenceRepository

    /**
     * combine emits only after both sources have emitted once, then again whenever either the
     * document list or the sort preference changes.
     */
    val closedEstimateListFlow = lineItemsRepository.documentDao.flowByStatusAndType(DocumentStatus.CLOSED, DocumentType.ESTIMATE)
        .combine(userPreferenceRepository.sortFilterFlow) { documentList, sortFilter ->
            DocumentUiModel(documentList, sortFilter.sortFilter)
        }

    val allEstimateListFlow = lineItemsRepository.documentDao.flowByType(DocumentType.ESTIMATE)
        .combine(userPreferenceRepository.sortFilterFlow){ documentList, sortFilter ->
            DocumentUiModel(documentList, sortFilter.sortFilter)
        }

    /**
     * Passes the estimate type plus the DRAFT and CLOSED statuses; which documents match depends
     * on the DAO query.
     */
    val openEstimateListFlow = lineItemsRepository.documentDao.flowByTypeAndStatus(
        DocumentType.ESTIMATE,
        DocumentStatus.DRAFT,
        DocumentStatus.CLOSED)
        .combine(userPreferenceRepository.sortFilterFlow){ documentList, sortFilter ->
            DocumentUiModel(documentList, sortFilter.sortFilter)
        }

    val draftEstimateListFlow = lineItemsRepository.documentDao.flowByStatusAndType(DocumentStatus.DRAFT, DocumentType.ESTIMATE)
        .combine(userPreferenceRepository.sortFilterFlow){ documentList, sortFilter ->
            DocumentUiModel(documentList, sortFilter.sortFilter)
        }

    val searchQuery = SingleLiveEvent<String>()

    /**
     * Written only by onDocumentSelected, via postValue from the IO coroutine.
     */
    val estimates = MutableLiveData<List<TransactionSummary>>()

    // Loads client and summary for each selected document, then posts the list sorted by the filter.
    fun onDocumentSelected(selectedDocuments: List<Document>, sortFilter: SortByFilter) {
        viewModelScope.launch(Dispatchers.IO) {
            val summaryList = selectedDocuments.map { document ->
                val client = documentRepository.observeClient(document.clientId).firstOrNull()
                // A missing summary falls back to a default DocumentSummary, so every document
                // still yields a TransactionSummary.
                val summary = customerRepository.observeSummary(document.documentId).firstOrNull() ?: DocumentSummary()
                TransactionSummary(document, summary, client)

            }
            val sortedList = when(sortFilter) {
                // NONE keeps the order of selectedDocuments; the other branches return a new
                // sorted list.
                SortByFilter.NONE -> summaryList
                SortByFilter.AMOUNT -> summaryList.sortedWith(SortByAmountComparator())
                SortByFilter.CLIENT -> summaryList.sortedWith(SortByClientComparator())
                SortByFilter.DATE -> summaryList.sortedWith(SortByDateDescendingComparator())
                SortByFilter.STATUS -> summaryList.sortedWith(SortByStatusComparator())

            }
            // postValue hands the list to the main thread; rapid repeated calls may deliver only
            // the latest list to observers.
            estimates.postValue(sortedList)
        }

    }

}
