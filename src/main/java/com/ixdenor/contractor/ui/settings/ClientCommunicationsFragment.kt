/*
 * Shows the preferences from the root preference XML, starting at the requested root key, with a
 * client communication page title when the host is the settings activity. The toolbar home button
 * pops the navigation back stack.
 */
package com.ixdenor.contractor.ui.settings

import android.os.Bundle
import android.view.MenuItem
import androidx.navigation.fragment.findNavController
import androidx.preference.PreferenceFragmentCompat
import com.ixdenor.contractor.R

class ClientCommunicationsFragment: PreferenceFragmentCompat() {
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var onOptionsItemSelected = false
        when (item.itemId) {
            android.R.id.home -> {
                findNavController().navigateUp()
                onOptionsItemSelected = true
            }
            else -> onOptionsItemSelected = super.onOptionsItemSelected(item)
        }
        return onOptionsItemSelected
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag the fragment is not offered menu events, so the home button handling
        // above would never run.
        setHasOptionsMenu(true)
    }

    override fun onResume() {
        super.onResume()
        if(activity is SettingsActivity) {
            (activity as SettingsActivity).setPageTitle(
                getString(R.string.pref_title_client_communication)
            )
        }
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.root_preferences, rootKey)
    }
}
