package app.workers.callbacks

import app.billing.SignatureRecord
import app.dao.SelectedItemDao
import app.dto.SignatureRecordDto

/**
 * Persists the signature record built from the updated DTO.
 */
suspend fun handleOnFileUploadComplete(
    record: SignatureRecordDto,
    signatureUploader: SelectedItemDao
) {
    signatureUploader.updateRecord(SignatureRecord(record))
}
