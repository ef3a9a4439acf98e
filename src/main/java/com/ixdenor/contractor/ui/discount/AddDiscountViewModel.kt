/*
 * Backs the add-discount form. loadData fills the LiveData fields from the current document's
 * discount, then follows the document summary to keep the subtotal and discount name current. save
 * turns the entered text into cents and checks it against the subtotal or the 100 percent limit.
 * On success it stores a Discount built from the LiveData fields on the IO dispatcher. subTotal is
 * the state the two paths share.
 */
package com.ixdenor.contractor.ui.discount

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.ixdenor.contractor.R
import com.ixdenor.contractor.domain.model.enums.DiscountType
import app.discount.SaveDiscountUseCase
import document.usecases.LineItemRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.billing.Discount
import app.billing.copy
import app.repository.DiscountRepository
import app.document.DocumentManager
import app.ui2.InvoiceStatusFormatter
import java.math.BigDecimal

class AddDiscountViewModel(
    private val saveDiscountUseCase: SaveDiscountUseCase,
    private val lineItemRepository: LineItemRepository,
    private val documentSummaryRepository: DiscountRepository,
    private val discountRepository: DiscountRepository,
    private val invoiceStatusFormatter: InvoiceStatusFormatter
) : BaseViewModel() {

    /**
     * This is compared directly with cent values. It stays 0 until a summary arrives, so until
     * then every AMOUNT check in save fails.
     */
    private var subTotal: Int = 0

    @JvmField
    val discountType = MutableLiveData(DiscountType.AMOUNT)
    @JvmField
    val discountValue = MutableLiveData<String>()
    @JvmField
    val discountName = MutableLiveData<String>()
    @JvmField
    val discountId = MutableLiveData<String>()
    @JvmField
    val showError = MutableLiveData(false)


    init {
        val editText = MediatorLiveData<String>()
    }

    override suspend fun loadData() {
        super.loadData()

        val document = lineItemRepository.documentDao.getById(DocumentManager.documentId)
        if (document!=null) {
            val discountId = document.discountId
            fetchDiscount(discountId)
        }

        // collect returns only when the flow completes, so the load stays suspended while the
        // summary keeps emitting.
        documentSummaryRepository.observeSummary(DocumentManager.documentId).collect{documentSummary ->
            documentSummary?.let {summary->
                subTotal = summary.subTotal
                discountName.postValue(summary.discountName)
            }
        }


    }

    private suspend fun fetchDiscount(discountId: String) {
        // These fields use setValue, so this must run on the main thread. An unknown id leaves the
        // fields unchanged.
        discountRepository.discountDao.getById(discountId)?.let {discount->
                discountType.value = discount.discountType
                discountName.value = discount.name
                this.discountId.value = discount.id
                // Stored cents go back to text with two decimals: 1250 gives "12.5" and then
                // "12.50", while 500 gives "5.0" and then "5.00".
                discountValue.value = (discount.discountValue / 100.0).toString().let {
                val decimals = it.split(".").toTypedArray()[1].length
                if (decimals == 0) it.plus(".00")
                else if (decimals == 1) it.plus("0")
                else it
            }
        }
    }

    fun save(rate: String) {
        if (rate.isBlank()) return

        val discountValue = toCents(rate)

        // A value of 0 covers empty, unparsable and non-positive text, and none of these changes
        // showError.
        if (discountValue > 0) {
            when (discountType.value ?: DiscountType.AMOUNT) {
                // With subTotal at 5000, "30" gives 3000 and passes, while "50" gives 5000, which
                // is not below the subtotal, so the error shows.
                DiscountType.AMOUNT -> subTotal > discountValue
                DiscountType.PERCENTAGE -> {
                    // Percentages are kept in cents too: "99.99" gives 9999 and passes, while
                    // "100" gives 10000 and fails.
                    discountValue / 100.0 < 100.0
                }
            }.let { constraintsSatisfied ->
                if (!constraintsSatisfied) {
                    showError.postValue(true)
                } else {
                    // The saved value comes from the discountValue LiveData, not from the rate
                    // argument.
                    // An empty, unarchived discount with the form's values.
                    Discount("", "", DiscountType.AMOUNT, 0, false).copy(
                        id = discountId.value ?: "",
                        discountType = discountType.value ?: DiscountType.AMOUNT,
                        discountValue = toCents(this.discountValue.value ?: "0"),
                        name = discountName.value ?: invoiceStatusFormatter.getString(R.string.discount)
                    ).let { discount ->
                        viewModelScope.launch(Dispatchers.IO) {
                            saveDiscountUseCase.invoke(discount)
                        }
                        // The error is cleared right after the save is launched, before the save
                        // finishes.
                        showError.postValue(false)
                    }
                }
            }
        }
    }

    // Parses a decimal amount into cents, rounded up to two decimals; 0 when empty, invalid or not positive.
    private fun toCents(text: String): Int {
        val value = if (text.isNotEmpty()) text.toBigDecimalOrNull() else null
        return if (value != null && value > BigDecimal.ZERO) {
            // ROUND_UP rounds away from zero at the third decimal, so "12.341" becomes 12.35 and
            // then 1235.
            Math.round(value.setScale(2, BigDecimal.ROUND_UP).toDouble() * 100).toInt()
        } else {
            0
        }
    }
}
