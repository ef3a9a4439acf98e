/*
 * Inflates the document settings screen and, for a signed-in user, starts one asynchronous read of
 * the documents settings entry. The result goes to SuccessCallbackHandler, which is given this
 * fragment. The two title preferences are kept in public fields, and each gets a change listener
 * that also holds the fragment. The up arrow pops the navigation stack, and every resume sets the
 * page title in a SettingsActivity host.
 */
package com.ixdenor.contractor.ui.settings.document

import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.preference.EditTextPreference
import app.listeners.SuccessCallbackHandler
import app.settings2.FooterSettings
import app.workers.callbacks.FailureLogger
import com.google.firebase.firestore.FirebaseFirestore
import com.ixdenor.contractor.R
import com.ixdenor.contractor.ui.settings.SettingsActivity
import settings.DocumentSettingsChangeListener
import settings.HiltDocumentSettingsFragment

/**
 * Document settings page (document_settings_preferences): the invoice and estimate titles, and the
 * entries to the numbering, footer message and payment terms pages. The titles are read from and
 * written to user_data/{uid}/settings/documents.
 */
class DocumentSettingsFragment : HiltDocumentSettingsFragment() {
    /**
     * Null until onCreatePreferences runs; stays null if the XML has no preference with this key.
     */
    var invoiceTitlePref: EditTextPreference? = null
    var estimateTitlePref: EditTextPreference? = null

    val viewModel by viewModels<DocumentSettingsViewModel>()

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Must come before the lookups, because findPreference only finds preferences in a screen
        // that is already inflated.
        setPreferencesFromResource(R.xml.document_settings_preferences, rootKey)
        invoiceTitlePref = findPreference(getString(R.string.pref_key_invoice_title))
        estimateTitlePref = findPreference(getString(R.string.pref_key_estimate_title))

        // The stored titles are shown once they arrive; a signed-out user keeps the local values.
        val userId = FooterSettings.getCurrentUserId()
        // Signed out means no read, so the preferences keep whatever they hold locally.
        if (userId != null) {
            FirebaseFirestore.getInstance().collection("user_data").document(userId)
                .collection("settings").document("documents").get()
                .addOnSuccessListener(SuccessCallbackHandler(this))
                .addOnFailureListener(FailureLogger.NOTIFICATION_PREFS_FETCH)
        }

        // The indices 0 and 1 tell the two listeners which title they serve; the safe call skips a
        // preference that was not found.
        invoiceTitlePref?.onPreferenceChangeListener = DocumentSettingsChangeListener(this, 0)
        estimateTitlePref?.onPreferenceChangeListener = DocumentSettingsChangeListener(this, 1)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment is not offered menu items, so the up arrow would never reach
        // onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    /**
     * Consumes only the up arrow by returning true; every other item falls through to the base
     * class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                findNavController().navigateUp()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Runs on each resume, so the title comes back after returning from a child page; with any
     * other host the safe cast gives null and no title is set.
     */
    override fun onResume() {
        super.onResume()
        (activity as? SettingsActivity)?.setPageTitle(getString(R.string.pref_title_documents))
    }
}
