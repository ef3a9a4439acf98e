/*
 * Shows the client attached to the current document. Each non-null document emission looks the
 * client up by id and fills four LiveData fields. A blank name, email, phone or address is
 * replaced by a localized placeholder from the formatter.
 */
package com.ixdenor.contractor.ui.document.viewmodels

import androidx.lifecycle.MutableLiveData
import app.document.DocumentManager
import com.ixdenor.contractor.R
import document.usecases.LineItemRepository
import domain.clients.GetClientsUseCase
import kotlinx.coroutines.flow.collect
import base.BaseViewModel
import app.ui2.InvoiceStatusFormatter

class ClientDisplayViewModel(
    private val repository: GetClientsUseCase,
    private val store: LineItemRepository,
    private val resources: InvoiceStatusFormatter
): BaseViewModel(){

    @JvmField
    val nameLiveData = MutableLiveData<String?>()
    @JvmField
    val phoneLiveData = MutableLiveData<String?>()
    @JvmField
    val emailLiveData = MutableLiveData<String?>()
    @JvmField
    val addressLiveData = MutableLiveData<String?>()

    suspend fun applyClient(clientId: String) {

        // A null lookup skips the whole block, so the previously shown values stay. Because the
        // collector awaits this lookup, each emission is handled only after the previous one
        // returns.
        repository.repository.getById(clientId)?.let {

            nameLiveData.value = if (!it.name.isBlank()) it.name else resources.getString(R.string.error_missing_name)
            emailLiveData.value = if (!it.email.isBlank()) it.email else resources.getString(R.string.error_missing_client_email)
            phoneLiveData.value = if (!it.phoneNumber.isBlank()) it.phoneNumber else resources.getString(
                R.string.error_missing_client_phone)
            // formatAddress is computed once for the blank test and again for the shown value.
            addressLiveData.value = if (!it.formatAddress().isBlank()) it.formatAddress() else resources.getString(
                R.string.error_missing_address)
        }
    }

    override suspend fun loadData() {
        super.loadData()
        store.observeDocument(DocumentManager.documentId).collect {
            if (it != null)
                applyClient(it.clientId)
        }
    }
}
