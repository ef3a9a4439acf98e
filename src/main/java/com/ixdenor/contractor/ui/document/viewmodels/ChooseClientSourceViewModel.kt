/*
 * Follows the document held by DocumentManager and, for each non-null emission, passes its client
 * id to updateClientSource together with the client use case and this view model; sourceLiveData
 * is the observable slot for a nullable client.
 */
package com.ixdenor.contractor.ui.document.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.billing.Client
import app.document.DocumentManager
import app.document.coroutines.updateClientSource

import document.usecases.LineItemRepository
import domain.clients.GetClientsUseCase
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import base.BaseViewModel

class ChooseClientSourceViewModel(
    private val repository: GetClientsUseCase,
    private val store: LineItemRepository
): BaseViewModel() {

    @JvmField
    val sourceLiveData = MutableLiveData<Client?>()

    override suspend fun loadData() {
        super.loadData()
        store.observeDocument(DocumentManager.documentId).collect {
            if (it != null) {
                // Launching keeps the collector free, so a later emission can start another update
                // before the earlier one finishes.
                viewModelScope.launch {
                    updateClientSource(repository, clientId = it.clientId, viewModel = this@ChooseClientSourceViewModel)
                }
            }
        }
    }

}
