package app.items

/**
 * What the line-item screen needs to take a line item out of the current document; DI hands
 * LineItemViewModel an app.token.TokenManager for it.
 */
interface ItemRepository {
    /**
     * Only the id is given, and nothing is returned to report whether the removal succeeded.
     */
    fun removeLineItemFromCart(lineItemId: String)
}
