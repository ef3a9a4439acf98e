/*
 * Handles two account preference events for the signed-in Firebase user. A change writes the new
 * display name and a last-modified time to that user's account document and attaches a failure
 * listener. A click stops data sync, then signs out through AuthUI and passes completion to
 * WorkerCompleteListener. Both do nothing without a signed-in user and both return true.
 */
package app.subscription

import androidx.preference.Preference
import app.auth.SettingsUpdateFailure
import app.listeners.TaskListeners
import app.workers.callbacks.WorkerCompleteListener
import com.ixdenor.contractor.data.sync.DataSync
import com.google.android.gms.tasks.OnCompleteListener
import com.firebase.ui.auth.AuthUI
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.ixdenor.contractor.ui.settings.account.AccountSettingsFragment

class AccountSettingsListener (
    private val fragment: AccountSettingsFragment,
    private val requestCode: Int)
    : Preference.OnPreferenceClickListener, Preference.OnPreferenceChangeListener {

    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        val firebaseUser = FirebaseAuth.getInstance().currentUser
        if ( firebaseUser  != null ) {
            // The cast is unchecked, so a non-String value throws ClassCastException.
            val name = newValue as String
            val userId = firebaseUser.uid
            val accountRef = FirebaseFirestore.getInstance().collection("ixdenor_account")
                    .document(userId)
            TaskListeners.attach(
                    userId,
                    1,
                    accountRef.update(mapOf("name" to name, "lastModified" to System.currentTimeMillis()))
            )
                    .addOnFailureListener(SettingsUpdateFailure.displayNameFailure)
        }
        // True lets the preference keep the new value even when no user is signed in or the remote
        // update later fails.
        return true
    }

    override fun onPreferenceClick(preference: Preference): Boolean {

        val firebaseUser = FirebaseAuth.getInstance().currentUser
        if ( firebaseUser  != null ) {
            // The cloud data of the user who signs out is no longer mirrored.
            DataSync.stopAll(fragment.requireContext().applicationContext)
            val authUI = AuthUI.getInstance()
            val context = fragment.requireContext()
            // Signs out of Firebase and the identity providers, then notifies the listener
            authUI.signOut(context)
                    .addOnCompleteListener(WorkerCompleteListener(firebaseUser, fragment))
        }

        return true
    }

}
