/*
 * Sets a document's client id by fetching it from the DocumentDao and saving the changed copy
 * through DocumentSaver; unfound ids save nothing.
 */
package document.usecases

import app.billing.copy
import app.auth.DocumentSaver
import app.dao.DocumentDao

class AddClientToDocumentUseCase(
    private val repository: DocumentDao
) {
    suspend operator fun invoke(documentId: String, clientId: String): Boolean {
        repository.getById(documentId)?.let { doc ->
            DocumentSaver.saveDocument(doc.copy(clientId = clientId))
        }
        return true
    }
}
