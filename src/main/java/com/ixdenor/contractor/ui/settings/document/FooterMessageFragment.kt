/*
 * Inflates the footer message screen and keeps its two text preferences, one for invoices and one
 * for estimates, in public fields. For a signed-in user, it reads the same documents settings
 * entry as the other document pages and passes the result to SuccessCallbackHandler with this
 * fragment. Edits go to FooterMessageChangeListener, and the index tells it which footer changed.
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
import settings.FooterMessageChangeListener
import settings.HiltFooterMessageFragment

/**
 * Footer message page (footer_message_preferences): the text printed at the foot of invoices and
 * estimates, kept in user_data/{uid}/settings/documents.
 */
class FooterMessageFragment : HiltFooterMessageFragment() {
    /**
     * Set from the inflated screen in onCreatePreferences; null if the key is absent from the XML.
     */
    var invoiceFooterPref: EditTextPreference? = null
    var estimateFooterPref: EditTextPreference? = null

    val viewModel by viewModels<FooterMessageViewModel>()

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Inflating first is required, since the findPreference lookups below search this screen.
        setPreferencesFromResource(R.xml.footer_message_preferences, rootKey)
        invoiceFooterPref = findPreference(getString(R.string.pref_key_invoice_footer))
        estimateFooterPref = findPreference(getString(R.string.pref_key_estimate_footer))

        val userId = FooterSettings.getCurrentUserId()
        // A null id skips the read entirely, and the fields then show only their local values.
        if (userId != null) {
            FirebaseFirestore.getInstance().collection("user_data").document(userId)
                .collection("settings").document("documents").get()
                .addOnSuccessListener(SuccessCallbackHandler(this))
                .addOnFailureListener(FailureLogger.NOTIFICATION_PREFS_FETCH)
        }

        // Index 0 is the invoice footer and 1 the estimate footer.
        invoiceFooterPref?.onPreferenceChangeListener = FooterMessageChangeListener(this, 0)
        estimateFooterPref?.onPreferenceChangeListener = FooterMessageChangeListener(this, 1)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opts in to menu callbacks so that the up arrow is delivered to onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                findNavController().navigateUp()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        // Re-applied on every resume, so the title is correct again after navigating back to this
        // page.
        super.onResume()
        (activity as? SettingsActivity)?.setPageTitle(getString(R.string.pref_title_footer_message))
    }
}
