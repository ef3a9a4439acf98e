/*
 * Exposes the company signature record of the current document, looked up with observeByProject,
 * and deletes it under the type "company".
 */
package com.ixdenor.contractor.ui.signature

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.billing.SignatureRecord
import app.document.DocumentManager
import domain.clients.SignatureUseCase

/**
 * The company's signature of the document being edited, for CompanySignatureDisplayFragment.
 */
class CompanySignatureViewModel(val signatureUseCase: SignatureUseCase) : ViewModel() {

    /**
     * documentId is read once, when the view model is built, so this LiveData keeps following that
     * document.
     */
    val signatureRecord: LiveData<SignatureRecord?> = signatureUseCase.repository.observeByProject(DocumentManager.documentId)

    suspend fun deleteSignature() {
        // Reads documentId again, at call time.
        SignatureViewModel.removeRecord(signatureUseCase, DocumentManager.documentId, "company")
    }
}
