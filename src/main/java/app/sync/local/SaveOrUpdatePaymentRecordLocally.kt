package app.sync.local

import app.billing.PaymentRecord
import com.ixdenor.contractor.data.sync.PaymentRecordDataSyncService

/**
 * Both new and existing payment records go through insert; nothing is logged here.
 */
suspend fun PaymentRecordDataSyncService.saveOrUpdatePaymentRecordLocally(paymentRecord: PaymentRecord) {
    paymentRecordRepository.insert(paymentRecord)
}
