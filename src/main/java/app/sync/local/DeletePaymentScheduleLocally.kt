package app.sync.local

import app.billing.PaymentSchedule
import com.ixdenor.contractor.data.sync.PaymentScheduleDataSyncService

/**
 * Removes one payment schedule from the local repository only; no remote call is made here.
 */
suspend fun PaymentScheduleDataSyncService.deletePaymentScheduleLocally(paymentSchedule: PaymentSchedule) {
    AppLogger.debug("Deleting payment schedule with Id ${paymentSchedule.documentId} locally")

    // The whole schedule object is passed.
    paymentScheduleRepository.delete(paymentSchedule)
}
