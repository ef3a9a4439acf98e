package app.sync.local

import app.billing.DocumentSummary
import com.ixdenor.contractor.data.sync.DocumentSummaryDataSyncService

suspend fun DocumentSummaryDataSyncService.saveOrUpdateTransactionLocally(documentSummary : DocumentSummary) {
    // The log prints the whole summary object.
    AppLogger.debug("saveOrUpdateTransactionLocally called $documentSummary")
    // Saving and updating both use insert.
    documentSummaryRepository.insert(documentSummary)
}
