/*
 * Edits a document's thank-you message: each method fetches the document by id, changes one field,
 * stamps modifiedAt with the current epoch milliseconds and saves through DocumentSaver; missing
 * ids save nothing.
 */
package document.usecases

import app.billing.copy
import app.auth.DocumentSaver
import app.dao.DocumentDao

class ThankYouMessageUseCase(
    private val repository: DocumentDao,
) {
    /**
     * Only toggles the flag; thankYouMessage stays as stored.
     */
    suspend fun showHideThankYouMessage(documentId: String, visible: Boolean) {
        repository.getById(documentId)?.let {
            DocumentSaver.saveDocument(
                it.copy(
                    showThankYouMessage = visible,
                    modifiedAt = System.currentTimeMillis()
                )
            )
        }
    }

    suspend fun updateThankYouMessage(documentId: String, message: String) {
        repository.getById(documentId)?.let {
            DocumentSaver.saveDocument(
                it.copy(
                    thankYouMessage = message,
                    modifiedAt = System.currentTimeMillis()
                )
            )
        }
    }
}
