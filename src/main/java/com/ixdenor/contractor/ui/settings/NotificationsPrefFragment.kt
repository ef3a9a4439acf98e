/*
 * Builds the notification settings screen from XML and starts an asynchronous Firestore read of
 * the signed-in user's notification settings, handing the result to a success handler that is
 * given this fragment. Four switches are enabled only while a subscription is active; this code
 * does not gate the CC email switch. Each switch gets its own change listener, told apart by an
 * index from 0 to 4. The toolbar home button pops the navigation back stack, and the page title is
 * set again on every resume.
 */
package com.ixdenor.contractor.ui.settings

import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.preference.SwitchPreference
import app.workers.callbacks.FailureLogger
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.ixdenor.contractor.R
import app.listeners.SuccessCallbackHandler
import notificationprefs.HiltNotificationsPrefBase
import app.settings.NotificationsPrefListener
import app.subscription2.SubscriptionManager

class NotificationsPrefFragment: HiltNotificationsPrefBase() {
    /**
     * Filled in by onCreatePreferences; each stays null when the XML has no preference with the
     * matching key, and the safe calls there then skip it.
     */
    var emailDeliveredPref: SwitchPreference? = null
    var emailOpenedPref: SwitchPreference? = null
    var emailBouncedPref: SwitchPreference? = null
    var documentViewedPref: SwitchPreference? = null
    var ccEmailPref: SwitchPreference? = null

    val viewModel by viewModels<NotificationsPrefViewModel>()

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                findNavController().navigateUp()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.notification_preferences, rootKey)

        // Initialize variables
        emailDeliveredPref = findPreference(getString(R.string.pref_key_email_delivered))
        emailOpenedPref = findPreference(getString(R.string.pref_key_email_opened))
        emailBouncedPref = findPreference(getString(R.string.pref_key_email_bounced))
        documentViewedPref = findPreference(getString(R.string.pref_key_document_viewed))
        ccEmailPref = findPreference(getString(R.string.pref_key_cc_email))

        // Fetch user settings
        val user = FirebaseAuth.getInstance().currentUser
        if(user != null) {
            // Reads user_data/{uid}/settings/notifications; with no signed-in user nothing is
            // fetched, and the switches keep the values from the XML and stored preferences.
            FirebaseFirestore.getInstance().collection("user_data").document(user.uid)
                .collection("settings").document("notifications").get()
                .addOnSuccessListener(SuccessCallbackHandler(this@NotificationsPrefFragment))
                .addOnFailureListener(FailureLogger.NOTIFICATION_PREFS_FETCH)
        }

        // Enable notification toggle switches according to the subscription state
        emailDeliveredPref?.isEnabled = SubscriptionManager.hasActiveSubscription()
        emailOpenedPref?.isEnabled = SubscriptionManager.hasActiveSubscription()
        emailBouncedPref?.isEnabled = SubscriptionManager.hasActiveSubscription()
        documentViewedPref?.isEnabled = SubscriptionManager.hasActiveSubscription()

        // Attach OnChangeListeners to notification toggle switches
        emailDeliveredPref?.onPreferenceChangeListener =
            NotificationsPrefListener(this@NotificationsPrefFragment, 0)
        emailOpenedPref?.onPreferenceChangeListener =
            NotificationsPrefListener(this@NotificationsPrefFragment, 1)
        emailBouncedPref?.onPreferenceChangeListener =
            NotificationsPrefListener(this@NotificationsPrefFragment, 2)
        documentViewedPref?.onPreferenceChangeListener =
            NotificationsPrefListener(this@NotificationsPrefFragment, 3)
        // Index 4 belongs to the CC switch, the only switch whose enabled state this method leaves
        // untouched.
        ccEmailPref?.onPreferenceChangeListener =
            NotificationsPrefListener(this@NotificationsPrefFragment, 4)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onResume() {
        super.onResume()
        // The title is set on each resume so it comes back when the user returns from another
        // page; under any other host activity it is left alone.
        if(activity is SettingsActivity) {
            (activity as SettingsActivity).setPageTitle(
                getString(R.string.pref_title_notification)
            )
        }
    }
}
