package app.sync.local

import app.billing.Discount
import com.ixdenor.contractor.data.sync.DiscountDataSyncService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Saves or updates a discount record to the local data store.
 * This function inserts the discount record into the discount repository using the provided discount data sync service.
 *
 * @param service The discount data sync service to interact with the discount repository.
 * @param discount The discount record to be saved or updated in the local data store.
 */
suspend fun saveOrUpdateDiscountLocally(
    service: DiscountDataSyncService,
    discount: Discount
) {
    // Save or update the discount record in the local data store
    service.discountRepository.insert(discount)
}

/**
 * The coroutine SnapshotListener launches in the service's lifecycle scope for an added or changed record:
 * runs saveOrUpdateDiscountLocally. (completion is an unused
 * continuation argument; callers pass null.)
 */
class SaveOrUpdateDiscountLocally(
    private val service: DiscountDataSyncService,
    private val discount: Discount,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        saveOrUpdateDiscountLocally(service, discount)
    }
}
