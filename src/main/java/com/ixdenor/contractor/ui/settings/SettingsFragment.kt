package com.ixdenor.contractor.ui.settings

import android.os.Bundle
import android.view.MenuItem
import androidx.navigation.fragment.findNavController
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.ixdenor.contractor.R
import logging.AppLogger

class SettingsFragment: PreferenceFragmentCompat(), PreferenceFragmentCompat.OnPreferenceStartFragmentCallback {
    /**
     * Returning false leaves the switch to the sub-page to the default handling. The key is only
     * logged.
     */
    override fun onPreferenceStartFragment(
        caller: PreferenceFragmentCompat,
        pref: Preference
    ): Boolean {
        AppLogger.log("Pref key: ${pref.key}")
        return false
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.root_preferences, rootKey)
        // An absent or empty "destination" argument keeps the root list. Any other value opens a
        // sub-page straight away when the fragment is first created, not when it is restored.
        // Values other than "Company_Info" go to the card screen, the same
        // as "Credit_Card".
        val destination = arguments?.getString("destination") ?: ""
        if (savedInstanceState == null && destination.isNotEmpty()) {
            when(destination) {
                "Credit_Card" -> {
                    findNavController().navigate(R.id.action_global_acceptCardFragment)
                }
                "Company_Info" -> {
                    findNavController().navigate(R.id.action_global_companyInformation)
                }
                else -> {
                    findNavController().navigate(R.id.action_global_acceptCardFragment)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Home here goes back through the activity instead of navigateUp.
                requireActivity().onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
    override fun onResume() {
        super.onResume()
        if(activity is SettingsActivity) {
            (activity as SettingsActivity).setPageTitle(getString(R.string.title_settings))
        }
    }
}
