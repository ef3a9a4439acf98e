@file:JvmName("UpdateDueDateCoroutine")

package app.document.coroutines

import app.document.DocumentManager
import com.ixdenor.contractor.ui.document.viewmodels.DocumentInfoViewModel

/**
 * Saves the picked due date (valid-until date for an estimate) on the document DocumentManager
 * currently holds.
 */
suspend fun UpdateDueDateCoroutine(model: DocumentInfoViewModel, dueDate: Long) {
    // Goes through the created-date use case too; only the method called differs from the
    // created-date save.
    model.updateCreateDateUseCase.updateDueDate(DocumentManager.documentId, dueDate)
}
