/*
 * Backs the payment options screen for the document that DocumentManager.documentId names.
 * loadData reads that document's deposit, discount, tax, summary and checkout records into the
 * observed LiveData. It also keeps a child coroutine feeding the document flow to
 * PaymentOptionsCollector. Click handlers save check settings in viewModelScope on
 * Dispatchers.Default. The last three fields are aliases of existing LiveData objects.
 */
package com.ixdenor.contractor.ui.payment

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import document.usecases.LineItemRepository
import com.ixdenor.contractor.R
import com.ixdenor.contractor.domain.model.enums.TaxType
import app.ui2.SingleLiveEvent
import app.ui2.InvoiceStatusFormatter
import app.dao.ContractDao
import app.dao.ProjectDao
import app.discount.RemoveDiscountUseCase
import app.document.DocumentManager
import app.repository.DiscountRepository
import item.usecases.LineItemsFetcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.coroutineContext
import app.payment.DocumentRepository
import app.payment.UpdatePaymentOptionsUseCase
import app.payment.handlers.CheckPayeeNameAction
import jose.keymaterial.KeyHolder
import java.text.NumberFormat

class PaymentOptionsViewModel(
    val paymentRepository: LineItemRepository,
    val cartItemsRepository: LineItemsFetcher,
    val cartRepository: LineItemRepository,
    val deliveryRepository: DiscountRepository,
    val orderSummaryRepository: DiscountRepository,
    val checkoutRepository: DocumentRepository,
    val acceptCheckPaymentUseCase: UpdatePaymentOptionsUseCase,
    val taxRepository: KeyHolder,
    val stringProvider: InvoiceStatusFormatter,
    val preferencesStore: RemoveDiscountUseCase
)  : BaseViewModel () {

    val itemCount = MutableLiveData<Int>()
    @JvmField
    val isDiscountApplied = MutableLiveData(false)
    @JvmField
    val isCashEnabled = MutableLiveData(false)
    @JvmField
    val discountAmount = MutableLiveData<String>()
    @JvmField
    val amountText = MutableLiveData<String>()
    val itemQuantity = MediatorLiveData<Int>()
    @JvmField
    val hasCartItems = MutableLiveData(false)
    @JvmField
    val isPromotionEnabled = MutableLiveData(false)
    @JvmField
    val isSubmitEnabled = MutableLiveData(false)
    @JvmField
    val hasTax = MutableLiveData(false)
    @JvmField
    val taxLabel = MutableLiveData<String>()
    @JvmField
    val isOnlinePayEnabled = MutableLiveData<Boolean>()
    @JvmField
    val isCardEnabled = MutableLiveData<Boolean>()
    /**
     * Holds text rather than a flag: the collector posts the document's checkPayeeName here, and
     * paymentMessage is this same object.
     */
    @JvmField
    val isBankTransferEnabled = MutableLiveData<String>()
    @JvmField
    val isInstallmentEnabled = MutableLiveData<Boolean>()
    val navigationEvents = SingleLiveEvent<String>()
    /**
     * The running document collector, kept so the next loadData can cancel it before starting
     * another; null before the first call.
     */
    private var documentJob: Job? = null


    override suspend fun loadData() {
        super.loadData()

        cartRepository.clientDao.getById(DocumentManager.documentId)?.let {
            // setValue updates at once, but LiveData rejects it off the main thread, so these
            // first two steps need loadData to run there.
            hasCartItems.setValue(it.depositValue > 0)
        }
        deliveryRepository.discountDao.getById(DocumentManager.documentId)?.let {
            // This flag can be replaced by the summary's totalAmountDiscount below and by the
            // collector's discount id check.
            isPromotionEnabled.setValue(it.discountValue > 0)
        }

        taxRepository.key.getById(DocumentManager.documentId)?.let {taxDetails ->
            if(taxDetails.taxType != TaxType.NO_TAX) {
                hasTax.postValue(true)
                // The rate is read as hundredths of a percent: 825 gives "(8.25%)", and 700 gives
                // "(7.0%)" from Double's toString.
                taxLabel.postValue("(" + taxDetails.rate.div(100.0) + "%)")
            }else {
                hasTax.postValue(false)
                amountText.postValue(stringProvider.getString(R.string.zero_amount))
            }
        }
        // The document is followed in a child coroutine (its flow never completes), so the summary
        // and submit state below are loaded at once.
        documentJob?.cancel()
        // The scope wraps the caller's own context, so the collector is a child of the calling job
        // and is cancelled with it.
        documentJob = CoroutineScope(coroutineContext).launch { paymentRepository.observeDocument(DocumentManager.documentId).collect(
            PaymentOptionsCollector(this@PaymentOptionsViewModel)
        ) }
        orderSummaryRepository.getSummaryById(DocumentManager.documentId)?.let {
            itemQuantity.postValue(it.subTotal)
            if(it.taxAmount > 0)
                // Amounts are in cents, formatted in the default locale's currency, so 1250 shows
                // as $12.50 in a US locale; at zero the text set above stays.
                amountText.postValue(NumberFormat.getCurrencyInstance().format(it.taxAmount.div(100.0)))


            itemCount.postValue(it.lineItemCount)

            if(it.totalLineItemDiscount > 0) {
                isDiscountApplied.postValue(true)
                // When the discount is zero only the flag is cleared; discountAmount keeps its
                // last text.
                discountAmount.postValue(NumberFormat.getCurrencyInstance().format(it.totalLineItemDiscount.div(100.0)))
            } else
                isDiscountApplied.postValue(false)

            isPromotionEnabled.postValue(it.totalAmountDiscount > 0)
        }

        checkoutRepository.dataSource.getById(DocumentManager.documentId)?.let {
            // With no checkout record the button keeps its last state, false at first.
            isSubmitEnabled.postValue(it.hasValues())
        }

    }

    suspend fun getCartItemsCount(): Int {
        // Loads the whole line item list for the current document and counts it.
        return cartItemsRepository.getAllLineItemsInDocument(DocumentManager.documentId).size
    }

    fun onAcceptCheckPaymentButtonClicked(isEnabled: Boolean) {
        isCardEnabled.postValue(true)
        // The returned job is not kept; the save runs on Dispatchers.Default, and viewModelScope
        // cancels it when the view model is cleared.
        viewModelScope.launch(Dispatchers.Default) {
            acceptCheckPaymentUseCase.updateCheckPaymentOption(DocumentManager.documentId, isEnabled)

        }
    }

    // The names the payment option listeners (PaymentOptionsClickListener) read these by.

    /** Whether the document accepts bank transfers. */
    @JvmField
    val bankPaymentEnabled: MutableLiveData<Boolean> = isInstallmentEnabled

    /** Whether the document accepts card payments through Stripe. */
    @JvmField
    val paymentsEnabled: MutableLiveData<Boolean> = isOnlinePayEnabled

    /** The payee printed for check payments. */
    @JvmField
    val paymentMessage: MutableLiveData<String> = isBankTransferEnabled

    /** Saves the check payee name for the current document. */
    fun checkPayeeNameAction(payeeName: String) {
        // A new CheckPayeeNameAction is built with this view model and the name, then run at once
        // through its invoke operator.
        viewModelScope.launch(Dispatchers.Default) {
            CheckPayeeNameAction(this@PaymentOptionsViewModel, payeeName)()
        }
    }
}
