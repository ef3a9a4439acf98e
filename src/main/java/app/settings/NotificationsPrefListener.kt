/*
 * Maps each notification switch, chosen by the index given at construction, to one boolean field
 * of the signed-in user's Firestore document user_data/{userId}/settings/notifications. A
 * preference change writes newValue to that field and attaches a NotificationPrefUpdate success
 * listener and a failure listener for that field. The change is accepted at once, whether or not a
 * user is signed in and before the write finishes.
 */
package app.settings

import androidx.preference.Preference
import app.auth.AccountUpdateFailure
import app.auth.SettingsUpdateFailure
import app.settings2.CurrentUser
import app.settings2.NotificationPrefUpdate
import app.workers.callbacks.FailureLogger
import com.google.firebase.firestore.FirebaseFirestore
import com.ixdenor.contractor.ui.settings.NotificationsPrefFragment

class NotificationsPrefListener constructor(
    private val binding: NotificationsPrefFragment,
    private val index: Int
) : Preference.OnPreferenceChangeListener {
    /**
     * Every branch returns true, so the preference keeps the new value without waiting for
     * Firestore; a failed write leaves the switch and the stored field out of step.
     */
    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean =
        when (index) {
            // Index 0 writes "delivered", and indices 1, 2 and 3 write "opened", "failed" and
            // "viewed". Any other index, including a negative one, writes "ccEmail".
            0 -> {
                val viewModel = binding.viewModel
                // The cast throws if newValue is null or not a Boolean, so this listener only
                // suits two-state preferences.
                val emailMode = newValue as Boolean

                // Only signed-in users have a settings document to update
                val userId = CurrentUser.userId()
                if (userId != null) {
                    // Firestore's update changes an existing document only, so if the
                    // notifications document does not exist the write fails and reaches the
                    // failure listener.
                    FirebaseFirestore.getInstance().collection("user_data").document(userId)
                        .collection("settings").document("notifications")
                        .update("delivered", emailMode)
                        .addOnSuccessListener(NotificationPrefUpdate(emailMode, 0))
                        .addOnFailureListener(AccountUpdateFailure.EMAIL_DELIVERED_PREF_FAILURE)
                }

                true
            }

            // The second NotificationPrefUpdate argument is not the branch index. Opened passes 2,
            // failed 3 and viewed 1, while delivered and ccEmail pass 0 and 4.
            1 -> {
                val viewModel = binding.viewModel
                val emailMode = newValue as Boolean

                val userId = CurrentUser.userId()
                if (userId != null) {
                    FirebaseFirestore.getInstance().collection("user_data").document(userId)
                        .collection("settings").document("notifications")
                        .update("opened", emailMode)
                        .addOnSuccessListener(NotificationPrefUpdate(emailMode, 2))
                        .addOnFailureListener(SettingsUpdateFailure.EMAIL_OPENED_PREF_FAILURE)
                }

                true
            }

            2 -> {
                val viewModel = binding.viewModel
                val emailMode = newValue as Boolean

                val userId = CurrentUser.userId()
                if (userId != null) {
                    FirebaseFirestore.getInstance().collection("user_data").document(userId)
                        .collection("settings").document("notifications")
                        .update("failed", emailMode)
                        .addOnSuccessListener(NotificationPrefUpdate(emailMode, 3))
                        .addOnFailureListener(AccountUpdateFailure.EMAIL_FAILED_PREF_FAILURE)
                }

                true
            }

            3 -> {
                val viewModel = binding.viewModel
                val emailMode = newValue as Boolean

                val userId = CurrentUser.userId()
                if (userId != null) {
                    FirebaseFirestore.getInstance().collection("user_data").document(userId)
                        .collection("settings").document("notifications")
                        .update("viewed", emailMode)
                        .addOnSuccessListener(NotificationPrefUpdate(emailMode, 1))
                        .addOnFailureListener(FailureLogger.EMAIL_VIEWED_PREF_UPDATE)
                }

                true
            }

            else -> {
                val viewModel = binding.viewModel
                val ccEmail = newValue as Boolean

                val userId = CurrentUser.userId()
                if (userId != null) {
                    FirebaseFirestore.getInstance().collection("user_data").document(userId)
                        .collection("settings").document("notifications")
                        .update("ccEmail", ccEmail)
                        .addOnSuccessListener(NotificationPrefUpdate(ccEmail, 4))
                        .addOnFailureListener(FailureLogger.CC_EMAIL_UPDATE)
                }

                true
            }
        }
}
