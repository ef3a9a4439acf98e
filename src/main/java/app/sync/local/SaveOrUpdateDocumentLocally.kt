package app.sync.local

import logging.AppLogger
import app.billing.Document
import com.ixdenor.contractor.data.sync.DocumentDataSyncService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Saves or updates a document in the local repository.
 */
suspend fun DocumentDataSyncService.saveOrUpdateDocumentLocally(document : Document ) {
    AppLogger.debug("saveOrUpdateDocumentLocally  called $document")
    // Saving and updating both go through insert; no separate update call is made.
    documentRepository.insert(document)
}

/**
 * The coroutine SnapshotListener launches in the service's lifecycle scope for an added or changed record:
 * runs saveOrUpdateDocumentLocally. (completion is an unused
 * continuation argument; callers pass null.)
 */
class SaveOrUpdateDocumentLocally(
    private val document: Document,
    private val service: DocumentDataSyncService,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        service.saveOrUpdateDocumentLocally(document)
    }
}
