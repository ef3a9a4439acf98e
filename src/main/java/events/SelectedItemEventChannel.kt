package events

/**
 * Where the select-item screen sends the line item of an item the user deselects, to take it out
 * of the document; DI hands SelectItemViewModel an app.token.TokenManager for it.
 */
interface SelectedItemEventChannel {
    /**
     * Takes the id of the document line item to take out for a deselected item.
     */
    fun send(lineItemId: String)
}
