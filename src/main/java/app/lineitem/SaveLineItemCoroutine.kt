/*
 * Saves a line item and then records it either as an item or as a success result. A line item that
 * already has an id goes through LineItemSaver. One without an id is written as a new Firestore
 * document under the current user's lineitems collection. That write only registers success and
 * failure listeners, so run carries on without waiting for Firestore. Afterwards, isNew chooses
 * between saving an Item built from the line item's fields and posting a success result.
 */
package app.lineitem

import app.billing.copy
import app.auth.LineItemSaver
import app.auth.LineItemsSuccess
import app.auth.SettingsUpdateFailure
import app.billing.Item
import app.billing.LineItem
import app.document.DocumentManager
import app.dto.LineItemDto
import com.google.firebase.firestore.FirebaseFirestore
import com.ixdenor.contractor.domain.model.enums.DataStatus
import app.ui2.StatusResult
import app.billing.copy
import com.ixdenor.contractor.ui.lineitem.AddLineItemViewModel

class SaveLineItemCoroutine(private val viewModel: AddLineItemViewModel, private val lineItem: LineItem, private val isNew: Boolean) {
    suspend fun run() {
        val documentId  = DocumentManager.documentId
        val lineItemRepository = viewModel.itemRepository
        if(!lineItem.lineItemId.isBlank()) {
            //Save existing line item
            LineItemSaver.saveLineItem(lineItem)
        } else {
            val uid = LineItemSaver.getCurrentUserId()
            // With no current user id, nothing is written for an id-less line item, but the isNew
            // branch below still runs.
            if(uid != null) {
                val docRef = FirebaseFirestore.getInstance().collection("user_data")
                    .document(uid).collection("lineitems").document()

                // document() with no path generates an id locally, so the stored DTO already
                // carries its own Firestore id before the write.
                val firestoreId = docRef.id
                val lineItemWithId = lineItem.copy(lineItemId = firestoreId)
                docRef.set(LineItemDto(lineItemWithId))
                    .addOnSuccessListener(LineItemsSuccess(lineItemWithId, 0))
                    .addOnFailureListener(SettingsUpdateFailure.lineItemFailure)

            }
        }

        //If new line item, save as item type
        if(isNew) {
            //Save Item
            val item = Item(
                lineItem.itemId,
                lineItem.uid,
                lineItem.name,
                lineItem.description,
                lineItem.price,
                lineItem.quantity,
                lineItem.unit,
                lineItem.taxable,
                lineItem.itemType,
                System.currentTimeMillis(),
                System.currentTimeMillis()
            )
            viewModel.saveItem(item)
        } else {
            viewModel.saveResult.postValue(StatusResult(DataStatus.SUCCESS, null))
        }
    }

}
