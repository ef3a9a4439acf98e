package com.ixdenor.contractor.ui.document.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.billing.DocumentSummary
import app.document.coroutines.SelectedClientModel
import discounts.DiscountRepository
import document.usecases.LineItemRepository
import domain.clients.GetClientsUseCase
import item.usecases.LineItemsFetcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import base.BaseViewModel
import logging.AppLogger

class CreateDocumentViewModel(
    private val store: LineItemRepository,
    private val documentRepository: DiscountRepository,
    private val repository: GetClientsUseCase,
    lineItemsFetcher: LineItemsFetcher
) : BaseViewModel() {

    val documentLiveData: MutableLiveData<DocumentSummary?> =
        MutableLiveData<DocumentSummary?>()
    val listLiveData =
        MutableLiveData<SelectedClientModel?>()

    //loading
    val isLoadingLiveData = MutableLiveData(false)
    val isSavingLiveData = MutableLiveData(false)

    /**
     * Each call starts another collector; calling twice posts every update twice.
     */
    fun subscribeToDocument(documentId: String) {
        // Collected on the IO dispatcher, so postValue is required instead of setting value; null
        // documents are dropped and the last one stays.
        viewModelScope.launch(Dispatchers.IO) {
            documentRepository.observeDocument(documentId).collect {
                if (it != null)
                    documentLiveData.postValue(it)
            }
        }
    }


    suspend fun loadList(selectedClientId: String) {

        // Suspends for as long as the client flow emits, so callers should launch this rather than
        // await it. Every emission pairs the full list with the same selectedClientId.
        repository.repository.observeClients()
            .collect {
                listLiveData.postValue(
                    SelectedClientModel(
                        items = it,
                        selectedClientId = selectedClientId
                    )
                )
            }
    }

    override fun onCleared() {
        AppLogger.log("DocumentViewModel cleared")
        super.onCleared()
    }

}
