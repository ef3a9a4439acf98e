package settings

import androidx.preference.Preference
import app.auth.AccountUpdateFailure
import app.auth.AccountUpdateSuccess
import app.auth.SettingsUpdateFailure
import app.settings2.DocumentSettingUpdate
import app.settings2.FooterSettings
import app.workers.callbacks.FailureLogger
import com.google.firebase.firestore.FirebaseFirestore
import com.ixdenor.contractor.ui.settings.document.NumberingFragment
import com.ixdenor.contractor.ui.settings.document.NumberingViewModel

// kind 0: invoice prefix, 1: invoice number start, 2: estimate prefix, other: estimate number start
class NumberingChangeListener(
    val fragment: NumberingFragment,
    val kind: Int
) : Preference.OnPreferenceChangeListener {

    /**
     * Every branch returns true for accepted text, so the preference keeps the new value even when
     * no user is signed in or the write later fails; unparsable number text returns false.
     */
    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        when (kind) {
            0 -> {
                val numberingViewModel: NumberingViewModel = fragment.viewModel
                val str = newValue as String
                val currentUserId = FooterSettings.getCurrentUserId()
                if (currentUserId != null) {
                    FirebaseFirestore.getInstance().collection("user_data").document(currentUserId).collection("settings").document("documents").update("invoicePrefix", str).addOnSuccessListener(AccountUpdateSuccess(str, 11)).addOnFailureListener(AccountUpdateFailure.invoicePrefixFailure)
                }
                return true
            }
            1 -> {
                val numberingViewModel: NumberingViewModel = fragment.viewModel
                val str2 = newValue as String
                // Empty, non-numeric or out-of-int-range text such as "3000000000" is rejected
                // before any write; "0042" parses to
                // 42.
                val parseInt = str2.toIntOrNull() ?: return false
                val currentUserId2 = FooterSettings.getCurrentUserId()
                if (currentUserId2 != null) {
                    // The number is stored as an int, not as the text entered, so leading zeros
                    // are not kept.
                    FirebaseFirestore.getInstance().collection("user_data").document(currentUserId2).collection("settings").document("documents").update("invoiceNumberStart", parseInt).addOnSuccessListener(DocumentSettingUpdate(parseInt, 3)).addOnFailureListener(SettingsUpdateFailure.invoiceNumberStartFailure)
                }
                return true
            }
            2 -> {
                val numberingViewModel: NumberingViewModel = fragment.viewModel
                val str3 = newValue as String
                val currentUserId3 = FooterSettings.getCurrentUserId()
                if (currentUserId3 != null) {
                    // Failure here is reported through FailureLogger, unlike the invoice prefix,
                    // which uses AccountUpdateFailure.
                    FirebaseFirestore.getInstance().collection("user_data").document(currentUserId3).collection("settings").document("documents").update("estimatePrefix", str3).addOnSuccessListener(AccountUpdateSuccess(str3, 10)).addOnFailureListener(FailureLogger.ESTIMATE_PREFIX_UPDATE)
                }
                return true
            }
            else -> {
                val numberingViewModel: NumberingViewModel = fragment.viewModel
                val str4 = newValue as String
                // Same parsing rule as the invoice start: bad or overflowing text is rejected
                // before the user is looked up.
                val parseInt2 = str4.toIntOrNull() ?: return false
                val currentUserId4 = FooterSettings.getCurrentUserId()
                if (currentUserId4 != null) {
                    FirebaseFirestore.getInstance().collection("user_data").document(currentUserId4).collection("settings").document("documents").update("estimateNumberStart", parseInt2).addOnSuccessListener(DocumentSettingUpdate(parseInt2, 2)).addOnFailureListener(SettingsUpdateFailure.estimateNumberStartFailure)
                }
                return true
            }
        }
    }
}
