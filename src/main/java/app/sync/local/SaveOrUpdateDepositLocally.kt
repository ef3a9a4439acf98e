package app.sync.local

import app.billing.Deposit
import com.ixdenor.contractor.data.sync.DepositDataSyncService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Saves or updates a deposit record to the local data store.
 * This function inserts the deposit record into the deposit repository using the provided deposit data sync service.
 *
 * @param service The deposit data sync service to interact with the deposit repository.
 * @param deposit The deposit record to be saved or updated in the local data store.
 */
suspend fun saveOrUpdateDepositLocally(
    service: DepositDataSyncService,
    deposit: Deposit
) {
    // Save or update the deposit record in the local data store
    service.depositRepository.insert(deposit)
}

/**
 * The coroutine SnapshotListener launches in the service's lifecycle scope for an added or changed record:
 * runs saveOrUpdateDepositLocally. (completion is an unused
 * continuation argument; callers pass null.)
 */
class SaveOrUpdateDepositLocally(
    private val service: DepositDataSyncService,
    private val deposit: Deposit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        saveOrUpdateDepositLocally(service, deposit)
    }
}
