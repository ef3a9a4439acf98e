/*
 * Mirrors a billing Item as flat fields, each with a default so the class can also be built with
 * no arguments.
 */
package app.dto

import app.billing.Item

/**
 * The Item constructor copies quantity into defaultQty, and it stamps createdAt and modifiedAt
 * with the current time instead of taking values from the Item.
 */
data class ItemDto(
    var id: String = "",
    val uid: String = "",
    val name: String = "",
    val description: String = "",
    val price: Int = 0,
    val defaultQty: Int = 1,
    val unit: String = "",
    val taxable: Boolean = false,
    val itemType: String = "",
    val createdAt: Long = 0L,
    val modifiedAt: Long = 0L
) {
    // Secondary constructor to map domain entity to DTO
    constructor(item: Item) : this(
        item.id,
        item.uid,
        item.name,
        item.description,
        item.price,
        item.quantity,
        item.unit,
        item.taxable,
        item.itemType.name,
        System.currentTimeMillis(),
        System.currentTimeMillis(),
    )

    /**
     * Shows only name, description and price.
     */
    override fun toString(): String {
        return "Item(name = $name, description = $description, price = $price )"
    }
}
