package app.sync.local

import logging.AppLogger
import app.billing.SignatureRecord
import com.ixdenor.contractor.data.sync.SignatureRecordDataSyncService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Removes one signature record from the local repository only; no remote call is made here.
 */
suspend fun SignatureRecordDataSyncService.deleteSignatureRecordLocally(signatureRecord: SignatureRecord) {
    AppLogger.debug("Deleting signature record with Id ${signatureRecord.documentId} locally")

    // The whole record object is passed.
    signatureRecordRepository.delete(signatureRecord)
}

/**
 * The coroutine SnapshotListener launches in the service's lifecycle scope for a removed record:
 * runs deleteSignatureRecordLocally. (completion is an unused
 * continuation argument; callers pass null.)
 */
class DeleteSignatureRecordLocally(
    private val signatureRecord: SignatureRecord,
    private val service: SignatureRecordDataSyncService,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        service.deleteSignatureRecordLocally(signatureRecord)
    }
}
