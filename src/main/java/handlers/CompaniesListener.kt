/*
 * Runs on each snapshot of one company document. An error is only logged, and the last company
 * stays. A missing document is replaced by a CompanyInformation that holds only the uid; it is
 * stored locally at once and written to the cloud. An existing document is read into
 * LastCompanyInfo, and when it has a logo URL the stored logo path is checked off the main thread.
 */
package handlers

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.company.ui.LastCompanyInfo
import app.dto.CompanyInformation
import app.listeners.SuccessCallbackHandler
import app.settings.SettingsRepository
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.ixdenor.contractor.app.workers.LogoDownloadWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger

/**
 * Listens to the user's company document (companies/{uid}) and keeps it in LastCompanyInfo. A user
 * without one gets a default company document; a company logo that is in the cloud but not on this
 * device is brought back by LogoDownloadWorker.
 */
class CompaniesListener(
    private val uid: String,
    private val context: Context
) : EventListener<DocumentSnapshot> {

    override fun onEvent(value: DocumentSnapshot?, error: FirebaseFirestoreException?) {
        if (error != null) {
            AppLogger.log("Listen for company failed ${error.localizedMessage}")
            return
        }
        // A null snapshot and an absent document both count as no company. The default is put in
        // LastCompanyInfo before the write, so readers have a value while the write is pending.
        if (value == null || !value.exists()) {
            val company = CompanyInformation(firebaseUid = uid)
            LastCompanyInfo.companyInfo = company
            FirebaseFirestore.getInstance().collection("companies").document(uid).set(company)
                .addOnSuccessListener(SuccessCallbackHandler(company))
            return
        }
        // A snapshot that cannot be converted leaves LastCompanyInfo as it was.
        val company = value.toObject(CompanyInformation::class.java) ?: return
        LastCompanyInfo.companyInfo = company
        if (company.logoUrl.isNotEmpty()) {
            // The application context is taken so that the background job holds no activity.
            val appContext = context.applicationContext
            CoroutineScope(Dispatchers.IO).launch {
                // A non-empty stored logo path means the logo is already on the device, so no
                // download is queued.
                if (SettingsRepository.getInstance().getLogoPath().isEmpty()) {
                    val request = OneTimeWorkRequest.Builder(LogoDownloadWorker::class.java)
                        .setInputData(workDataOf("uid" to uid, "url" to company.logoUrl))
                        .build()
                    // KEEP drops this request while a "logo_download" job is still pending or
                    // running, so repeated snapshots queue only one download.
                    WorkManager.getInstance(appContext)
                        .enqueueUniqueWork("logo_download", ExistingWorkPolicy.KEEP, request)
                }
            }
        }
    }
}
