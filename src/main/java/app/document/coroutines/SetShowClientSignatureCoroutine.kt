/*
 * Shows or hides the client signature on the current document by passing the role key "client" to
 * the info view model's signature use case.
 */
@file:JvmName("SetShowClientSignatureCoroutine")

package app.document.coroutines

import app.document.DocumentManager
import com.ixdenor.contractor.ui.document.viewmodels.DocumentInfoViewModel

suspend fun SetShowClientSignatureCoroutine(model: DocumentInfoViewModel, visible: Boolean) {
    model.signatureUseCase.updateShow(DocumentManager.documentId, "client", visible)
}
