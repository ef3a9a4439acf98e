package app.sync.local

import app.billing.Client
import logging.AppLogger
import com.ixdenor.contractor.data.sync.ClientDataSyncService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Deletes a client record from the local data store.
 *
 * @param client The client record to delete.
 * @param service The client data sync service that holds the client repository.
 */
suspend fun deleteClientLocally(client: Client, service: ClientDataSyncService) {

    // The id is read only for the log line below.
    val id = client.clientId

    AppLogger.log("Deleting client with Id $id locally")

    // The store's update removes the stored record; it is the sync stores' delete.
    service.clientRepository.update(client)

}

/**
 * The coroutine SnapshotListener launches in the service's lifecycle scope for a removed record:
 * runs deleteClientLocally. (completion is an unused
 * continuation argument; callers pass null.)
 */
class DeleteClientLocally(
    private val client: Client,
    private val service: ClientDataSyncService,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        deleteClientLocally(client, service)
    }
}
