/*
 * Holds per-company settings for invoices and estimates: titles, number prefixes and starting
 * numbers, footer and thank-you messages, color, due and validity days, and running counts.
 */
package app.dto

/**
 * Every field has a default, so the class can be built with no arguments; estimateValidForDays
 * defaults to 7, while other numbers default to zero.
 */
data class DocumentSettings(
    val companyId: String = "",
    val invoiceTitle: String = "",
    val estimateTitle: String = "",
    val invoicePrefix: String = "",
    val estimatePrefix: String = "",
    val invoiceNumberStart: Int = 0,
    val estimateNumberStart: Int = 0,
    val lastModifiedTime: Long = 0,
    val estimateFooterMessage: String = "",
    val invoiceFooterMessage: String = "",
    val color: String = "",
    val hasCustomInvoiceTitle: Boolean = false,
    val hasCustomEstimateTitle: Boolean = false,
    val invoiceDueOnDays: Int = 0,
    val estimateValidForDays: Int = 7,
    val invoiceCount: Int = 0,
    val estimateCount: Int = 0,
    val thankYouMessage: String = ""
)
