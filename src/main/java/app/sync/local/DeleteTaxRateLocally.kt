package app.sync.local

import logging.AppLogger
import app.billing.TaxRate
import com.ixdenor.contractor.data.sync.TaxRateDataSyncService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Removes one tax rate locally; the log uses its documentId.
 */
suspend fun TaxRateDataSyncService.deleteTaxRateLocally(taxRate: TaxRate) {
    AppLogger.debug("Deleting tax rate with Id ${taxRate.documentId} locally")

    // The whole tax rate object is passed.
    taxRateRepository.delete(taxRate)
}

/**
 * The coroutine SnapshotListener launches in the service's lifecycle scope for a removed record:
 * runs deleteTaxRateLocally. (completion is an unused
 * continuation argument; callers pass null.)
 */
class DeleteTaxRateLocally(
    private val taxRate: TaxRate,
    private val service: TaxRateDataSyncService,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        service.deleteTaxRateLocally(taxRate)
    }
}
