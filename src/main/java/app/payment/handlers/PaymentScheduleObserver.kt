/*
 * Reacts to LiveData changes on a payment schedule screen by updating the fragment's view model
 * and bound views. A single observer class is reused for four streams, picked by the constructor's
 * kind: a deposit type that relabels every amount field, a remaining-value string, a save status,
 * and a loaded payment model that fills the form. Amounts arrive as integer hundredths and are
 * shown as two-decimal strings. Setting the deposit type clears the amount fields, so any code
 * that fills them must set the type first.
 */
package app.payment.handlers

import androidx.lifecycle.Observer
import com.ixdenor.contractor.R
import com.ixdenor.contractor.domain.model.enums.DepositType
import com.ixdenor.contractor.ui.payment.PaymentScheduleFragment
import java.text.NumberFormat
import app.ui2.StatusResult
import com.afollestad.materialdialogs.MaterialDialog

/**
 * The kind is fixed at construction, so each instance must be attached to a LiveData whose values
 * match that branch's cast; a mismatched value throws ClassCastException.
 */
class PaymentScheduleObserver(val fragment: PaymentScheduleFragment,
												   val kind: Int,
												   ) : Observer<Any?>
{

	/**
	 * Runs on the thread that LiveData dispatches on; the branch is chosen by kind alone, never by
	 * the runtime type of t.
	 */
	override fun onChanged(t: Any?) {
		when (kind) {
			0 -> {
				// A null deposit type is ignored, so the fields keep their current values and
				// labels.
				var depositType = t as DepositType?
				if (depositType != null) {
					// Every amount, including the deposit, is reset before relabeling so a number
					// typed as money is not read as a percentage or the other way round.
					with(fragment.viewModel)
					{
						depositAmount.setValue("")
						paymentAmount2.setValue("")
						paymentAmount3.setValue("")
						paymentAmount4.setValue("")
						paymentAmount5.setValue("")
						paymentAmount6.setValue("")
						paymentAmount7.setValue("")
						paymentAmount8.setValue("")
						paymentAmount9.setValue("")
						paymentAmount10.setValue("")
						paymentAmount1.setValue("")
					}
					when(depositType){
						// Amount mode: each layout gets the amount hint and the currency symbol as
						// a prefix, with the suffix emptied so no leftover percent sign remains.
						DepositType.AMOUNT -> {
							// Config for Deposit Amount = $
							with(fragment.binding) {
								dueDateLayout.setHint(fragment.getString(R.string.hint_payment_amount))
								amountLayout.setPrefixText(fragment.getString(R.string.default_currency_symbol))
								amountLayout.setSuffixText("")
								discountLayout.setHint(fragment.getString(R.string.hint_payment_amount))
								discountLayout.setPrefixText(fragment.getString(R.string.default_currency_symbol))
								discountLayout.setSuffixText("")
								totalLayout.setHint(fragment.getString(R.string.hint_payment_amount))
								totalLayout.setPrefixText(fragment.getString(R.string.default_currency_symbol))
								totalLayout.setSuffixText("")
								depositLayout.setHint(fragment.getString(R.string.hint_payment_amount))
								depositLayout.setPrefixText(fragment.getString(R.string.default_currency_symbol))
								depositLayout.setSuffixText("")
								balanceLayout.setHint(fragment.getString(R.string.hint_payment_amount))
								balanceLayout.setPrefixText(fragment.getString(R.string.default_currency_symbol))
								balanceLayout.setSuffixText("")
								milestoneLayout.setHint(fragment.getString(R.string.hint_payment_amount))
								milestoneLayout.setPrefixText(fragment.getString(R.string.default_currency_symbol))
								milestoneLayout.setSuffixText("")
								percentLayout.setHint(fragment.getString(R.string.hint_payment_amount))
								percentLayout.setPrefixText(fragment.getString(R.string.default_currency_symbol))
								percentLayout.setSuffixText("")
								invoiceLayout.setHint(fragment.getString(R.string.hint_payment_amount))
								invoiceLayout.setPrefixText(fragment.getString(R.string.default_currency_symbol))
								invoiceLayout.setSuffixText("")
								referenceLayout.setHint(fragment.getString(R.string.hint_payment_amount))
								referenceLayout.setPrefixText(fragment.getString(R.string.default_currency_symbol))
								referenceLayout.setSuffixText("")
								memoLayout.setHint(fragment.getString(R.string.hint_payment_amount))
								memoLayout.setPrefixText(fragment.getString(R.string.default_currency_symbol))
								memoLayout.setSuffixText("")
								taxLayout.setHint(fragment.getString(R.string.hint_payment_amount))
								taxLayout.setPrefixText(fragment.getString(R.string.default_currency_symbol))
								taxLayout.setSuffixText("")


							}
						}
						// Percentage mode mirrors the amount branch: a percent hint and a percent
						// suffix, with the currency prefix emptied.
						DepositType.PERCENTAGE -> {
							// Config for Deposit Amount = %
							with(fragment.binding) {
								dueDateLayout.setHint(fragment.getString(R.string.hint_payment_percent))
								amountLayout.setSuffixText("%")
								amountLayout.setPrefixText("")
								discountLayout.setHint(fragment.getString(R.string.hint_payment_percent))
								discountLayout.setSuffixText("%")
								discountLayout.setPrefixText("")
								totalLayout.setHint(fragment.getString(R.string.hint_payment_percent))
								totalLayout.setSuffixText("%")
								totalLayout.setPrefixText("")
								depositLayout.setHint(fragment.getString(R.string.hint_payment_percent))
								depositLayout.setSuffixText("%")
								depositLayout.setPrefixText("")
								balanceLayout.setHint(fragment.getString(R.string.hint_payment_percent))
								balanceLayout.setSuffixText("%")
								balanceLayout.setPrefixText("")
								milestoneLayout.setHint(fragment.getString(R.string.hint_payment_percent))
								milestoneLayout.setSuffixText("%")
								milestoneLayout.setPrefixText("")
								percentLayout.setHint(fragment.getString(R.string.hint_payment_percent))
								percentLayout.setSuffixText("%")
								percentLayout.setPrefixText("")
								invoiceLayout.setHint(fragment.getString(R.string.hint_payment_percent))
								invoiceLayout.setSuffixText("%")
								invoiceLayout.setPrefixText("")
								referenceLayout.setHint(fragment.getString(R.string.hint_payment_percent))
								referenceLayout.setSuffixText("%")
								referenceLayout.setPrefixText("")
								memoLayout.setHint(fragment.getString(R.string.hint_payment_percent))
								memoLayout.setSuffixText("%")
								memoLayout.setPrefixText("")
								taxLayout.setHint(fragment.getString(R.string.hint_payment_percent))
								taxLayout.setSuffixText("%")
								taxLayout.setPrefixText("")
							}
						}

					}
				}

			}
			1 -> {
				with(fragment.binding) {
					// The string is passed as the format argument of the remaining_value resource.
					val value  = t as String?
					summaryText.text =  fragment.getString(R.string.remaining_value, value)
				}

			}
			2 -> {
				with(fragment) {
					// Non-null cast, so a null value on this stream throws; an ordinal of 0
					// matches no branch and changes nothing.
					val status = t as StatusResult
					// 1: finished, 2: failed, 3: in progress
					when (status.status.ordinal) {
						1 -> {
							fragment.showProgress(false)
							activity?.onBackPressed()
						}
						2 -> {
							fragment.showProgress(false)

							// The error dialog appears only when the error and its localized
							// message are both non-null; otherwise the progress is hidden without
							// feedback.
							status.error?.localizedMessage?.let { error ->
								val dialog = MaterialDialog(fragment.requireContext())

									dialog.title(R.string.error)

									dialog.message(text =  error)

									dialog.positiveButton(R.string.ok) { it.dismiss() }

									dialog.show()

							}

						}
						3 -> {
							fragment.showProgress(true)
						}
					}

				}
			}
			else -> {
				with(fragment) {

					// Fills the form from a loaded model; t must be a non-null PaymentUiModel.
					val uiModel  = t as PaymentUiModel

					viewModel.apply {
						//setup input fields
						totalValue = uiModel.documentSummary.totalAmount
						// The deposit is restored only when the summary reports a positive deposit
						// amount.
						if(uiModel.documentSummary.depositAmount > 0 ) {
							val depp = uiModel.deposit
							// Hundredths become a two-decimal string: 1250 gives 12.5, whose one
							// fractional digit gets a trailing zero, giving "12.50"; 1200 gives
							// "12.0" and then "12.00"; 1234 gives "12.34" unchanged.
							val pD = (depp.depositValue / 100.0).toString()
							val depositString = when (pD.split(".")[1].length) {
								1 -> pD + "0"
								0 -> pD + ".00"
								else -> pD
							}
							// As with the schedule below, the type is set before the amount so the
							// clearing triggered by a type change cannot erase the deposit string.
							if (depp.depositType == DepositType.AMOUNT) with(fragment) {
								viewModel.depositType.setValue(DepositType.AMOUNT)
							}
							else viewModel.depositType.setValue(DepositType.PERCENTAGE)
							viewModel.depositAmount.setValue(depositString)
						}
						val paymentSchedule = uiModel.paymentSchedule
						// The schedule is applied only when it exists and hasValues() is true;
						// otherwise the fields keep their current contents.
						if(paymentSchedule != null && paymentSchedule.hasValues()){
							// The schedule's type is set before its values, as a change of type clears
							// every field.
							if (viewModel.depositType.value != paymentSchedule.type) viewModel.depositType.setValue(paymentSchedule.type)
							// Each value goes through the same hundredths-to-string step; values
							// of zero or less are skipped, leaving that field as it was.
							if(paymentSchedule.value1 > 0 ) {
								val pD = (paymentSchedule.value1 / 100.0).toString()
								val p2String = when (pD.split(".")[1].length) {
									1 -> pD + "0"
									0 -> pD + ".00"
									else -> pD
								}
								// value1 through value9 feed paymentAmount2 through
								// paymentAmount10, and value10 feeds paymentAmount1.
								viewModel.paymentAmount2.setValue(p2String)
							}
							if(paymentSchedule.value2 > 0 ) {
								val pD = (paymentSchedule.value2 / 100.0).toString()
								val p3String = when (pD.split(".")[1].length) {
									1 -> pD + "0"
									0 -> pD + ".00"
									else -> pD
								}
								viewModel.paymentAmount3.setValue(p3String)
							}
							if(paymentSchedule.value3 > 0 ) {
								val pD = (paymentSchedule.value3 / 100.0).toString()
								val p4String = when (pD.split(".")[1].length) {
									1 -> pD + "0"
									0 -> pD + ".00"
									else -> pD
								}
								viewModel.paymentAmount4.setValue(p4String)
							}
							if(paymentSchedule.value4 > 0 ) {
								val pD = (paymentSchedule.value4 / 100.0).toString()
								val p5String = when (pD.split(".")[1].length) {
									1 -> pD + "0"
									0 -> pD + ".00"
									else -> pD
								}
								viewModel.paymentAmount5.setValue(p5String)
							}
							if(paymentSchedule.value5 > 0 ) {
								val pD = (paymentSchedule.value5 / 100.0).toString()
								val p6String = when (pD.split(".")[1].length) {
									1 -> pD + "0"
									0 -> pD + ".00"
									else -> pD
								}
								viewModel.paymentAmount6.setValue(p6String)
							}
							if(paymentSchedule.value6 > 0 ) {
								val pD = (paymentSchedule.value6 / 100.0).toString()
								val p7String = when (pD.split(".")[1].length) {
									1 -> pD + "0"
									0 -> pD + ".00"
									else -> pD
								}
								viewModel.paymentAmount7.setValue(p7String)
							}
							if(paymentSchedule.value7 > 0 ) {
								val pD = (paymentSchedule.value7 / 100.0).toString()
								val p8String = when (pD.split(".")[1].length) {
									1 -> pD + "0"
									0 -> pD + ".00"
									else -> pD
								}
								viewModel.paymentAmount8.setValue(p8String)
							}
							if(paymentSchedule.value8 > 0) {
								val pD = (paymentSchedule.value8 / 100.0).toString()
								val p9String = when (pD.split(".")[1].length) {
									1 -> pD + "0"
									0 -> pD + ".00"
									else -> pD
								}
								viewModel.paymentAmount9.setValue(p9String)
							}
							if(paymentSchedule.value9 > 0) {

								val pD = (paymentSchedule.value9 / 100.0).toString()
								val p10String = when (pD.split(".")[1].length) {
									1 -> pD + "0"
									0 -> pD + ".00"
									else -> pD
								}
								viewModel.paymentAmount10.setValue(p10String)
							}
							// The last schedule value fills paymentAmount1, the field listed last
							// when the type-change branch clears the amounts.
							if(paymentSchedule.value10 > 0) {
								val pD = (paymentSchedule.value10 / 100.0).toString()
								val p1String = when (pD.split(".")[1].length) {
									1 -> pD + "0"
									0 -> pD + ".00"
									else -> pD
								}
								viewModel.paymentAmount1.setValue(p1String)
							}

						}

						// The balance, also in hundredths, is shown as currency: 123456 becomes
						// 1234.56, formatted as "$1,234.56" under a US locale.
						val decimalAmount = uiModel.documentSummary.balance / 100.0
						// getCurrencyInstance uses the device's default locale, so the symbol and
						// separators follow the device setting rather than the
						// default_currency_symbol resource used for the field prefixes.
						val formatter = NumberFormat.getCurrencyInstance()
						val formattedAmount = formatter.format(decimalAmount)
						viewModel.totalText.setValue(formattedAmount)
					}
				}
			}
		}
	}
}
