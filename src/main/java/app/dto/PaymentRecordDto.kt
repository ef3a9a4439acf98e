/*
 * Holds a flat copy of a billing PaymentRecord, with a default on every field.
 */
package app.dto

import app.billing.PaymentRecord

/**
 * Built without arguments, paymentDate takes the current time; the record constructor passes
 * paidAmount through toInt() to fit the Int field.
 */
data class PaymentRecordDto(
    val id: String = "",
    val documentId: String = "",
    val paymentMethod: String = "",
    val paidAmount: Int = 0,
    val paymentDate: Long = System.currentTimeMillis(),
    val note: String = "",
) {
    // Secondary constructor to map domain entity to DTO
    constructor(record: PaymentRecord) : this(
        record.id,
        record.documentId,
        record.paymentMethod,
        record.paidAmount.toInt(),
        record.paymentDate,
        record.note,
    )
}
