package app.sync.local

import app.billing.TaxRate
import com.ixdenor.contractor.data.sync.TaxRateDataSyncService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * New and existing tax rates both go through insert, unlogged.
 */
suspend fun TaxRateDataSyncService.saveOrUpdateTaxRateLocally(taxRate: TaxRate) {
    taxRateRepository.insert(taxRate)
}

/**
 * The coroutine SnapshotListener launches in the service's lifecycle scope for an added or changed record:
 * runs saveOrUpdateTaxRateLocally. (completion is an unused
 * continuation argument; callers pass null.)
 */
class SaveOrUpdateTaxRateLocally(
    private val service: TaxRateDataSyncService,
    private val taxRate: TaxRate,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        service.saveOrUpdateTaxRateLocally(taxRate)
    }
}
