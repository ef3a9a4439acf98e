package app.sync.local

import app.billing.DocumentSummary
import com.ixdenor.contractor.data.sync.DocumentSummaryDataSyncService

/**
 * Removes a document summary locally, though both the function and its log message call it a
 * transaction.
 */
suspend fun DocumentSummaryDataSyncService.deleteTransactionLocally(documentSummary: DocumentSummary) {
    AppLogger.debug("Deleting transaction summary with Id ${documentSummary.documentId} locally")

    // The whole summary object is passed to the repository.
    documentSummaryRepository.delete(documentSummary)
}
