/*
 * Edits a document's footer: each method fetches the document by id, changes one field, stamps
 * modifiedAt with the current epoch milliseconds and saves through DocumentSaver; missing ids save
 * nothing.
 */
package document.usecases

import app.billing.copy
import app.auth.DocumentSaver
import app.dao.DocumentDao

class FooterMessageUseCase(
    private val repository: DocumentDao,
) {
    /**
     * Only toggles the flag; footerMessage stays as stored.
     */
    suspend fun showHideFooterMessage(documentId: String, visible: Boolean) {
        repository.getById(documentId)?.let {
            DocumentSaver.saveDocument(
                it.copy(
                    showFooterMessage = visible,
                    modifiedAt = System.currentTimeMillis()
                )
            )
        }
    }

    suspend fun updateFooterMessage(documentId: String, message: String) {
        repository.getById(documentId)?.let {
            DocumentSaver.saveDocument(
                it.copy(
                    footerMessage = message,
                    modifiedAt = System.currentTimeMillis()
                )
            )
        }
    }
}
