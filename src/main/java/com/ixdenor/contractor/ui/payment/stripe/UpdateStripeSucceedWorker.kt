/*
 * Records a boolean status from the work input as the Stripe payment option of the document whose
 * id is saved in settings, then clears the saved payment link. If no document id is saved, it
 * reports success without touching the database. Otherwise it builds the local document repository
 * and use case for this one run.
 */
package com.ixdenor.contractor.ui.payment.stripe

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import com.ixdenor.contractor.app.AppDatabase
import data.repository.local.DocumentRepositoryLocal
import app.settings.SettingsRepository
import app.payment.UpdatePaymentOptionsUseCase

class UpdateStripeSucceedWorker(appContext: Context, workerParameters: WorkerParameters) :
    CoroutineWorker(appContext, workerParameters) {
    override suspend fun doWork(): Result {

        // Check for any inputs
        val data: Data = inputData
        // A missing or non-boolean status counts as false.
        val status = data.getBoolean("status", false)
        val documentId = SettingsRepository.getInstance().getSavedDocumentId()

        return if (documentId.isEmpty()) {
            // Nothing to update without a saved document.
            Result.success()
        } else {
            val documentDao =
                AppDatabase.getInstance(applicationContext).invoiceDao
            val documentRepository =
                DocumentRepositoryLocal(documentDao)

            val useCase =
                UpdatePaymentOptionsUseCase(documentRepository)
            // The payment link is cleared only after this call returns, so an exception here
            // leaves the link in place.
            useCase.updateStripePaymentOption(documentId, status)
            val settingsRepo =
                SettingsRepository.getInstance()
            settingsRepo.updatePaymentLink("")

            // Success is reported for either status value; false is written the same way as true.
            Result.success()
        }
    }
}
