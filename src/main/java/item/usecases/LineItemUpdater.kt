package item.usecases

import app.auth.UserSessionProvider
import app.billing.Item
import app.dao.TaskDao
import app.dto.ItemDto
import com.google.firebase.firestore.FirebaseFirestore

class LineItemUpdater(
    private val repository: TaskDao
) {

    suspend fun updateItem( lineItem: Item): Long {
        val currentUserId = UserSessionProvider.getCurrentUserId()
        if ( currentUserId != null){
            val source = ItemDto(lineItem)
            val book = FirebaseFirestore.getInstance().collection( "user_data" )
                    .document ( currentUserId )
                    .collection( "items" )
            val dataset  = when {
                source.id.isNotBlank() ->
                    book.document( lineItem.id )
                else -> book.document()

            }
            val itemId = dataset .id
            // The written item carries the document's id, so a new item learns its generated id.
            val itemUpdate = source.copy( id = itemId )
            dataset .set(itemUpdate)
        }
        // Returns 1 even when no user is signed in and nothing was written.
        return 1
    }
}
