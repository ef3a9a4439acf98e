package app.sync.local

import app.billing.Item
import com.ixdenor.contractor.data.sync.ItemDataSyncService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Saves or updates an item record to the local data store.
 * This function inserts the item record into the item repository using the provided item data sync service.
 *
 * @param service The item data sync service to interact with the item repository.
 * @param item The item record to be saved or updated in the local data store.
 */
suspend fun saveOrUpdateItemLocally(
    service: ItemDataSyncService,
    item: Item
) {
    // Save or update the item record in the local data store
    service.itemRepository.insert(item)
}

/**
 * The coroutine SnapshotListener launches in the service's lifecycle scope for an added or changed record:
 * runs saveOrUpdateItemLocally. (completion is an unused
 * continuation argument; callers pass null.)
 */
class SaveOrUpdateItemLocally(
    private val service: ItemDataSyncService,
    private val item: Item,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        saveOrUpdateItemLocally(service, item)
    }
}
