/*
 * Builds the field map for the sendMail Firebase callable function from the email payload and the
 * current company information, then logs it and calls the function. Completion goes to a
 * WorkerCompleteListener built from the same Uri and view model.
 */
package app.dortatra

import android.net.Uri
import app.workers.callbacks.WorkerCompleteListener
import com.google.firebase.functions.ktx.functions
import com.google.firebase.ktx.Firebase
import com.ixdenor.contractor.ui.sendpdf.SendEmailViewModel
import logging.AppLogger
import app.model.EmailData

internal fun sendEmailFromApp(payload: EmailData, viewModel: SendEmailViewModel, pdfUri: Uri) {
    // The company's own address goes in bcc_email only when the user asked for a copy; otherwise
    // that field is an empty string.
    val ccEmail = if (payload.sendCopy) viewModel.currentCompanyInformation.companyEmail else ""
    val fields = hashMapOf(
        "sender_name" to viewModel.currentCompanyInformation.companyName,
        "company_email" to viewModel.currentCompanyInformation.companyEmail,
        "bcc_email" to ccEmail,
        "send_to_email" to payload.sendToEmail.trim(),
        "cc_email" to payload.ccEmail,
        "subject" to payload.subject,
        "logo_url" to viewModel.currentCompanyInformation.logoUrl,
        "name" to payload.name.trim(),
        "email_body_1" to payload.emailBody1,
        "email_body_2" to payload.emailBody2,
        "button_text" to payload.buttonText,
        "pdf_url" to pdfUri.toString(),
        "uid" to viewModel.getUid(),
        "documentId" to payload.documentId,
    )
    AppLogger.log("Email Payload $fields")
    // Calls the "sendMail" callable function; the result is handled asynchronously by the
    // WorkerCompleteListener (its send-email case), which gets the same Uri and view model.
    val function = Firebase.functions.getHttpsCallable("sendMail")
    val getDataTask = function.call(fields)
    getDataTask.addOnCompleteListener(WorkerCompleteListener(pdfUri, viewModel))
}
