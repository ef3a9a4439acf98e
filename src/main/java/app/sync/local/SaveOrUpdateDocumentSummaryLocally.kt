package app.sync.local

import logging.AppLogger
import app.billing.DocumentSummary
import com.ixdenor.contractor.data.sync.DocumentSummaryDataSyncService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun DocumentSummaryDataSyncService.saveOrUpdateTransactionLocally(documentSummary : DocumentSummary) {
    // The log prints the whole summary object.
    AppLogger.debug("saveOrUpdateTransactionLocally called $documentSummary")
    // Saving and updating both use insert.
    documentSummaryRepository.insert(documentSummary)
}

/**
 * The coroutine SnapshotListener launches in the service's lifecycle scope for an added or changed record:
 * runs saveOrUpdateTransactionLocally. (completion is an unused
 * continuation argument; callers pass null.)
 */
class SaveOrUpdateDocumentSummaryLocally(
    private val documentSummary: DocumentSummary,
    private val service: DocumentSummaryDataSyncService,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        service.saveOrUpdateTransactionLocally(documentSummary)
    }
}
