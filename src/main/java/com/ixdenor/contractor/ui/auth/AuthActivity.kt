/*
 * Shows the auth screen with a toolbar whose up button is enabled. If Firebase already has a
 * signed-in user, it starts that user's Firestore listeners and opens MainActivity. Otherwise the
 * activity stays on its own layout. listenTo tags Crashlytics with the uid on every call, but it
 * attaches the four snapshot listeners only the first time a uid is seen in the process. The
 * listening set in the companion object tracks which uids have been seen.
 */
package com.ixdenor.contractor.ui.auth

import android.content.Intent
import android.os.Bundle
import app.auth.listeners.HiltActivityBase
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.FirebaseFirestore
import com.ixdenor.contractor.R
import com.ixdenor.contractor.app.IxdenorApplication
import com.ixdenor.contractor.ui.home.MainActivity
import handlers.CompaniesListener
import listeners.AccountListener
import listeners.SentDocumentsListener
import listeners.TaxRateListener

class AuthActivity : HiltActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_auth)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        FirebaseAuth.getInstance()
            .currentUser
            ?.let { user ->
                listenTo(user)
                startActivity(Intent(this, MainActivity::class.java))
            }
    }

    /**
     * Starts the listeners of the signed-in user's documents, once per user in this process: at a
     * signed-in start and on each sign-up or log-in, before MainActivity opens.
     */
    fun listenTo(user: FirebaseUser) {
        val uid: String = user.uid
        // The Crashlytics user id is set before the duplicate check, so it follows the current
        // user even when the listeners already exist.
        FirebaseCrashlytics.getInstance().setUserId(uid)
        // Set.add returns false for a uid already present, so a second log-in as the same user
        // returns here without attaching duplicate listeners.
        if (!listening.add(uid)) return
        val ixdenorApplication = application as IxdenorApplication
        // Listen to the signed-in user's documents
        FirebaseFirestore.getInstance().collection("ixdenor_account").document(uid)
            .addSnapshotListener(AccountListener)
        FirebaseFirestore.getInstance().collection("companies").document(uid)
            .addSnapshotListener(CompaniesListener(uid, ixdenorApplication))
        // Queries the sent_documents subcollection under the user's document, keeping only entries
        // whose uid field equals this uid.
        FirebaseFirestore.getInstance().collection("user_data").document(uid)
            .collection("sent_documents").whereEqualTo("uid", uid)
            .addSnapshotListener(SentDocumentsListener)
        FirebaseFirestore.getInstance().collection("user_data").document(uid)
            .collection("settings").document("default_tax_rate")
            .addSnapshotListener(TaxRateListener)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Calling finish() after super means back always closes this activity, even when super
        // only popped a fragment from the back stack.
        finish()
    }

    companion object {
        /** The users whose documents are listened to; the listeners stay for the process. */
        private val listening = mutableSetOf<String>()
    }
}
