package app.sync.local

import app.billing.Document
import com.ixdenor.contractor.data.sync.DocumentDataSyncService

/**
 * Deletes a document from the local repository.
 */
suspend fun DocumentDataSyncService.deleteDocumentLocally(document: Document) {
    // The record's documentId is the id logged, even for summaries, schedules and other record
    // types.
    AppLogger.debug("Deleting document with Id ${document.documentId} locally")

    // The whole document object is handed to the repository, not just its id.
    documentRepository.delete(document)
}
