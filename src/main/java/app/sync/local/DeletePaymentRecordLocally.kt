package app.sync.local

import logging.AppLogger
import app.billing.PaymentRecord
import com.ixdenor.contractor.data.sync.PaymentRecordDataSyncService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Removes one payment record from the local repository; no remote call is made here.
 */
suspend fun PaymentRecordDataSyncService.deletePaymentRecordLocally(paymentRecord: PaymentRecord) {
    AppLogger.debug("Deleting payment record with Id ${paymentRecord.documentId} locally")

    // The whole record is passed, not just its id.
    paymentRecordRepository.delete(paymentRecord)
}

/**
 * The coroutine SnapshotListener launches in the service's lifecycle scope for a removed record:
 * runs deletePaymentRecordLocally. (completion is an unused
 * continuation argument; callers pass null.)
 */
class DeletePaymentRecordLocally(
    private val paymentRecord: PaymentRecord,
    private val service: PaymentRecordDataSyncService,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        service.deletePaymentRecordLocally(paymentRecord)
    }
}
