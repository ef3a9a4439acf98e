package com.ixdenor.contractor.ui.payment.bankinfo

import androidx.lifecycle.MutableLiveData
import app.billing.BankAccountInfo
import converters.DocumentConverters
import kotlinx.coroutines.flow.Flow
import repository.DiscountRepository
import session.SessionManager
import state.AppState
import viewmodel.BaseViewModel

class BankAccountViewModel(
        private val repository: DiscountRepository,
        private val sessionManager: SessionManager,
        docConverters: DocumentConverters
) : BaseViewModel() {
    val bankName = MutableLiveData<String>()
    val accountHolderName = MutableLiveData<String>()
    val expiryMonth = MutableLiveData<String>()
    val expiryYear = MutableLiveData<String>()
    val routingNumber = MutableLiveData<String>()
    val accountNumber = MutableLiveData<String>()
    val loading = MutableLiveData(false)

    override suspend fun loadData() {
        super.loadData()

        // Load bank information.
        val documentId = AppState.documentId
        // collect suspends loadData until the flow completes, and every emitted value, including
        // null, is handed to StateCollector to fill the LiveData fields.
        val myFlow : Flow<BankAccountInfo?> = repository.getFlowByName(documentId)
        myFlow.collect(StateCollector(this))
    }

}
