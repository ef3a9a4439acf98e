package app.sync.local

import app.billing.Discount
import logging.AppLogger
import com.ixdenor.contractor.data.sync.DiscountDataSyncService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Deletes a discount record from the local data store.
 *
 * @param discount The discount record to delete.
 * @param service The discount data sync service that holds the discount repository.
 */
suspend fun deleteDiscountLocally(discount: Discount, service: DiscountDataSyncService) {

    val id = discount.id

    AppLogger.log("Deleting discount record with Id $id locally")

    // The store's update removes the stored record; it is the sync stores' delete.
    service.discountRepository.update(discount)
}

/**
 * The coroutine SnapshotListener launches in the service's lifecycle scope for a removed record:
 * runs deleteDiscountLocally. (completion is an unused
 * continuation argument; callers pass null.)
 */
class DeleteDiscountLocally(
    private val discount: Discount,
    private val service: DiscountDataSyncService,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        deleteDiscountLocally(discount, service)
    }
}
