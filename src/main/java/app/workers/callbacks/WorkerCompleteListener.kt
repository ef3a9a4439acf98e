/*
 * Routes Task completions from upload workers, an FCM token fetch, an email send and an account
 * screen through one OnCompleteListener. Each public constructor stores a fixed type code (0–6)
 * and two untyped values, and onComplete switches on that code and casts the values back to their
 * real types. Depending on the code, a result URL or token goes to Firestore, a local Room-backed
 * repository, or a view model. A background coroutine finishes the work in some cases, while the
 * last case starts logout. The casts only hold if each code is paired with the matching
 * constructor.
 */
package app.workers.callbacks

import app.billing.copy
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.ktx.Firebase
import com.ixdenor.contractor.app.AppDatabase
import app.auth.AccountUpdateFailure
import app.auth.AccountUpdateSuccess
import app.auth.PhotoRecordSuccess
import app.auth.UserSession
import logging.AppLogger
import app.dortatra.CheckFcmTokenFragment
import app.dortatra.SendPdfState
import com.ixdenor.contractor.app.workers.LogoUploadWorker
import com.ixdenor.contractor.app.workers.LogoutWorker
import com.ixdenor.contractor.app.workers.PhotoUploadWorker
import com.ixdenor.contractor.app.workers.SignatureUploadWorker
import com.ixdenor.contractor.app.workers.UploadPdfWorker
import com.ixdenor.contractor.startup.StartupActivity
import com.ixdenor.contractor.ui.sendpdf.SendEmailViewModel
import com.ixdenor.contractor.ui.settings.account.AccountSettingsFragment
import data.repository.local.DocumentRepositoryLocal
import data.repository.local.SignatureRepositoryLocal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Completion listener shared by several callers; [type] selects which
 * handling applies to [worker] and [uid].
 */
class WorkerCompleteListener<T> internal constructor(
    private val type: Int,
    private val worker: Any,
    private val uid: Any
) : OnCompleteListener<T> {

    /**
     * Argument order sets which slot holds what. The Uri and FirebaseUser constructors put their
     * first argument into worker and the second into uid, and branches 5 and the last cast in that
     * same order.
     */
    constructor(worker: LogoUploadWorker, uid: String) : this(0, worker, uid)
    constructor(worker: PhotoUploadWorker, uid: String) : this(1, worker, uid)
    constructor(worker: SignatureUploadWorker, uid: String) : this(2, worker, uid)
    constructor(worker: UploadPdfWorker, documentId: String) : this(3, worker, documentId)
    constructor(fragment: CheckFcmTokenFragment, uid: String) : this(4, fragment, uid)
    constructor(uri: Uri, viewModel: SendEmailViewModel) : this(5, uri, viewModel)
    constructor(user: FirebaseUser, fragment: AccountSettingsFragment) : this(6, user, fragment)

    /**
     * Failed tasks return silently in branches 0–2. Branches 3 and 5 log the exception, and branch
     * 4 also tells the fragment. The last branch acts whether or not the task succeeded.
     */
    override fun onComplete(task: Task<T>) {
        when (type) {
            0 -> {
                val uid = this.uid as String
                if (!task.isSuccessful) {
                    return
                }

                // The task's result is written in its string form. Firestore's update call fails
                // rather than creating the document if companies/uid does not exist.
                val downloadUri = task.result.toString()
                AppLogger.log("Logo Download Url $downloadUri")
                val db = FirebaseFirestore.getInstance()
                db.collection("companies")
                    .document(uid)
                    .update("logoUrl", downloadUri)
                    .addOnSuccessListener(AccountUpdateSuccess(uid, 2))
                    .addOnFailureListener(AccountUpdateFailure.companyLogoFailure)
            }

            1 -> {
                val worker = this.worker as PhotoUploadWorker

                if (!task.isSuccessful) {
                    return
                }

                val downloadUri = task.result.toString()
                AppLogger.log("Photo Download Url $downloadUri")
                // The worker's record supplies both path ids. The write lands at
                // user_data/{user}/attachments/{documentId}/photos/{photoRecordId}.
                val photo = worker.getRecord()
                val currentUid = UserSession.getCurrentUserId()

                // With no signed-in user, the upload result is dropped without any log or failure
                // callback.
                if (currentUid != null) {
                    FirebaseFirestore.getInstance()
                        .collection("user_data")
                        .document(currentUid)
                        .collection("attachments")
                        .document(photo.documentId)
                        .collection("photos")
                        .document(photo.photoRecordId)
                        .update(mapOf("cloudFilePath" to downloadUri))
                        .addOnSuccessListener(PhotoRecordSuccess(photo, 0))
                        .addOnFailureListener(FailureLogger.PHOTO_PATH_UPDATE)
                }
            }

            2 -> {
                val worker = this.worker as SignatureUploadWorker

                if (!task.isSuccessful) {
                    return
                }

                val downloadUri = task.result.toString()
                // The download URL is folded into a copy of the worker's record before it is
                // persisted, so the stored record carries cloudUrl.
                val record = worker.getRecord().copy(cloudUrl = downloadUri)

                // Launch background coroutine
                val userDao = AppDatabase.getInstance(worker.applicationContext).getUserDao()
                val signatureUploader = SignatureRepositoryLocal(userDao)

                // GlobalScope ties the write to no lifecycle, so it can outlive the worker. It
                // runs on the default dispatcher, unlike branch 3, which uses IO.
                GlobalScope.launch {
                    handleOnFileUploadComplete(record, signatureUploader)
                }
            }

            3 -> {
                val worker = this.worker as UploadPdfWorker
                val documentId = this.uid as String

                if (task.isSuccessful) {
                    // A null result, an empty URL string or an empty documentId skips the local
                    // update without logging.
                    val uri = task.result as Uri?
                    if (uri != null) {
                        val pdfUrl = uri.toString()
                        if (pdfUrl.isNotEmpty() && documentId.isNotEmpty()) {
                            val documentDao = AppDatabase.getInstance(worker.applicationContext).getInvoiceDao()
                            val repository = DocumentRepositoryLocal(documentDao)

                            GlobalScope.launch(Dispatchers.IO) {
                                updateDocumentWithPdfUrl(repository, documentId, pdfUrl)
                            }
                        }
                    }
                } else {
                    // A failed upload is only logged, and the document keeps its previous pdfUrl.
                    AppLogger.logException(task.exception)
                }
            }

            4 -> {
                val fragment = this.worker as CheckFcmTokenFragment
                val uid = this.uid as String

                // On failure the fragment is notified and the method returns before the view model
                // is touched, so fcmToken stays unchanged.
                if (!task.isSuccessful) {
                    AppLogger.logFailure(task.exception, "Fetching FCM registration token failed")
                    fragment.onTokenFetchFailed()
                    return
                }

                // A successful token task is expected to yield a String; any other result type
                // makes this cast throw.
                val token = task.result as String
                AppLogger.log("FCM Token: $token")
                // The Firestore write is not awaited; the view model gets the token and
                // RequireCompanyInfoState right away, whether or not the write succeeds.
                FirebaseFirestore.getInstance()
                    .collection("ixdenor_account")
                    .document(uid)
                    .update(mapOf("fcmToken" to token, "lastModified" to System.currentTimeMillis()))
                    .addOnSuccessListener(AccountUpdateSuccess(uid, 0))
                    .addOnFailureListener(AccountUpdateFailure.accountFcmTokenFailure)

                val model = fragment.viewModel
                model.fcmToken = token
                // postValue delivers the state on the main thread later, so this listener may run
                // on any thread.
                model.events.postValue(SendPdfState.RequireCompanyInfoState.INSTANCE)
            }

            5 -> {
                val uri = this.worker as Uri
                val viewModel = this.uid as SendEmailViewModel

                // The analytics event, with type EMAIL and the file URI, is logged before
                // sendDocument runs.
                if (task.isSuccessful) {
                    val bundle = Bundle()
                    bundle.putString("type", "EMAIL")
                    bundle.putString("uri", uri.toString())
                    Firebase.analytics.logEvent("send_email", bundle)
                    viewModel.sendDocument()
                } else {
                    AppLogger.logException(task.exception)
                }
            }

            else -> {
                // This branch handles code 6 and any other code, so an unexpected code still
                // reaches these casts.
                val user = this.worker as FirebaseUser
                val fragment = this.uid as AccountSettingsFragment

                val inputData = workDataOf("uid" to user.uid)
                val logoutRequest = OneTimeWorkRequestBuilder<LogoutWorker>()
                    .setInputData(inputData)
                    .build()
                AppLogger.log("Starting Logout Worker")
                // requireContext throws if the fragment is no longer attached when the task
                // completes.
                WorkManager.getInstance(fragment.requireContext()).enqueue(logoutRequest)

                val context = fragment.requireContext()
                // StartupActivity opens right after the logout request is enqueued, without
                // waiting for LogoutWorker to run.
                fragment.startActivity(Intent(context, StartupActivity::class.java))
            }
        }
    }
}
