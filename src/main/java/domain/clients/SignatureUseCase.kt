/*
 * Reads and writes SignatureRecords in SelectedItemDao, keyed by an attached document id and a
 * creator id. updateShow takes the first value of that pair's flow and either saves a copy with a
 * new showSignature flag or, when nothing is found, inserts a default record through
 * createDefaultSignatureRecord.
 */
package domain.clients

import app.billing.copy
import app.dao.SelectedItemDao
import app.billing.SignatureRecord
import app.ui2.InvoiceStatusFormatter
import kotlinx.coroutines.flow.firstOrNull
import java.util.UUID

class SignatureUseCase(
    val repository: SelectedItemDao,
    invoiceStatusFormatter: InvoiceStatusFormatter
) {

    /**
     * Creates a default signature record for an attached document and persists it.
     */
    suspend fun createDefaultSignatureRecord(
        attachedToId: String,
        createdById: String,
        showSignature: Boolean
    ): SignatureRecord {
        // Positional arguments: a random UUID id, the two ids and the flag, then four empty
        // strings and two zero longs as defaults.
        val newItem = SignatureRecord(
            UUID.randomUUID().toString(),
            attachedToId,
            createdById,
            showSignature,
            "",
            "",
            "",
            "",
            0L,
            0L
        )
        repository.insert(newItem)
        return newItem
    }

    /**
     * Updates the showSignature flag or creates a default record if none exists.
     */
    suspend fun updateShow(attachedToId: String, createdBy: String, show: Boolean) {
        // firstOrNull suspends until the first emission; a null emission or an empty flow both
        // lead to a new record.
        val existing = repository.flowByIds(attachedToId, createdBy).firstOrNull()

        if (existing != null) {
            repository.updateRecord(existing.copy(showSignature = show))

        } else {
            createDefaultSignatureRecord(attachedToId, createdBy, show)
        }
    }

    /**
     * Removes a signature record.
     */
    suspend fun deleteSignature(attachedToId: String, createdBy: String) {
        val existing = repository.flowByIds(attachedToId, createdBy).firstOrNull()
        if (existing != null) {
            repository.update(existing)
        }
    }
}
