package com.ixdenor.contractor.ui.payment.bankinfo

import androidx.lifecycle.MutableLiveData
import app.billing.BankAccountInfo
import app.view.DocumentConverters
import kotlinx.coroutines.flow.Flow
import app.repository.DiscountRepository
import app.validation.BankInfoValidator
import app.document.DocumentManager
import base.BaseViewModel

class BankAccountViewModel(
        private val repository: DiscountRepository,
        private val sessionManager: BankInfoValidator,
        docConverters: DocumentConverters
) : BaseViewModel() {
    @JvmField
    val bankName = MutableLiveData<String>()
    @JvmField
    val accountHolderName = MutableLiveData<String>()
    @JvmField
    val expiryMonth = MutableLiveData<String>()
    @JvmField
    val expiryYear = MutableLiveData<String>()
    @JvmField
    val routingNumber = MutableLiveData<String>()
    @JvmField
    val accountNumber = MutableLiveData<String>()
    val loading = MutableLiveData(false)

    // The names BankAccountInfoDialogFragment's update button (DialogClickHandler) reads the form by:
    // the same LiveData as the bank name, IBAN and SWIFT fields above.
    @JvmField
    val accountName: MutableLiveData<String> = accountHolderName
    @JvmField
    val swiftCode: MutableLiveData<String> = routingNumber
    @JvmField
    val bankAddress: MutableLiveData<String> = accountNumber
    /** Set once the update button has stored the bank details. */
    @JvmField
    val bankInfoSaved = MutableLiveData(false)

    override suspend fun loadData() {
        super.loadData()

        // Load bank information.
        val documentId = DocumentManager.documentId
        // collect suspends loadData until the flow completes, and every emitted value, including
        // null, is handed to StateCollector to fill the LiveData fields.
        val myFlow : Flow<BankAccountInfo?> = repository.getFlowByName(documentId)
        myFlow.collect(StateCollector(this))
    }

}
