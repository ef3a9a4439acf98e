package item.usecases

import app.auth.UserSessionProvider
import app.billing.Item
import app.dao.TaskDao
import app.dto.ItemDto
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.flow.Flow

class LineItemUpdater(
    val repository: TaskDao
) {
    /**
     * The constructor AppComponentImpl calls; variant 1 and 0 (the item screens and the item
     * lists) build the same updater.
     */
    constructor(repository: TaskDao, @Suppress("UNUSED_PARAMETER") variant: Int) : this(repository)

    /**
     * The saved item with this id, or null.
     */
    suspend fun getItem(id: String): Item? = repository.getById(id)

    /**
     * Emits all saved items each time they change.
     */
    fun observeAll(): Flow<List<Item>> = repository.flowAll()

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
