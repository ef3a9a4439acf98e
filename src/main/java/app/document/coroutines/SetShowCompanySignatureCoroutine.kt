/*
 * Shows or hides the company signature on the current document by passing the role key "company"
 * to the info view model's signature use case.
 */
@file:JvmName("SetShowCompanySignatureCoroutine")

package app.document.coroutines

import app.document.DocumentManager
import com.ixdenor.contractor.ui.document.viewmodels.DocumentInfoViewModel

suspend fun SetShowCompanySignatureCoroutine(model: DocumentInfoViewModel, visible: Boolean) {
    model.signatureUseCase.updateShow(DocumentManager.documentId, "company", visible)
}
