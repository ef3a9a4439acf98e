package app.sync.local

import app.billing.Client
import com.ixdenor.contractor.data.sync.ClientDataSyncService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Saves or updates a client record to the local data store.
 * This function inserts the client record into the client repository using the provided client data sync service.
 *
 * @param service The client data sync service to interact with the client repository.
 * @param client The client record to be saved or updated in the local data store.
 */
suspend fun saveOrUpdateClientLocally(
    service: ClientDataSyncService,
    client: Client
) {
    // Save or update the client record in the local data store
    service.clientRepository.insert(client)
}

/**
 * The coroutine SnapshotListener launches in the service's lifecycle scope for an added or changed record:
 * runs saveOrUpdateClientLocally. (completion is an unused
 * continuation argument; callers pass null.)
 */
class SaveOrUpdateClientLocally(
    private val service: ClientDataSyncService,
    private val client: Client,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        saveOrUpdateClientLocally(service, client)
    }
}
