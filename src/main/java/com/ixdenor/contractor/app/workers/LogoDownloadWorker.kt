package com.ixdenor.contractor.app.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.workers.callbacks.SuccessHandler
import com.google.firebase.storage.FirebaseStorage
import logging.AppLogger
import util.ImageUtils
import java.io.File

/**
 * Brings the company logo back to this device (CompaniesListener enqueues it when the company has
 * a logo in the cloud but none is stored locally): downloads users/<uid>/logo.jpg, where
 * LogoUploadWorker puts it, into the app's files; SuccessHandler then keeps it as the local logo.
 * Input: "uid" (and "url", the logo's download URL).
 */
class LogoDownloadWorker(appContext: Context, workerParameters: WorkerParameters) :
    CoroutineWorker(appContext, workerParameters) {

    override suspend fun doWork(): Result {
        // A missing "uid" is treated the same as an empty one.
        val uid = inputData.getString("uid") ?: ""
        // An empty uid has no logo to fetch; the work still succeeds.
        if (uid.isEmpty()) {
            return Result.success()
        }
        // createLogoFileName gives the name for each run's target file in the app's private files
        // directory.
        val logoFile = File(applicationContext.filesDir, ImageUtils.createLogoFileName())
        // getFile only starts the download. doWork returns success before it ends, so a failed
        // download is only logged and WorkManager never retries it.
        FirebaseStorage.getInstance().reference.child("users/$uid/logo.jpg")
            .getFile(logoFile)
            .addOnSuccessListener(SuccessHandler(this, logoFile))
            .addOnFailureListener { AppLogger.logException(it, "Logo download failed") }
        return Result.success()
    }
}
