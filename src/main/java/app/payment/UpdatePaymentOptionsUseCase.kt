/*
 * Each of the four methods loads a document by id from the DocumentDao, builds an updated document
 * with the imported copy changing one payment field, and passes it to DocumentSaver. Reads go
 * through the repository and writes go through DocumentSaver.
 */
package app.payment

import app.billing.copy
import app.auth.DocumentSaver
import app.dao.DocumentDao

class UpdatePaymentOptionsUseCase(
    val repository: DocumentDao
) {
    // Update Bank Payment Option
    suspend fun updateBankPaymentOption(docId: String, isEnabled: Boolean) {
        // If no document has this id, the call returns quietly. Nothing is saved and the caller
        // gets no signal.
        val document = repository.getById(docId) ?: return
        val updatedDocument = document.copy(
            isBankPaymentEnabled = isEnabled
        )
        DocumentSaver.saveDocument(updatedDocument)
    }

    // Update Check Payee Name
    suspend fun updateCheckPayeeName(docId: String, payeeName: String) {
        // The payee name is passed through as given. Empty or blank text is not rejected here.
        val document = repository.getById(docId) ?: return
        val updatedDocument = document.copy(
            checkPayeeName = payeeName
        )
        DocumentSaver.saveDocument(updatedDocument)
    }

    // Update the Check Payment Option
    suspend fun updateCheckPaymentOption(docId: String, isEnabled: Boolean) {
        val document = repository.getById(docId) ?: return
        val updatedDocument = document.copy(isCheckPaymentEnabled = isEnabled)
        DocumentSaver.saveDocument(updatedDocument)
    }

    // Update the Stripe Payment Option
    suspend fun updateStripePaymentOption(docId: String, isEnabled: Boolean) {
        val document = repository.getById(docId) ?: return
        val updatedDocument = document.copy(isStripePaymentEnabled = isEnabled)
        DocumentSaver.saveDocument(updatedDocument)
    }
}
