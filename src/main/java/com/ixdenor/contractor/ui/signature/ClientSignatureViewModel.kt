/*
 * Exposes the client signature record of the current document and deletes it under the type
 * "client".
 */
package com.ixdenor.contractor.ui.signature

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.billing.SignatureRecord
import app.document.DocumentManager
import domain.clients.SignatureUseCase

/**
 * The client's signature of the document being edited, for ClientSignatureDisplayFragment.
 */
class ClientSignatureViewModel(val signatureUseCase: SignatureUseCase) : ViewModel() {

    /**
     * documentId is read once, when the view model is built, so this LiveData keeps following that
     * document.
     */
    val signatureRecord: LiveData<SignatureRecord?> = signatureUseCase.repository.observeById(DocumentManager.documentId)

    suspend fun deleteSignature() {
        // Reads documentId again, at call time.
        SignatureViewModel.removeRecord(signatureUseCase, DocumentManager.documentId, "client")
    }
}
