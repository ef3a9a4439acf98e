package com.ixdenor.contractor.ui.signature

import androidx.lifecycle.ViewModel
import app.billing.SignatureRecord
import app.dto.SignatureRecordDto
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import domain.clients.SignatureUseCase

/**
 * Keeps the signature drawn in SignatureActivity: the record replaces the document's earlier
 * signature of the same type on the device and is written to the user's signature records in the
 * cloud.
 */
class SignatureViewModel(val signatureUseCase: SignatureUseCase) : ViewModel() {

    suspend fun saveRecord(documentId: String, signatureType: String, record: SignatureRecord) {
        signatureUseCase.deleteSignature(documentId, signatureType)
        signatureUseCase.repository.insert(record)
        val uid = FirebaseAuth.getInstance().currentUser?.uid ?: return
        FirebaseFirestore.getInstance()
            .collection("user_data").document(uid)
            .collection("signature_records").document(record.signatureId)
            .set(SignatureRecordDto(record))
    }
}
