package dialogs

/**
 * A list adapter of a dialog that holds items of type IT and reports the chosen one to a listener
 * of type SL when the selection is dispatched (for example when the positive button is pressed).
 */
interface SelectionCallback<IT, SL> {
    /**
     * Called once the choice is final; row clicks only move the selection.
     */
    fun dispatchSelection()
}
