@file:JvmName("UpdateCreatedDateCoroutine")

package app.document.coroutines

import app.document.DocumentManager
import com.ixdenor.contractor.ui.document.viewmodels.DocumentInfoViewModel

/**
 * Saves the picked created date on the document DocumentManager currently holds.
 */
suspend fun UpdateCreatedDateCoroutine(model: DocumentInfoViewModel, createdDate: Long) {
    // The document id is read when this runs, not when the date picker opened.
    model.updateCreateDateUseCase.updateCreateDate(DocumentManager.documentId, createdDate)
}
