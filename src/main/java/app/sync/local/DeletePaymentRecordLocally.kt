package app.sync.local

import app.billing.PaymentRecord
import com.ixdenor.contractor.data.sync.PaymentRecordDataSyncService

/**
 * Removes one payment record from the local repository; no remote call is made here.
 */
suspend fun PaymentRecordDataSyncService.deletePaymentRecordLocally(paymentRecord: PaymentRecord) {
    AppLogger.debug("Deleting payment record with Id ${paymentRecord.documentId} locally")

    // The whole record is passed, not just its id.
    paymentRecordRepository.delete(paymentRecord)
}
