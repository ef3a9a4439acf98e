package app.discount

import app.auth.DiscountSaver
import app.auth.DocumentSaver
import app.billing.Discount
import app.dao.DocumentDao

class SaveDiscountUseCase(private val repository: DocumentDao) {

    suspend operator fun invoke(
        id: String,
        discount: Discount,
    ) {
        // The discount is saved first so the document can point at its returned id. It is saved
        // even when no document matches the id.
        val savedDiscountId = DiscountSaver.saveDiscount(discount)
        val document = repository.getById(id)

        document?.let {
            val updated = it.copy(discountId = savedDiscountId)

            DocumentSaver.saveDocument(updated)
        }
    }
}
