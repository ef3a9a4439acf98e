/*
 * Loads the client's signature record for a document and, if it is marked to be shown and has
 * content, downloads its image bytes from Firebase Storage under the signed-in user's folder. The
 * success and failure of that download go to SuccessHandler and PaymentOptionsErrorHandler on the
 * main thread. In the other cases, statusResult is set at once.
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

class DownloadClientSignatureViewModel(
    private val signatureUseCase: SignatureUseCase
) : BaseViewModel() {
    /**
     * A single-delivery event, set here with DataStatus.SUCCESS and a null payload when there is
     * nothing to download.
     */
    val statusResult = SingleLiveEvent<StatusResult>()
    val signatureLiveData = MutableLiveData<Signature>()
    
    suspend fun loadData(documentId: String) {
        val status: DataStatus = DataStatus.SUCCESS
        startLoading()
        
        val signature =
            signatureUseCase.repository.flowByIds(documentId, "client").first()
        signature?.apply {
            if (showSignature && hasContent()) {
                val firebaseUser = FirebaseAuth.getInstance().currentUser
                if (firebaseUser != null) {
                    val userId = firebaseUser.uid
                    val filename = fileName
                
                    // This shadows the loadData parameter with the record's own documentId, which
                    // names the storage folder.
                    val documentId = this.documentId
                    val storageReference = Firebase
                        .storage
                        .reference.child("users/$userId/signatures/$documentId/$filename")
                
                    // 1024 * 1024 = 1,048,576 bytes, so getBytes fails the task for any larger
                    // file.
                    val mib = (1024 * 1024).toLong()
                
                    storageReference.getBytes(mib)
                        .addOnSuccessListener(
                            TaskExecutors.MAIN_THREAD,
                            SuccessHandler(this@DownloadClientSignatureViewModel, this)
                        )
                        .addOnFailureListener(
                            TaskExecutors.MAIN_THREAD,
                            PaymentOptionsErrorHandler(this@DownloadClientSignatureViewModel)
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
