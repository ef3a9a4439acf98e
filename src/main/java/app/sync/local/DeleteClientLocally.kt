package app.sync.local

import app.billing.Client
import app.logging.AppLogger
import com.ixdenor.contractor.data.sync.ClientDataSyncService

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

    // The record is written back through update, not removed, so whatever state the caller set on
    // the client is what gets stored.
    service.clientRepository.update(client)

}
