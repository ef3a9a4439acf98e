/*
 * Inflates the numbering screen and keeps four text preferences in public fields: a prefix and a
 * starting number for invoices, and the same pair for estimates. The two starting-number editors
 * are switched to a numeric keyboard. For a signed-in user, one asynchronous read of the documents
 * settings entry goes to SuccessCallbackHandler with this fragment. Each preference gets a
 * NumberingChangeListener whose index, 0 to 3, names the field that changed.
 */
package com.ixdenor.contractor.ui.settings.document

import android.os.Bundle
import android.text.InputType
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
import settings.HiltNumberingFragment
import settings.NumberingChangeListener

/**
 * Numbering page (numbering_preferences): the prefix and starting number of invoices and
 * estimates, kept in user_data/{uid}/settings/documents.
 */
class NumberingFragment : HiltNumberingFragment() {
    /**
     * All four fields stay null until onCreatePreferences, and any of them stays null if its key
     * is missing from the XML.
     */
    var invoicePrefixPref: EditTextPreference? = null
    var invoiceNumberStartPref: EditTextPreference? = null
    var estimatePrefixPref: EditTextPreference? = null
    var estimateNumberStartPref: EditTextPreference? = null

    val viewModel by viewModels<NumberingViewModel>()

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Must precede the four lookups, which search the screen inflated here.
        setPreferencesFromResource(R.xml.numbering_preferences, rootKey)
        invoicePrefixPref = findPreference(getString(R.string.pref_key_invoice_prefix))
        invoiceNumberStartPref = findPreference(getString(R.string.pref_key_invoice_number_start))
        estimatePrefixPref = findPreference(getString(R.string.pref_key_estimate_prefix))
        estimateNumberStartPref = findPreference(getString(R.string.pref_key_estimate_number_start))

        // The starting numbers are parsed as integers, so only digits can be typed.
        invoiceNumberStartPref?.setOnBindEditTextListener { it.inputType = InputType.TYPE_CLASS_NUMBER }
        // The bind callback runs each time the edit dialog binds its EditText, so the numeric
        // input type is applied on every opening. It limits what can be typed, but an emptied
        // field can still be confirmed.
        estimateNumberStartPref?.setOnBindEditTextListener { it.inputType = InputType.TYPE_CLASS_NUMBER }

        // Without a signed-in user no read is started.
        val userId = FooterSettings.getCurrentUserId()
        if (userId != null) {
            FirebaseFirestore.getInstance().collection("user_data").document(userId)
                .collection("settings").document("documents").get()
                .addOnSuccessListener(SuccessCallbackHandler(this))
                .addOnFailureListener(FailureLogger.NOTIFICATION_PREFS_FETCH)
        }

        // Order of indices: 0 invoice prefix, 1 invoice start, 2 estimate prefix, 3 estimate
        // start.
        invoicePrefixPref?.onPreferenceChangeListener = NumberingChangeListener(this, 0)
        invoiceNumberStartPref?.onPreferenceChangeListener = NumberingChangeListener(this, 1)
        estimatePrefixPref?.onPreferenceChangeListener = NumberingChangeListener(this, 2)
        estimateNumberStartPref?.onPreferenceChangeListener = NumberingChangeListener(this, 3)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so the fragment takes part in menu handling and sees the up arrow.
        setHasOptionsMenu(true)
    }

    /**
     * Returns true only for the up arrow, after popping the navigation stack.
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
     * Sets the title again on every resume; a host that is not a SettingsActivity gets none.
     */
    override fun onResume() {
        super.onResume()
        (activity as? SettingsActivity)?.setPageTitle(getString(R.string.pref_title_numbering))
    }
}
