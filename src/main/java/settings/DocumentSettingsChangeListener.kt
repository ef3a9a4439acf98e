/*
 * Handles a title preference edit by writing the new text to the signed-in user's
 * user_data/{uid}/settings/documents Firestore document, with kind choosing between the invoice
 * and the estimate field. The write is started but not awaited. Its success and failure callbacks
 * fire later, after this listener has already returned.
 */
package settings

import androidx.preference.Preference
import app.auth.AccountUpdateFailure
import app.auth.AccountUpdateSuccess
import app.auth.SuccessLogger
import app.settings2.FooterSettings
import app.workers.callbacks.FailureLogger
import com.google.firebase.firestore.FirebaseFirestore
import com.ixdenor.contractor.ui.settings.document.DocumentSettingsFragment
import com.ixdenor.contractor.ui.settings.document.DocumentSettingsViewModel

// kind 0 updates the invoice title, any other kind the estimate title
class DocumentSettingsChangeListener(
    val fragment: DocumentSettingsFragment,
    val kind: Int
) : Preference.OnPreferenceChangeListener {

    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        when (kind) {
            0 -> {
                val documentSettingsViewModel: DocumentSettingsViewModel = fragment.viewModel
                // A null or non-String value makes this cast throw before anything is written.
                val str = newValue as String
                val currentUserId = FooterSettings.getCurrentUserId()
                // With no signed-in user, nothing is written, but the edit is still accepted
                // below.
                if (currentUserId != null) {
                    // One update sets both invoiceTitle and hasCustomInvoiceTitle to true, so the
                    // two fields change together. Firestore's update fails if the documents
                    // settings document does not exist yet.
                    FirebaseFirestore.getInstance().collection("user_data").document(currentUserId).collection("settings").document("documents").update(mapOf("invoiceTitle" to str, "hasCustomInvoiceTitle" to true)).addOnSuccessListener(SuccessLogger.settingsUpdated).addOnFailureListener(FailureLogger.INVOICE_TITLE_UPDATE)
                }
                // Returning true lets the preference keep the new text at once, even if the
                // Firestore write later fails.
                return true
            }
            else -> {
                val documentSettingsViewModel2: DocumentSettingsViewModel = fragment.viewModel
                val str2 = newValue as String
                val currentUserId2 = FooterSettings.getCurrentUserId()
                if (currentUserId2 != null) {
                    // Only estimateTitle is written. Unlike the invoice branch, no custom-title
                    // flag is set.
                    FirebaseFirestore.getInstance().collection("user_data").document(currentUserId2).collection("settings").document("documents").update("estimateTitle", str2).addOnSuccessListener(AccountUpdateSuccess(str2, 7)).addOnFailureListener(AccountUpdateFailure.estimateTitleFailure)
                }
                return true
            }
        }
    }
}
