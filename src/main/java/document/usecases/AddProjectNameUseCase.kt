/*
 * Sets a document's project name: reads it through the DocumentDao and, if found, saves
 * copy(projectName) via DocumentSaver.
 */
package document.usecases

import app.billing.copy
import app.auth.DocumentSaver
import app.dao.DocumentDao

class AddProjectNameUseCase(
    private val repository: DocumentDao
) {
    suspend operator fun invoke(documentId: String, projectName: String) {
        repository.getById(documentId)?.let { DocumentSaver.saveDocument(it.copy(projectName = projectName)) }
    }
}
