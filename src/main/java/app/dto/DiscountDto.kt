/*
 * Holds a discount as plain values; since every field has a default, it also has a no-argument
 * constructor.
 */
package app.dto

import app.billing.Discount

data class DiscountDto(
    val id: String = "",
    val name: String = "",
    val type: String = "", // = enum DiscountType
    val discountValue: Int = 0,
    val archived: Boolean = false,
) {
    /**
     * Stores discountType by its enum constant name.
     */
    constructor(
        discount: Discount
    ) : this(
        discount.id,
        discount.name,
        discount.discountType.name,
        discount.discountValue,
        discount.archived
    )
}
