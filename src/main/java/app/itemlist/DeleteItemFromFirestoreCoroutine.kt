/*
 * Deletes one item document from Firestore for the signed-in user and reports a status to the view
 * model. The delete's outcome goes to SuccessCallbackHandler or PaymentOptionsErrorHandler, both
 * built with the item.
 */
package app.itemlist

import com.google.firebase.firestore.FirebaseFirestore
import app.auth.UserSessionProvider
import app.billing.Item
import app.listeners.PaymentOptionsErrorHandler
import app.listeners.SuccessCallbackHandler
import app.ui2.StatusResult
import com.ixdenor.contractor.domain.model.enums.DataStatus
import com.ixdenor.contractor.ui.items.list.AddItemViewModel

class DeleteItemFromFirestoreCoroutine(private val viewModel: AddItemViewModel, private val item: Item) {

    operator fun invoke() {
        val userId = UserSessionProvider.getCurrentUserId()
        // With no signed-in user no delete request is sent.
        userId?.let {
            // The document path is user_data/{userId}/items/{item.id}.
            FirebaseFirestore.getInstance()
                .collection("user_data")
                .document(it)
                .collection("items")
                .document(item.id)
                .delete()
                .addOnSuccessListener(SuccessCallbackHandler(item))
                .addOnFailureListener(PaymentOptionsErrorHandler(item))
        }

        // The success status is posted without waiting for the delete's listeners, and also when
        // no user id exists.
        viewModel.eventMessages.postValue(StatusResult(DataStatus.SUCCESS, null))
    }
}
