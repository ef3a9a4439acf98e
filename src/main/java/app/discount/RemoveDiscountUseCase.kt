package app.discount

import app.dao.DocumentDao

/**
 * The use case DI builds for PaymentOptionsViewModel (RemoveDiscountAction) to take the discount off
 * a document: the work is RemoveDiscountFromDocumentUseCase's.
 */
class RemoveDiscountUseCase(repository: DocumentDao) {

    /**
     * Built once with the injected repository and reused by every invoke call.
     */
    private val removeDiscountFromDocument = RemoveDiscountFromDocumentUseCase(repository)

    suspend operator fun invoke(documentId: String) {
        removeDiscountFromDocument(documentId)
    }
}
