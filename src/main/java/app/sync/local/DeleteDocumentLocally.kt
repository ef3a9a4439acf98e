package app.sync.local

import logging.AppLogger
import app.billing.Document
import com.ixdenor.contractor.data.sync.DocumentDataSyncService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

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

/**
 * The coroutine SnapshotListener launches in the service's lifecycle scope for a removed record:
 * runs deleteDocumentLocally. (completion is an unused
 * continuation argument; callers pass null.)
 */
class DeleteDocumentLocally(
    private val document: Document,
    private val service: DocumentDataSyncService,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        service.deleteDocumentLocally(document)
    }
}
