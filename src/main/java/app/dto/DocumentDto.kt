/*
 * Holds a document record as flat values: ids, millisecond timestamps, message text, payment flags
 * and a PDF URL, with type and status kept as strings.
 */
package app.dto

/**
 * When the timestamps are omitted, each one reads the clock separately, so they can differ by a
 * millisecond, and expireDate starts at the current time.
 */
data class DocumentDto(
    val documentId: String = "",
    val uid: String = "",
    val createdAt: Long = System.currentTimeMillis(),
    val modifiedAt: Long = System.currentTimeMillis(),
    val expireDate: Long = System.currentTimeMillis(),
    val documentType: String = "INVOICE",
    val status: String = "BLANK",

    // Document specific fields:
    val invoiceNumber: String = "",
    val estimateNumber: String = "",
    val projectName: String = "",
    val clientId: String = "",
    val discountId: String = "",
    val messageToClient: String = "",
    val showFooterMessage: Boolean = false,
    val footerMessage: String = "",
    val showThankYouMessage: Boolean = false,
    val thankYouMessage: String = "",

    // Payment options
    val paid: Boolean = false,
    val stripePaymentEnabled: Boolean = false,
    val checkPaymentEnabled: Boolean = false,
    val bankPaymentEnabled: Boolean = false,
    val checkPayeeName: String = "",

    val pdfUrl: String = "",
)
