/*
 * Changes a document's create or due date, each read by id and saved through DocumentSaver; unlike
 * the message use cases, modifiedAt is not updated here.
 */
package document.usecases

import app.billing.copy
import app.auth.DocumentSaver
import app.dao.DocumentDao

class UpdateCreateDateUseCase(
    private val repository: DocumentDao
) {
    suspend fun updateCreateDate(documentId: String, date: Long) {
        repository.getById(documentId)?.let { DocumentSaver.saveDocument(it.copy(createDate = date)) }
    }

    suspend fun updateDueDate(documentId: String, date: Long) {
        repository.getById(documentId)?.let { DocumentSaver.saveDocument(it.copy(dueDate = date)) }
    }
}
