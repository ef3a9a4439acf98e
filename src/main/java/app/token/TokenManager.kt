package app.token

import app.auth.LineItemSaver
import app.items.ItemRepository
import com.google.firebase.firestore.FirebaseFirestore
import events.SelectedItemEventChannel

/**
 * Takes line items out of the current document ("the cart"). DI builds it as TokenManager(5): the
 * number picks one variant of a class that holds several small helpers, and the line-item
 * screens only use this one.
 */
class TokenManager(private val variant: Int) : ItemRepository, SelectedItemEventChannel {

    /**
     * Deletes the line item from the user's Firestore line items; the local table follows through
     * the line-item sync. With no signed-in user nothing is deleted.
     */
    override fun removeLineItemFromCart(lineItemId: String) {
        // Returns before touching Firestore when nobody is signed in.
        val uid = LineItemSaver.getCurrentUserId() ?: return
        // The delete is not awaited; the call returns before it completes.
        FirebaseFirestore.getInstance()
            .collection("user_data")
            .document(uid)
            .collection("lineitems")
            .document(lineItemId)
            .delete()
    }

    /**
     * Deselecting a catalogue item on the select-item screen sends its line item here, which takes
     * it out of the document.
     */
    override fun send(lineItemId: String) {
        // A deselection removes the line item exactly as a direct removal does.
        removeLineItemFromCart(lineItemId)
    }
}
