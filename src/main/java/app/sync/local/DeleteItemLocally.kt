package app.sync.local

import app.billing.Item
import app.logging.AppLogger
import com.ixdenor.contractor.data.sync.ItemDataSyncService

/**
 * Deletes an item record from the local data store.
 *
 * @param item The item record to delete.
 * @param service The item data sync service that holds the item repository.
 */
suspend fun deleteItemLocally(item: Item, service: ItemDataSyncService) {

    val id = item.id

    AppLogger.log("Deleting item with Id $id locally")

    // The item is passed to update rather than removed, so the stored row takes the fields the
    // caller set on this item.
    service.itemRepository.update(item)

}
