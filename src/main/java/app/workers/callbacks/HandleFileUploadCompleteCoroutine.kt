package app.workers.callbacks

import app.billing.SignatureRecord
import app.dao.SelectedItemDao
import app.dto.SignatureRecordDto

/**
 * Despite the name getCount, this call is what persists the signature record built from the
 * updated DTO.
 */
suspend fun handleOnFileUploadComplete(
    record: SignatureRecordDto,
    signatureUploader: SelectedItemDao
) {
    signatureUploader.getCount(SignatureRecord(record))
}
