/*
 * Copies a billing LineItem into flat fields, each with a default so the class can also be built
 * with no arguments.
 */
package app.dto

import app.billing.LineItem

data class LineItemDto(
    val lineItemId: String = "",
    val itemId: String = "",
    val documentId: String = "",
    val uid: String = "",
    val name: String = "",
    val description: String = "",
    val price: Int = 0,
    val quantity: Int = 1,
    val unit: String = "",
    val taxable: Boolean = false,
    val itemType: String = "",
    val discountId: String = "",
    val timeAddedToCart: Long = 0L,
    val modifiedAt: Long = 0L
) {

    /**
     * Copies every field in order and keeps the LineItem's own timestamps, but stores itemType as
     * its name string rather than the typed value.
     */
    constructor(lineItem: LineItem) : this(
        lineItem.lineItemId,
        lineItem.itemId,
        lineItem.documentId,
        lineItem.uid,
        lineItem.name,
        lineItem.description,
        lineItem.price,
        lineItem.quantity,
        lineItem.unit,
        lineItem.taxable,
        lineItem.itemType.name,
        lineItem.discountId,
        lineItem.timeAddedToCart,
        lineItem.modifiedAt
    )
}
