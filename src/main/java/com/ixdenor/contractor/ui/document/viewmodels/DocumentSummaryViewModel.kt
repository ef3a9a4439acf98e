/*
 * Turns the selected document's summary totals into formatted strings and visibility flags for a
 * totals section. loadData first reads the totals-section check once, then collects the summary
 * flow, which suspends loadData for as long as the flow emits. Each emission rewrites every field
 * except the discount amount and label, which change only when an amount discount exists. An
 * upstream error is logged by catch and ends the flow normally, so loadData returns and no further
 * updates arrive.
 */
package com.ixdenor.contractor.ui.document.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import app.repository.DiscountRepository
import app.money.NumberFormatter

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import logging.AppLogger
import app.billing.DocumentSummary
import app.payment.DocumentRepository
import app.document.DocumentManager

/**
 * Both repositories are keyed by DocumentManager.getDocumentId(), so the document must be selected
 * before loadData runs.
 */
class DocumentSummaryViewModel(
    private val summaryRepository: DiscountRepository,
    private val sectionRepository: DocumentRepository
) : BaseViewModel() {

    private val _readableSubTotal = MutableLiveData<String>()

    @JvmField
    val readableSubTotal: LiveData<String> = _readableSubTotal

    private val _showDiscount = MutableLiveData(false)

    @JvmField
    val showDiscount: LiveData<Boolean> = _showDiscount

    private val _showDeposit = MutableLiveData(false)

    @JvmField
    val showDeposit: LiveData<Boolean> = _showDeposit

    private val _totalSectionToDisplay = MutableLiveData<Boolean>()

    @JvmField
    val totalSectionToDisplay: LiveData<Boolean> = _totalSectionToDisplay

    private val _discountPrice = MutableLiveData<String>()

    @JvmField
    val discountPrice: LiveData<String> = _discountPrice

    private val _appliedDiscountLabel = MutableLiveData<String>()

    @JvmField
    val appliedDiscountLabel: LiveData<String> = _appliedDiscountLabel

    private val _totalTaxPrice = MutableLiveData<String>()

    @JvmField
    val totalTaxPrice: LiveData<String> = _totalTaxPrice

    private val _taxLabel = MutableLiveData<String>()

    @JvmField
    val taxLabel: LiveData<String> = _taxLabel

    private val _showTax = MutableLiveData(true)

    @JvmField
    val showTax: LiveData<Boolean> = _showTax

    private val _readableTotalPrice = MutableLiveData<String>()

    @JvmField
    val readableTotalPrice: LiveData<String> = _readableTotalPrice

    private val _readableDepositPrice = MutableLiveData<String>()

    @JvmField
    val readableDepositPrice: LiveData<String> = _readableDepositPrice

    private val _readableBalancePrice = MutableLiveData<String>()

    @JvmField
    val readableBalancePrice: LiveData<String> = _readableBalancePrice

    private val _readableLineItemDiscount = MutableLiveData<String>()

    @JvmField
    val readableLineItemDiscount: LiveData<String> = _readableLineItemDiscount

    private val _amountDue = MutableLiveData<Boolean>()

    @JvmField
    val amountDue: LiveData<Boolean> = _amountDue

    private val _showLineItemDiscount = MutableLiveData(false)

    @JvmField
    val showLineItemDiscount: LiveData<Boolean> = _showLineItemDiscount

    /*
     * The names DocumentSummaryBinding binds its views to; each is the same LiveData as the value
     * above it stands for.
     */
    @JvmField
    val subtotal: LiveData<String> = _readableSubTotal
    @JvmField
    val paymentDateRange: LiveData<String> = _readableLineItemDiscount
    @JvmField
    val isSimpleTotals: LiveData<Boolean> = _showDiscount
    @JvmField
    val discountNote: LiveData<String> = _appliedDiscountLabel
    @JvmField
    val discount: LiveData<String> = _discountPrice
    @JvmField
    val hasTax: LiveData<Boolean> = _showTax
    @JvmField
    val totalsTax: LiveData<String> = _totalTaxPrice
    @JvmField
    val paidAmount: LiveData<String> = _readableTotalPrice
    @JvmField
    val isOverdue: LiveData<Boolean> = _amountDue
    @JvmField
    val hasDeposit: LiveData<Boolean> = _showDeposit
    @JvmField
    val paymentDepositAmount: LiveData<String> = _readableDepositPrice
    @JvmField
    val balanceDueAmount: LiveData<String> = _readableBalancePrice
    @JvmField
    val hasTotal: LiveData<Boolean> = _totalSectionToDisplay

    override suspend fun loadData() {
        super.loadData()

        // Only the first emission is read, and a null document leaves totalSectionToDisplay unset,
        // because it has no initial value.
        sectionRepository.getDocument(DocumentManager.getDocumentId()).first()?.let { sectionType ->
            _totalSectionToDisplay.setValue(sectionType.hasValues())
        }


        summaryRepository.observeSummary(DocumentManager.getDocumentId())
            .catch { error ->
                AppLogger.logError(error)
            }.collect(DocumentSummaryCollector(this))
    }

    /**
     * The collector holds the view model to write its private MutableLiveData fields, and it
     * ignores null summaries entirely.
     */
    private class DocumentSummaryCollector(private val viewModel: DocumentSummaryViewModel):
        FlowCollector<DocumentSummary?> {
        override suspend fun emit(value: DocumentSummary?) {
            value?.let {
                viewModel._readableSubTotal.setValue(NumberFormatter.format(it.subTotal))
                viewModel._totalTaxPrice.setValue(NumberFormatter.format(it.taxAmount))
                viewModel._readableTotalPrice.setValue(NumberFormatter.format(it.totalAmount))
                viewModel._readableDepositPrice.setValue(NumberFormatter.format(it.depositAmount))
                // The line-item discount flag and text go through postValue, so they land after
                // the setValue fields. The text is built even for zero, for example "-" plus the
                // formatted 0, while the flag hides it.
                viewModel._showLineItemDiscount.postValue(it.totalLineItemDiscount > 0)
                viewModel._readableLineItemDiscount.postValue(
                    "-".plus(NumberFormatter.format(it.totalLineItemDiscount))
                )
                // When the amount discount is zero, the discount row is hidden; the amount and label
                // keep what they held before.
                if (it.totalAmountDiscount > 0) {
                    viewModel._showDiscount.setValue(true)
                    viewModel._discountPrice.setValue(
                        "-".plus(
                            NumberFormatter.format(
                                it.totalAmountDiscount
                            )
                        )
                    )
                    viewModel._appliedDiscountLabel.setValue(it.discountName)
                } else {
                    viewModel._showDiscount.setValue(false)
                }
                // amountDue is the inverse of isPaid and is exposed to the binding as isOverdue.
                viewModel._amountDue.setValue(!it.isPaid)
                // The tax row shows only for a rate above zero, but the label is always rebuilt as
                // the formatted rate followed by "%".
                viewModel._showTax.setValue(it.taxRate > 0)
                viewModel._taxLabel.setValue(NumberFormatter.formatRate(it.taxRate) + "%")
                // The deposit row shows only for a positive depositAmount, although the deposit
                // text was already set above whatever the amount.
                viewModel._showDeposit.setValue(it.depositAmount > 0)
                // The balance comes straight from the summary and is not derived from the total
                // and deposit here.
                viewModel._readableBalancePrice.setValue(
                    NumberFormatter.format(it.balance)
                )
            }
        }
    }
}
