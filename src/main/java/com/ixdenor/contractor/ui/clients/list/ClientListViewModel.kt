package com.ixdenor.contractor.ui.clients.list

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import domain.clients.GetClientsUseCase
import app.billing.Client

class ClientListViewModel(
    private val getClientsUseCase: GetClientsUseCase
) : BaseViewModel() {
    val clients = MutableLiveData<List<Client>>()

    override suspend fun loadData() {
        super.loadData()
        // Assigning through value rather than postValue means loadData must run on the main
        // thread.
        clients.value = getClientsUseCase.repository.getClients()
    }
}
