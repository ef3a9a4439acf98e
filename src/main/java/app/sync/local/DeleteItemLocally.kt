package app.sync.local

import app.billing.Item
import logging.AppLogger
import com.ixdenor.contractor.data.sync.ItemDataSyncService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Deletes an item record from the local data store.
 *
 * @param item The item record to delete.
 * @param service The item data sync service that holds the item repository.
 */
suspend fun deleteItemLocally(item: Item, service: ItemDataSyncService) {

    val id = item.id

    AppLogger.log("Deleting item with Id $id locally")

    // The store's update removes the stored record; it is the sync stores' delete.
    service.itemRepository.update(item)

}

/**
 * The coroutine SnapshotListener launches in the service's lifecycle scope for a removed record:
 * runs deleteItemLocally. (completion is an unused
 * continuation argument; callers pass null.)
 */
class DeleteItemLocally(
    private val item: Item,
    private val service: ItemDataSyncService,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        deleteItemLocally(item, service)
    }
}
