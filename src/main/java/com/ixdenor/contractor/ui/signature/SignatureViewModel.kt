package com.ixdenor.contractor.ui.signature

import androidx.lifecycle.ViewModel
import app.billing.SignatureRecord
import app.dto.SignatureRecordDto
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FirebaseFirestore
import domain.clients.SignatureUseCase
import kotlinx.coroutines.flow.firstOrNull

/**
 * Keeps the signature drawn in SignatureActivity: the record replaces the document's earlier
 * signature of the same type on the device and in the cloud, and is written to the user's
 * signature records in the cloud (user_data/{uid}/signature_records, which the signature sync
 * brings to the user's devices).
 */
class SignatureViewModel(val signatureUseCase: SignatureUseCase) : ViewModel() {

    suspend fun saveRecord(documentId: String, signatureType: String, record: SignatureRecord) {
        // Removing first leaves at most one record per document and type, on the device and in the
        // cloud.
        removeRecord(signatureUseCase, documentId, signatureType)
        signatureUseCase.repository.insert(record)
        // Skipped when nobody is signed in, so the record then stays on the device only; set()
        // overwrites a cloud document with the same id.
        cloudRecords()?.document(record.signatureId)?.set(SignatureRecordDto(record))
    }

    companion object {
        /** The signed-in user's signature records in the cloud, or null when nobody is signed in. */
        @JvmStatic
        fun cloudRecords(): CollectionReference? {
            val uid = FirebaseAuth.getInstance().currentUser?.uid ?: return null
            return FirebaseFirestore.getInstance()
                .collection("user_data").document(uid)
                .collection("signature_records")
        }

        /**
         * Deletes the document's signature of that type ("client" or "company") on the device
         * (SignatureUseCase.deleteSignature) and its copy in the cloud, so the sync does not bring
         * it back.
         */
        suspend fun removeRecord(signatureUseCase: SignatureUseCase, documentId: String, signatureType: String) {
            // Read before the delete: once the device record is gone, the id of its cloud copy can
            // no longer be looked up.
            val existing = signatureUseCase.repository.flowByIds(documentId, signatureType).firstOrNull()
            signatureUseCase.deleteSignature(documentId, signatureType)
            if (existing != null) {
                cloudRecords()?.document(existing.signatureId)?.delete()
            }
        }
    }
}
