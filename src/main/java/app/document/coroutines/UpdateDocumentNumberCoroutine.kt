/*
 * Sets a new document number on the current document by invoking the info view model's update use
 * case directly.
 */
@file:JvmName("UpdateDocumentNumberCoroutine")

package app.document.coroutines

import app.document.DocumentManager
import com.ixdenor.contractor.ui.document.viewmodels.DocumentInfoViewModel

suspend fun UpdateDocumentNumberCoroutine(model: DocumentInfoViewModel, documentNumber: String) {
    model.updateDocumentNumberUseCase(DocumentManager.documentId, documentNumber)
}
