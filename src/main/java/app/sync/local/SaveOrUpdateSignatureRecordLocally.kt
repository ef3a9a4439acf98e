package app.sync.local

import app.billing.SignatureRecord
import com.ixdenor.contractor.data.sync.SignatureRecordDataSyncService

/**
 * New and existing signature records both go through insert; nothing is logged here.
 */
suspend fun SignatureRecordDataSyncService.saveOrUpdateSignatureRecordLocally(signatureRecord: SignatureRecord) {
    signatureRecordRepository.insert(signatureRecord)
}
