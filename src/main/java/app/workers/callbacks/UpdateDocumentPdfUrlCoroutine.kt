/*
 * Looks up a document by id and, when it exists, saves a copy carrying the new PDF URL; a missing
 * document is silently ignored.
 */
package app.workers.callbacks

import app.billing.copy
import app.auth.DocumentSaver
import app.billing.Document
import app.dao.DocumentDao

suspend fun updateDocumentWithPdfUrl(
    repository: DocumentDao,
    documentId: String,
    pdfUrl: String
) {
    val document: Document? = repository.getById(documentId)
    document?.let {
        // The update is read through the DAO but written through DocumentSaver, not back through
        // the same repository.
        val updatedDocument = it.copy(pdfUrl = pdfUrl)
        DocumentSaver.saveDocument(updatedDocument)
    }
}
