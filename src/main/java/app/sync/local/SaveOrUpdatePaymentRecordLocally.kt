package app.sync.local

import app.billing.PaymentRecord
import com.ixdenor.contractor.data.sync.PaymentRecordDataSyncService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Both new and existing payment records go through insert; nothing is logged here.
 */
suspend fun PaymentRecordDataSyncService.saveOrUpdatePaymentRecordLocally(paymentRecord: PaymentRecord) {
    paymentRecordRepository.insert(paymentRecord)
}

/**
 * The coroutine SnapshotListener launches in the service's lifecycle scope for an added or changed record:
 * runs saveOrUpdatePaymentRecordLocally. (completion is an unused
 * continuation argument; callers pass null.)
 */
class SaveOrUpdatePaymentRecordLocally(
    private val service: PaymentRecordDataSyncService,
    private val paymentRecord: PaymentRecord,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        service.saveOrUpdatePaymentRecordLocally(paymentRecord)
    }
}
