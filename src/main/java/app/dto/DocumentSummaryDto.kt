/*
 * Carries one document's figures as whole Int values: subtotal, tax, discounts, deposit, total,
 * amount paid and balance.
 */
package app.dto

/**
 * Nothing is computed here; each field only stores what it is given.
 */
data class DocumentSummaryDto(
    val documentId: String = "",
    val documentNumber: String = "",
    val lineItemCount: Int = 0,
    val subTotal: Int = 0,
    val taxRate: Int = 0,
    val taxAmount: Int = 0,
    val totalLineItemDiscount: Int = 0,
    val depositAmount: Int = 0,
    val discountAmount: Int = 0,
    val discountName: String = "",
    val totalAmount: Int = 0,
    val totalPaidAmount: Int = 0,
    val isPaid: Boolean = false,
    val balance: Int = 0
)
