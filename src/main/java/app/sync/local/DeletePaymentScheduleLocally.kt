package app.sync.local

import logging.AppLogger
import app.billing.PaymentSchedule
import com.ixdenor.contractor.data.sync.PaymentScheduleDataSyncService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Removes one payment schedule from the local repository only; no remote call is made here.
 */
suspend fun PaymentScheduleDataSyncService.deletePaymentScheduleLocally(paymentSchedule: PaymentSchedule) {
    AppLogger.debug("Deleting payment schedule with Id ${paymentSchedule.documentId} locally")

    // The whole schedule object is passed.
    paymentScheduleRepository.delete(paymentSchedule)
}

/**
 * The coroutine SnapshotListener launches in the service's lifecycle scope for a removed record:
 * runs deletePaymentScheduleLocally. (completion is an unused
 * continuation argument; callers pass null.)
 */
class DeletePaymentScheduleLocally(
    private val paymentSchedule: PaymentSchedule,
    private val service: PaymentScheduleDataSyncService,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        service.deletePaymentScheduleLocally(paymentSchedule)
    }
}
