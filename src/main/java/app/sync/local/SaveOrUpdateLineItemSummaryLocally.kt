package app.sync.local

import app.billing.LineItemDiscount
import com.ixdenor.contractor.data.sync.LineItemSummaryDataSyncService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Saves or updates a line item summary record to the local data store.
 * This function inserts the line item summary record into the line item summary repository using the provided line item summary data sync service.
 *
 * @param service The line item summary data sync service to interact with the line item summary repository.
 * @param lineItemSummary The line item summary record to be saved or updated in the local data store.
 */
suspend fun saveOrUpdateLineItemSummaryLocally(
    service: LineItemSummaryDataSyncService,
    lineItemSummary: LineItemDiscount
) {
    // Save or update the lineItemSummary record in the local data store
    service.lineItemSummaryRepository.insert(lineItemSummary)
}

/**
 * The coroutine SnapshotListener launches in the service's lifecycle scope for an added or changed record:
 * runs saveOrUpdateLineItemSummaryLocally. (completion is an unused
 * continuation argument; callers pass null.)
 */
class SaveOrUpdateLineItemSummaryLocally(
    private val service: LineItemSummaryDataSyncService,
    private val lineItemSummary: LineItemDiscount,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        saveOrUpdateLineItemSummaryLocally(service, lineItemSummary)
    }
}
