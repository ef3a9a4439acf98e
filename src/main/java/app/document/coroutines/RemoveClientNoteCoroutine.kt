/*
 * Removes the client note from the document currently tracked by DocumentManager through the
 * review view model's note use case.
 */
@file:JvmName("RemoveClientNoteCoroutine")

package app.document.coroutines

import app.document.DocumentManager
import com.ixdenor.contractor.ui.document.viewmodels.DocumentReviewViewModel

suspend fun RemoveClientNoteCoroutine(model: DocumentReviewViewModel) { model.saveClientNoteUseCase.removeNote(DocumentManager.documentId) }
