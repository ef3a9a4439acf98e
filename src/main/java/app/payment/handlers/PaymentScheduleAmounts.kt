package app.payment.handlers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.ixdenor.contractor.ui.payment.PaymentScheduleViewModel
import logging.AppLogger

/**
 * Makes the remaining-total text follow one amount field of the payment schedule: each change of
 * the field recomputes the total. slot is the field's place in the schedule (0 for the deposit).
 */
fun PaymentScheduleViewModel.bindAmount(slot: Int, total: MediatorLiveData<String>, amount: LiveData<String>) {
	// Runs only while total is observed; binding the same amount twice throws, since each call
	// passes a new observer.
	total.addSource(amount) {
		AppLogger.log("Payment schedule amount $slot changed")
		updateTotal()
	}
}
