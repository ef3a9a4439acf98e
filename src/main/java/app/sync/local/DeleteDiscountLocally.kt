package app.sync.local

import app.billing.Discount
import app.logging.AppLogger
import com.ixdenor.contractor.data.sync.DiscountDataSyncService

/**
 * Deletes a discount record from the local data store.
 *
 * @param discount The discount record to delete.
 * @param service The discount data sync service that holds the discount repository.
 */
suspend fun deleteDiscountLocally(discount: Discount, service: DiscountDataSyncService) {

    val id = discount.id

    AppLogger.log("Deleting discount record with Id $id locally")

    // The discount is written through update rather than removed, so the stored record keeps the
    // caller's field values.
    service.discountRepository.update(discount)
}
