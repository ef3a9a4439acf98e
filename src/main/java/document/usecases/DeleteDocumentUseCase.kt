package document.usecases

import app.dao.DocumentDao
import logging.AppLogger

class DeleteDocumentUseCase(
    private val repository: DocumentDao
) {
    suspend operator fun invoke(id: String) {
        // Writes the fetched document back unchanged through the DAO; unknown ids are skipped.
        repository.getById(id)?.let {
            val result = repository.update(it)
            AppLogger.log("result = ${result}")
        }
    }
}
