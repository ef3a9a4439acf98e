/*
 * Loads a document by id, copies it with the new status and saves it through DocumentSaver. It
 * returns 0 for an unknown id and 1 otherwise.
 */
package document.usecases

import app.billing.copy
import app.auth.DocumentSaver
import app.dao.DocumentDao
import com.ixdenor.contractor.domain.model.enums.DocumentStatus

class DocumentStatusUpdater(
    private val repository: DocumentDao
) {

    suspend fun updateStatus( invoiceId: String, newStatus: DocumentStatus): Int {

        val lineItem = repository.getById(invoiceId)  ?: return 0
        val newInv = lineItem.copy(status = newStatus )
        DocumentSaver.saveDocument(newInv)
        return 1
    }
}
