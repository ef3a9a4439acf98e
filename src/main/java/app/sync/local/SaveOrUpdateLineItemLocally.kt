package app.sync.local

import app.billing.LineItem
import logging.AppLogger
import com.ixdenor.contractor.data.sync.LineItemDataSyncService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Saves or updates a line item record to the local data store.
 * This function inserts the line item record into the line item repository using the provided line item data sync service.
 *
 * @param lineItem The line item record to be saved or updated in the local data store.
 * @param service The line item data sync service to interact with the line item repository.
 */
suspend fun saveOrUpdateLineItemLocally(
    lineItem: LineItem,
    service: LineItemDataSyncService
) {

    // The id is read only for the log line, which is the only logging among the save functions.
    val id = lineItem.lineItemId

    AppLogger.log("Adding line item with Id $id locally")

    // Save or update the line item record in the local data store
    service.lineItemRepository.insert(lineItem)
}

/**
 * The coroutine SnapshotListener launches in the service's lifecycle scope for an added or changed record:
 * runs saveOrUpdateLineItemLocally. (completion is an unused
 * continuation argument; callers pass null.)
 */
class SaveOrUpdateLineItemLocally(
    private val lineItem: LineItem,
    private val service: LineItemDataSyncService,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        saveOrUpdateLineItemLocally(lineItem, service)
    }
}
