package app.sync.local

import app.billing.TaxRate
import com.ixdenor.contractor.data.sync.TaxRateDataSyncService

/**
 * Removes one tax rate locally; the log uses its documentId.
 */
suspend fun TaxRateDataSyncService.deleteTaxRateLocally(taxRate: TaxRate) {
    AppLogger.debug("Deleting tax rate with Id ${taxRate.documentId} locally")

    // The whole tax rate object is passed.
    taxRateRepository.delete(taxRate)
}
