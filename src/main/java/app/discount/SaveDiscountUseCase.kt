/*
 * Saves a discount and links its returned id to a document, either one given by id or the one
 * DocumentManager holds as current.
 */
package app.discount

import app.billing.copy
import app.auth.DiscountSaver
import app.auth.DocumentSaver
import app.billing.Discount
import app.billing.copy
import app.dao.DocumentDao
import app.document.DocumentManager

class SaveDiscountUseCase(private val repository: DocumentDao) {

    suspend operator fun invoke(
        id: String,
        discount: Discount,
    ) {
        // The discount is saved before the lookup, so it stays stored even when no document
        // matches the id.
        val savedDiscountId = DiscountSaver.saveDiscount(discount)
        val document = repository.getById(id)

        document?.let {
            val updated = it.copy(discountId = savedDiscountId)

            DocumentSaver.saveDocument(updated)
        }
    }

    /**
     * Saves the discount for the document being edited.
     */
    suspend operator fun invoke(discount: Discount) {
        invoke(DocumentManager.documentId, discount)
    }
}
