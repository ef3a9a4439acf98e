package app.sync.local

import app.billing.TaxRate
import com.ixdenor.contractor.data.sync.TaxRateDataSyncService

/**
 * New and existing tax rates both go through insert, unlogged.
 */
suspend fun TaxRateDataSyncService.saveOrUpdateTaxRateLocally(taxRate: TaxRate) {
    taxRateRepository.insert(taxRate)
}
