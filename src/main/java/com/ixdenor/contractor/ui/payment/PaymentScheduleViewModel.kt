/*
 * Backs a payment schedule form with one deposit field, ten payment amount fields, their labels
 * and a remainder text. loadData ties each amount field to totalText through bindAmount.
 * updateTotal converts every field to cents, adds them in sumAmounts and writes the remainder to
 * totalText, as currency or as a percentage depending on depositType. paymentsUiModel separately
 * merges four per-document flows for DocumentManager's id into one PaymentUiModel.
 */
package com.ixdenor.contractor.ui.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.billing.Deposit
import app.billing.DocumentSummary
import app.dao.ClientDao
import app.document.DocumentManager
import app.payment.DocumentRepository
import app.payment.handlers.PaymentUiModel
import app.payment.handlers.bindAmount
import com.ixdenor.contractor.R
import com.ixdenor.contractor.domain.model.enums.DepositType
import app.repository.DiscountRepository
import document.usecases.LineItemRepository
import app.view.DocumentConverters
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import app.currency.CurrencyFormatter
import app.ui2.InvoiceStatusFormatter
import app.ui2.SingleLiveEvent
import app.ui2.StatusResult
import logging.AppLogger
import app.schedule.PaymentScheduleRepository
import base.BaseViewModel
import java.math.BigDecimal

class PaymentScheduleViewModel(
	lineItemRepository: LineItemRepository,
	@JvmField
	val repository: DocumentConverters,
	clientRepository: LineItemRepository,
	documentRepository: DocumentRepository,
	discountRepository: DiscountRepository,
	scheduleRepository: DocumentRepository,
	val settings: PaymentScheduleRepository,
	@JvmField
	val resources: InvoiceStatusFormatter,

) : BaseViewModel() {

	/**
	 * Cents that the entered sum is subtracted from in AMOUNT mode; it starts at 0.
	 */
	var totalValue = 0
	@JvmField
	val saveStatus = SingleLiveEvent<StatusResult>()
	val totalText = MediatorLiveData<String>()
	@JvmField
	var depositType = MutableLiveData<DepositType>(DepositType.AMOUNT)

	@JvmField
	val depositAmount = MutableLiveData<String>()
	@JvmField
	val paymentAmount2 = MutableLiveData<String>()
	@JvmField
	val paymentAmount3 = MutableLiveData<String>()
	@JvmField
	val paymentAmount4 = MutableLiveData<String>()
	@JvmField
	val paymentAmount5 = MutableLiveData<String>()
	@JvmField
	val paymentAmount6 = MutableLiveData<String>()
	@JvmField
	val paymentAmount7 = MutableLiveData<String>()
	@JvmField
	val paymentAmount8 = MutableLiveData<String>()
	@JvmField
	val paymentAmount9 = MutableLiveData<String>()
	@JvmField
	val paymentAmount10 = MutableLiveData<String>()
	@JvmField
	val paymentAmount1 = MutableLiveData<String>()

	/**
	 * Label texts are read from resources once, when the view model is built, and stay fixed
	 * unless reassigned.
	 */
	@JvmField
	val depositLabel = MutableLiveData<String>(resources.getString(R.string.deposit))
	@JvmField
	val paymentLabel1 = MutableLiveData<String>(resources.getString(R.string.payment_1))
	@JvmField
	val paymentLabel2 = MutableLiveData<String>(resources.getString(R.string.payment_2))
	@JvmField
	val paymentLabel3 = MutableLiveData<String>(resources.getString(R.string.payment_3))
	@JvmField
	val paymentLabel4 = MutableLiveData<String>(resources.getString(R.string.payment_4))
	@JvmField
	val paymentLabel5 = MutableLiveData<String>(resources.getString(R.string.payment_5))
	@JvmField
	val paymentLabel6 = MutableLiveData<String>(resources.getString(R.string.payment_6))
	@JvmField
	val paymentLabel7 = MutableLiveData<String>(resources.getString(R.string.payment_7))
	@JvmField
	val paymentLabel8 = MutableLiveData<String>(resources.getString(R.string.payment_8))
	@JvmField
	val paymentLabel9 = MutableLiveData<String>(resources.getString(R.string.payment_9))
	@JvmField
	val paymentLabel10 = MutableLiveData<String>(resources.getString(R.string.payment_10))

	/**
	 * combine emits only after all four flows have emitted once, then again on each new value. A
	 * null contract falls back to an empty AMOUNT Deposit, and a null summary falls back to a
	 * default DocumentSummary. The document id is read only once, when this property is
	 * initialised.
	 */
	val paymentsUiModel: Flow<PaymentUiModel> = combine(
		(clientRepository.getClientDao() as ClientDao).flowById(DocumentManager.documentId),
		documentRepository.getDocument(DocumentManager.documentId),
		lineItemRepository.observeDocument(DocumentManager.documentId),
		discountRepository.observeSummary(DocumentManager.documentId)
	) { contract, schedule, payments, summary ->
		PaymentUiModel(
			contract ?: Deposit("", DepositType.AMOUNT, 0, 0L),
			schedule,
			payments,
			summary ?: DocumentSummary()
		)
	}


	override suspend fun loadData() {
		super.loadData()

		// Each field is bound with its own index: the deposit takes slot 0 and paymentAmount1
		// takes slot 1, even though it is bound last.
		bindAmount(0, totalText, depositAmount)
		bindAmount(2, totalText, paymentAmount2)
		bindAmount(3, totalText, paymentAmount3)
		bindAmount(4, totalText, paymentAmount4)
		bindAmount(5, totalText, paymentAmount5)
		bindAmount(6, totalText, paymentAmount6)
		bindAmount(7, totalText, paymentAmount7)
		bindAmount(8, totalText, paymentAmount8)
		bindAmount(9, totalText, paymentAmount9)
		bindAmount(10, totalText, paymentAmount10)
		bindAmount(1, totalText, paymentAmount1)

	}

	/**
	 * Reads a field as whole cents, rounding extra decimals up: "12.341" becomes 12.35 and then
	 * 1235. A null value counts as "0". Empty, unparseable, zero or negative text gives 0.
	 */
	fun toCents(data: LiveData<String>): Int {
		val value = data.value ?: "0"
		if (value.isNotEmpty()) {
			val decimalValue = value.toBigDecimalOrNull()
			if (decimalValue != null && decimalValue > BigDecimal.ZERO) {
				val rounded = decimalValue.setScale(2, BigDecimal.ROUND_UP)
				// Rounding the product instead of truncating it keeps a result that lands just
				// below a whole number from losing a cent.
				return Math.round(rounded.toDouble() * 100).toInt()
			}
		}
		return 0
	}


	fun updateTotal() {

		val type = depositType.value ?: DepositType.AMOUNT
		val sum = sumAmounts()
		AppLogger.log(
			"Total Value Entered: $sum" + " " +
					" - Type: $type"
		)

		// Any DepositType other than AMOUNT or PERCENTAGE returns early and leaves totalText
		// unchanged.
		val formatted = when (type) {
			DepositType.AMOUNT -> {
				// The subtraction stays in whole cents before dividing. For example, a totalValue
				// of 50000 with fields summing to 12345 formats 376.55.
				val decimalAmount = (totalValue - sum) / 100.0
				val formatter = CurrencyFormatter.formatter
				formatter.format(decimalAmount)
			}

			// In PERCENTAGE mode the sum is in hundredths of a percent and is subtracted from 100 %
			// (10000). For example, a sum of 4000 gives "60.0 %".
			DepositType.PERCENTAGE -> "${(10000 - sum) / 100.0} %"
			else -> return
		}

		totalText.value = formatted
	}

	/**
	 * Adds all eleven fields in cents, so blank or invalid fields count as zero.
	 */
	fun sumAmounts(): Int {
		val sum =
			(toCents(depositAmount)) +
					(toCents(paymentAmount2)) +
					(toCents(paymentAmount3)) +
					(toCents(paymentAmount4)) +
					(toCents(paymentAmount5)) +
					(toCents(paymentAmount6)) +
					(toCents(paymentAmount7)) +
					(toCents(paymentAmount8)) +
					(toCents(paymentAmount9)) +
					(toCents(paymentAmount10)) +
					(toCents(paymentAmount1))
		return sum
	}

	/**
	 * Does not call updateTotal, so totalText keeps the previous mode's text until updateTotal
	 * runs again.
	 */
	fun setDepositType(type: DepositType) {
		depositType.value = type
	}

}
