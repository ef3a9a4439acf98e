package app.sync.local

import app.billing.LineItemDiscount
import logging.AppLogger
import com.ixdenor.contractor.data.sync.LineItemSummaryDataSyncService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Deletes a line item summary record from the local data store.
 *
 * @param lineItemSummary The line item summary record to delete.
 * @param service The line item summary data sync service that holds the line item summary repository.
 */
suspend fun deleteLineItemSummaryLocally(
    lineItemSummary: LineItemDiscount,
    service: LineItemSummaryDataSyncService
) {

    // The logged id is this LineItemDiscount's lineItemId, so this log line reads the same as a
    // line item deletion.
    val id = lineItemSummary.lineItemId

    AppLogger.log("Deleting line item with Id $id locally")

    // The store's update removes the stored record; it is the sync stores' delete.
    service.lineItemSummaryRepository.update(lineItemSummary)
}

/**
 * The coroutine SnapshotListener launches in the service's lifecycle scope for a removed record:
 * runs deleteLineItemSummaryLocally. (completion is an unused
 * continuation argument; callers pass null.)
 */
class DeleteLineItemSummaryLocally(
    private val lineItemSummary: LineItemDiscount,
    private val service: LineItemSummaryDataSyncService,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        deleteLineItemSummaryLocally(lineItemSummary, service)
    }
}
