package app.sync.local

import app.billing.Deposit
import app.logging.AppLogger
import com.ixdenor.contractor.data.sync.DepositDataSyncService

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

    // The deposit goes through update, not a removal, so the stored record keeps whatever fields
    // the caller set on it.
    service.depositRepository.update(deposit)
}
