package app.sync.local

import app.billing.LineItem
import logging.AppLogger
import com.ixdenor.contractor.data.sync.LineItemDataSyncService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Deletes a line item record from the local data store.
 *
 * @param lineItem The line item record to delete.
 * @param service The line item data sync service that holds the line item repository.
 */
suspend fun deleteLineItemLocally(lineItem: LineItem, service: LineItemDataSyncService) {

    val id = lineItem.lineItemId

    AppLogger.log("Deleting line item with Id $id locally")

    // The store's update removes the stored record; it is the sync stores' delete.
    service.lineItemRepository.update(lineItem)
}

/**
 * The coroutine SnapshotListener launches in the service's lifecycle scope for a removed record:
 * runs deleteLineItemLocally. (completion is an unused
 * continuation argument; callers pass null.)
 */
class DeleteLineItemLocally(
    private val lineItem: LineItem,
    private val service: LineItemDataSyncService,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        deleteLineItemLocally(lineItem, service)
    }
}
