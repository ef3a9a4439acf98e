package listeners

import app.auth.listeners.AuthCompleteListener
import app.dto.Account
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.messaging.FirebaseMessaging
import logging.AppLogger

/**
 * Listens to the signed-in user's account document (ixdenor_account/{uid}). An account that has no
 * messaging token yet gets the device's token written to it (AuthCompleteListener with the uid).
 */
object AccountListener : EventListener<DocumentSnapshot> {
    /** The account as last read, or null before the first snapshot or when it does not exist. */
    @JvmField
    var account: Account? = null

    override fun onEvent(value: DocumentSnapshot?, error: FirebaseFirestoreException?) {
        // After an error the last account is kept as it was.
        if (error != null) {
            AppLogger.log("Listen for account failed ${error.localizedMessage}")
            return
        }
        if (value == null || !value.exists()) {
            // A missing document clears the account instead of keeping an old one.
            account = null
            return
        }
        val current = value.toObject(Account::class.java)
        account = current
        // Only an empty token starts the fetch; the listener gets the document id, which is the
        // uid.
        if (current != null && current.fcmToken.isEmpty()) {
            // The cast is unchecked: AuthCompleteListener must accept a task with a String result.
            @Suppress("UNCHECKED_CAST")
            FirebaseMessaging.getInstance().token
                .addOnCompleteListener(AuthCompleteListener(value.id) as OnCompleteListener<String>)
        }
    }
}
