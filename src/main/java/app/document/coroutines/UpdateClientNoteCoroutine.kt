/*
 * Stores a client note for the document currently tracked by DocumentManager through the info view
 * model's note use case.
 */
@file:JvmName("UpdateClientNoteCoroutine")

package app.document.coroutines

import app.document.DocumentManager
import com.ixdenor.contractor.ui.document.viewmodels.DocumentInfoViewModel

suspend fun UpdateClientNoteCoroutine(model: DocumentInfoViewModel, note: String) {
    model.saveClientNoteUseCase.saveNote(DocumentManager.documentId, note)
}
