/*
 * Keeps all clients from the use case's repository in LiveData, filled after the base load each
 * time loadData or its alias loadClients runs.
 */
package com.ixdenor.contractor.ui.clients.list

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import domain.clients.GetClientsUseCase
import app.billing.Client

class ClientListViewModel(
    val getClientsUseCase: GetClientsUseCase
) : BaseViewModel() {
    val clients = MutableLiveData<List<Client>>()

    override suspend fun loadData() {
        super.loadData()
        // This uses setValue, so the load must run on the main thread.
        clients.value = getClientsUseCase.repository.getAll()
    }

    /**
     * The client list screen starts the load under this name.
     */
    suspend fun loadClients() = loadData()
}
