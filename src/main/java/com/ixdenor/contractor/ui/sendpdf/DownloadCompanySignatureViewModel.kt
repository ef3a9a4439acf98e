/*
 * Fetches the company's signature record for a document. When it is flagged as shown and has
 * content, it reads the image bytes from Firebase Storage at
 * users/uid/signatures/documentId/filename. The bytes and any error go to SuccessHandler and
 * PaymentOptionsErrorHandler, both running on the main thread. A missing, hidden or empty record
 * instead sets a SUCCESS StatusResult with no payload.
 */
package com.ixdenor.contractor.ui.sendpdf

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import app.document.model.Signature
import app.listeners.PaymentOptionsErrorHandler
import app.ui2.SingleLiveEvent
import app.ui2.StatusResult
import app.workers.callbacks.SuccessHandler
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.ktx.storage
import com.ixdenor.contractor.domain.model.enums.DataStatus
import domain.clients.SignatureUseCase
import kotlinx.coroutines.flow.first

class DownloadCompanySignatureViewModel(
    private val signatureUseCase: SignatureUseCase
) : BaseViewModel() {
    /**
     * Fires once per set value; the direct sets below always carry SUCCESS and null.
     */
    val statusResult = SingleLiveEvent<StatusResult>()
    val signatureLiveData = MutableLiveData<Signature>()
    
    suspend fun loadData(documentId: String) {
        val status: DataStatus = DataStatus.SUCCESS
        startLoading()
        
        val signature =
            signatureUseCase.repository.flowByIds(documentId, "company").first()
        signature?.apply {
            if (showSignature && hasContent()) {
                val firebaseUser = FirebaseAuth.getInstance().currentUser
                if (firebaseUser != null) {
                    val userId = firebaseUser.uid
                    val filename = fileName
                
                    // This takes documentId from the record, hiding the parameter of the same
                    // name, and uses it in the storage path.
                    val documentId = this.documentId
                    val storageReference = Firebase
                        .storage
                        .reference.child("users/$userId/signatures/$documentId/$filename")
                
                    // A 1 MiB cap (1,048,576 bytes): a stored file above it makes the download
                    // task fail rather than load.
                    val mib = (1024 * 1024).toLong()
                
                    storageReference.getBytes(mib)
                        .addOnSuccessListener(
                            TaskExecutors.MAIN_THREAD,
                            SuccessHandler(this@DownloadCompanySignatureViewModel, this)
                        )
                        .addOnFailureListener(
                            TaskExecutors.MAIN_THREAD,
                            PaymentOptionsErrorHandler(this@DownloadCompanySignatureViewModel)
                        )
                }
            } else {
                statusResult.setValue(StatusResult(status, null))
            }
        } ?: run {
            statusResult.setValue(StatusResult(status, null))
        }
    }
}
