/*
 * Clears a document's discount by copying it with an empty discountId and saving the copy; a
 * missing document is ignored.
 */
package app.discount

import app.billing.copy
import app.auth.DocumentSaver
import app.billing.copy
import app.dao.DocumentDao

class RemoveDiscountFromDocumentUseCase(
    private val repository: DocumentDao,
) {
    suspend operator fun invoke(documentId: String) {
        val document = repository.getById(documentId)

        document?.let {
            val updated = it.copy(discountId = "")

            DocumentSaver.saveDocument(updated)
        }
    }
}
