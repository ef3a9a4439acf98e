/*
 * Carries a signature record's fields as plain values with defaults, so an instance can be built
 * empty or copied field by field from a SignatureRecord.
 */
package app.dto

import app.billing.SignatureRecord

data class SignatureRecordDto(
    val signatureId: String = "",
    val documentId:  String = "",
    val signatureType: String = "",
    val showSignature: Boolean = false,
    val cloudUrl: String = "",
    val localUrl: String = "",
    val signedByName: String = "",
    val fileName: String = "",
    val signatureDate: Long = 0L,
    val modifiedAt: Long = 0L

) {
    /**
     * True when either a signer name or a cloud URL is set, so a record with only a localUrl
     * counts as having no signature.
     */
    val hasSignature : Boolean
        get() = (signedByName.isNotEmpty() || cloudUrl.isNotEmpty())

    constructor(record: SignatureRecord):this(
        signatureId = record.signatureId,
        documentId = record.documentId,
        signatureType = record.signatureType,
        showSignature = record.showSignature,
        cloudUrl = record.cloudUrl,
        localUrl = record.localUrl,
        signedByName = record.signedByName,
        fileName = record.fileName,
        signatureDate = record.signatureDate,
        modifiedAt = record.modifiedAt

    )
}
