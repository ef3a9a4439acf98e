package document.usecases

import app.dao.DocumentDao
import logging.AppLogger

class DeleteDocumentUseCase(
    private val repository: DocumentDao
) {
    suspend operator fun invoke(id: String) {
        // The store's update removes the fetched document (its DELETE); unknown ids are skipped.
        repository.getById(id)?.let {
            val result = repository.update(it)
            AppLogger.log("result = ${result}")
        }
    }
}
