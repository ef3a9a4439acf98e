package com.ixdenor.contractor.ui.payment

import androidx.lifecycle.e0_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import cart.CartItemsRepository
import com.ixdenor.contractor.R
import com.ixdenor.contractor.domain.model.enums.TaxType
import common.Header
import common.StringProvider
import app.dao.ContractDao
import app.dao.ProjectDao
import app.discount.RemoveDiscountUseCase
import app.document.DocumentManager
import info.CartInfoRepository
import items.CartItemsFetcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.payment.DocumentRepository
import app.payment.UpdatePaymentOptionsUseCase
import tax.TaxRepository
import java.text.NumberFormat

class PaymentOptionsViewModel(
    val paymentRepository: CartItemsRepository,
    val cartItemsRepository: CartItemsFetcher,
    val cartRepository: CartItemsRepository,
    val deliveryRepository: CartInfoRepository<ProjectDao>,
    val orderSummaryRepository: CartInfoRepository<ContractDao>,
    val checkoutRepository: DocumentRepository,
    val acceptCheckPaymentUseCase: UpdatePaymentOptionsUseCase,
    val taxRepository: TaxRepository,
    val stringProvider: StringProvider,
    val preferencesStore: RemoveDiscountUseCase
)  : BaseViewModel () {

    val itemCount = g0_2<Int>()
    val isDiscountApplied = g0_2(false)
    val isCashEnabled = g0_2(false)
    val discountAmount = g0_2<String>()
    val amountText = g0_2<String>()
    val itemQuantity = e0_2<Int>()
    val hasCartItems = g0_2(false)
    val isPromotionEnabled = g0_2(false)
    val isSubmitEnabled = g0_2(false)
    val hasTax = g0_2(false)
    val taxLabel = g0_2<String>()
    val isOnlinePayEnabled = g0_2<Boolean>()
    val isCardEnabled = g0_2<Boolean>()
    val isBankTransferEnabled = g0_2<String>()
    val isInstallmentEnabled = g0_2<Boolean>()
    val navigationEvents = Header<String>()


    override suspend fun loadData() {
        super.loadData()

        cartRepository.clientDao.getById(DocumentManager.documentId)?.let {
            hasCartItems.j(it.depositValue > 0)
        }
        deliveryRepository.dao.getById(DocumentManager.documentId)?.let {
            isPromotionEnabled.j(it.discountValue > 0)
        }

        // A missing tax record leaves hasTax and taxLabel at their current values.
        taxRepository.key.getById(DocumentManager.documentId)?.let {taxDetails ->
            if(taxDetails.taxType != TaxType.NO_TAX) {
                hasTax.l(true)
                // The stored rate is divided by 100, so a rate of 750 shows as "(7.5%)".
                taxLabel.l("(" + taxDetails.rate.div(100.0) + "%)")
            }else {
                hasTax.l(false)
                amountText.l(stringProvider.getString(R.string.zero_amount))
            }
        }
        // collect suspends until this flow completes, so the summary and submit state below are
        // only loaded after it ends; if the flow never completes they are never set.
        paymentRepository.getDocumentFlow(DocumentManager.documentId).collect(
            PaymentOptionsCollector(this)
        )
        orderSummaryRepository.dao.getById(DocumentManager.documentId)?.let {
            itemQuantity.l(it.subTotal)
            if(it.taxAmount > 0)
                // Amounts are stored in minor units and formatted in the device locale's currency:
                // 1250 becomes 12.5, shown as $12.50 in a US locale.
                amountText.l(NumberFormat.getCurrencyInstance().format(it.taxAmount.div(100.0)))


            itemCount.l(it.lineItemCount)

            if(it.totalLineItemDiscount > 0) {
                isDiscountApplied.l(true)
                discountAmount.l(NumberFormat.getCurrencyInstance().format(it.totalLineItemDiscount.div(100.0)))
            } else
                isDiscountApplied.l(false)

            // This overwrites the value set from the deposit record above, so the summary total
            // discount decides the final promotion state.
            isPromotionEnabled.l(it.totalAmountDiscount > 0)
        }

        checkoutRepository.dataSource.getDocument(DocumentManager.documentId)?.let {
            isSubmitEnabled.l(it.hasValues())
        }

    }

    /**
     * Counts every cart item for the current document; an empty cart returns 0.
     */
    suspend fun getCartItemsCount(): Int {
        return cartItemsRepository.getAllCartItemsInCart(DocumentManager.documentId).size
    }

    fun onAcceptCheckPaymentButtonClicked(isEnabled: Boolean) {
        isCardEnabled.l(true)
        // The update runs on Dispatchers.Default, so this method returns before the option is
        // saved.
        viewModelScope.launch(Dispatchers.Default) {
            acceptCheckPaymentUseCase.updateCheckPaymentOption(DocumentManager.documentId, isEnabled)

        }
    }


}
