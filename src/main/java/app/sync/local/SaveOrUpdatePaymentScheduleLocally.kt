package app.sync.local

import app.billing.PaymentSchedule
import com.ixdenor.contractor.data.sync.PaymentScheduleDataSyncService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * New and existing payment schedules both go through insert; nothing is logged here.
 */
suspend fun PaymentScheduleDataSyncService.saveOrUpdatePaymentScheduleLocally(paymentSchedule: PaymentSchedule) {
    paymentScheduleRepository.insert(paymentSchedule)
}

/**
 * The coroutine SnapshotListener launches in the service's lifecycle scope for an added or changed record:
 * runs saveOrUpdatePaymentScheduleLocally. (completion is an unused
 * continuation argument; callers pass null.)
 */
class SaveOrUpdatePaymentScheduleLocally(
    private val service: PaymentScheduleDataSyncService,
    private val paymentSchedule: PaymentSchedule,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        service.saveOrUpdatePaymentScheduleLocally(paymentSchedule)
    }
}
