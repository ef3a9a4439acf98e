package app.sync.local

import logging.AppLogger
import app.billing.DocumentSummary
import com.ixdenor.contractor.data.sync.DocumentSummaryDataSyncService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Removes a document summary locally, though both the function and its log message call it a
 * transaction.
 */
suspend fun DocumentSummaryDataSyncService.deleteTransactionLocally(documentSummary: DocumentSummary) {
    AppLogger.debug("Deleting transaction summary with Id ${documentSummary.documentId} locally")

    // The whole summary object is passed to the repository.
    documentSummaryRepository.delete(documentSummary)
}

/**
 * The coroutine SnapshotListener launches in the service's lifecycle scope for a removed record:
 * runs deleteTransactionLocally. (completion is an unused
 * continuation argument; callers pass null.)
 */
class DeleteDocumentSummaryLocally(
    private val documentSummary: DocumentSummary,
    private val service: DocumentSummaryDataSyncService,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        service.deleteTransactionLocally(documentSummary)
    }
}
