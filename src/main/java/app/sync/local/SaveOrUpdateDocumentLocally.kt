package app.sync.local

import app.billing.Document
import com.ixdenor.contractor.data.sync.DocumentDataSyncService

/**
 * Saves or updates a document in the local repository.
 */
suspend fun DocumentDataSyncService.saveOrUpdateDocumentLocally(document : Document ) {
    AppLogger.debug("saveOrUpdateDocumentLocally  called $document")
    // Saving and updating both go through insert; no separate update call is made.
    documentRepository.insert(document)
}
