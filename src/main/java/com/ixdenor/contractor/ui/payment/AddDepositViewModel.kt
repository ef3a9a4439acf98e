package com.ixdenor.contractor.ui.payment

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import app.view.DocumentConverters
import app.repository.DiscountRepository
import app.document.DocumentManager
import app.billing.Deposit
import com.ixdenor.contractor.domain.model.enums.DepositType

class AddDepositViewModel(@JvmField val preferences: DocumentConverters,
                          val depositDataSource: DiscountRepository): BaseViewModel() {

    internal val amountLive = MediatorLiveData<Int>()
    @JvmField
    internal var depositType = MutableLiveData(DepositType.AMOUNT)

    @JvmField
    val amountText = MutableLiveData<String>()
    val showError = MutableLiveData(false)
    var maxAmount = 0


    override suspend fun loadData() {
        super.loadData()

        // A missing summary leaves maxAmount at 0, so every positive amount deposit is rejected.
        depositDataSource.getSummaryById(DocumentManager.documentId)?.let { summary ->
            maxAmount = summary.totalAmount
            amountLive.value = maxAmount

            val amount = summary.depositAmount
            // amountText is prefilled only once, so a later reload does not overwrite what the
            // user typed. The cents are kept: 1250 gives "12.50".
            if (amount > 0 && firstLoad) {
                amountText.value = amount.toBigDecimal().movePointLeft(2).toString()
                firstLoad = false
            }
        }


    }

    /**
     * Declared after loadData but initialized on construction, so it is true before the first
     * load.
     */
    private var firstLoad: Boolean = true

    /**
     * Stores the deposit for the current document (in the user's cloud deposits, from which the
     * deposit sync service keeps the local copy), as ApplyDepositContinuation does.
     */
    fun applyDeposit(depositType: DepositType, amount: Int) {
        preferences.saveDeposit(Deposit(DocumentManager.documentId, depositType, amount, System.currentTimeMillis()))
    }
}
