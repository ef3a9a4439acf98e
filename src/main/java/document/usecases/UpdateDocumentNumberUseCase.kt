/*
 * Stores a new number on a document, picking the field by document type and saving through
 * DocumentSaver; unknown ids save nothing.
 */
package document.usecases

import app.billing.copy
import app.auth.DocumentSaver
import app.dao.DocumentDao
import com.ixdenor.contractor.domain.model.enums.DocumentType

class UpdateDocumentNumberUseCase(
    private val repository: DocumentDao
) {
    suspend operator fun invoke(documentId: String, number: String) {
        repository.getById(documentId)?.let {
            // Estimates and invoices keep their numbers in separate fields
            if (it.documentType == DocumentType.ESTIMATE) {
                DocumentSaver.saveDocument(it.copy(estimateNumber = number))
            } else {
                // Every type other than ESTIMATE, not just invoices, writes invoiceNumber.
                DocumentSaver.saveDocument(it.copy(invoiceNumber = number))
            }
        }
    }
}
