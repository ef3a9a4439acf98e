package app.sync.local

import app.billing.SignatureRecord
import com.ixdenor.contractor.data.sync.SignatureRecordDataSyncService

/**
 * Removes one signature record from the local repository only; no remote call is made here.
 */
suspend fun SignatureRecordDataSyncService.deleteSignatureRecordLocally(signatureRecord: SignatureRecord) {
    AppLogger.debug("Deleting signature record with Id ${signatureRecord.documentId} locally")

    // The whole record object is passed.
    signatureRecordRepository.delete(signatureRecord)
}
