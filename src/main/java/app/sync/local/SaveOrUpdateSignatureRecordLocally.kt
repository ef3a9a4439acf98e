package app.sync.local

import app.billing.SignatureRecord
import com.ixdenor.contractor.data.sync.SignatureRecordDataSyncService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * New and existing signature records both go through insert; nothing is logged here.
 */
suspend fun SignatureRecordDataSyncService.saveOrUpdateSignatureRecordLocally(signatureRecord: SignatureRecord) {
    signatureRecordRepository.insert(signatureRecord)
}

/**
 * The coroutine SnapshotListener launches in the service's lifecycle scope for an added or changed record:
 * runs saveOrUpdateSignatureRecordLocally. (completion is an unused
 * continuation argument; callers pass null.)
 */
class SaveOrUpdateSignatureRecordLocally(
    private val service: SignatureRecordDataSyncService,
    private val signatureRecord: SignatureRecord,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        service.saveOrUpdateSignatureRecordLocally(signatureRecord)
    }
}
