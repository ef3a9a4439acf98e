/*
 * Sets a document's final status and saves it through DocumentSaver, returning 1 after a save and
 * 0 when getById finds nothing.
 */
package document.usecases

import app.billing.copy
import app.auth.DocumentSaver
import app.dao.DocumentDao
import com.ixdenor.contractor.domain.model.enums.DocumentStatus

class SaveDocumentUseCase(
    private val repository: DocumentDao
) {
    suspend operator fun invoke(documentId: String): Int {
        val doc = repository.getById(documentId) ?: return 0
        // A paid document becomes PAID, any other SAVED.
        val updated = doc.copy(status = if (doc.paid) DocumentStatus.PAID else DocumentStatus.SAVED)
        DocumentSaver.saveDocument(updated)
        return 1
    }
}
