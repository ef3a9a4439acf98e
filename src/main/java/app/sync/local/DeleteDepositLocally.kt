package app.sync.local

import app.billing.Deposit
import logging.AppLogger
import com.ixdenor.contractor.data.sync.DepositDataSyncService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Deletes a deposit record from the local data store.
 *
 * @param deposit The deposit record to delete.
 * @param service The deposit data sync service that holds the deposit repository.
 */
suspend fun deleteDepositLocally(deposit: Deposit, service: DepositDataSyncService) {

    // Deposits are identified by documentId here, not a field named id.
    val id = deposit.documentId

    AppLogger.log("Deleting deposit record with Id $id locally")

    // The store's update removes the stored record; it is the sync stores' delete.
    service.depositRepository.update(deposit)
}

/**
 * The coroutine SnapshotListener launches in the service's lifecycle scope for a removed record:
 * runs deleteDepositLocally. (completion is an unused
 * continuation argument; callers pass null.)
 */
class DeleteDepositLocally(
    private val deposit: Deposit,
    private val service: DepositDataSyncService,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        deleteDepositLocally(deposit, service)
    }
}
