/*
 * Builds the account settings screen from XML, keeps references to its account preferences, and
 * reads the signed-in user's ixdenor_account document from Firestore, passing the result to the
 * view model. An observer bound to this fragment watches the view model's account settings state
 * for as long as the view exists. Logout clicks and account name edits go to one listener class,
 * told apart by index, and closing the account uses a shared click handler. The home button pops
 * the navigation back stack.
 */
package com.ixdenor.contractor.ui.settings.account

import app.subscription.AccountSettingsListener
import app.subscription.HiltAccountSettingsBase
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import app.auth.AccountUpdateFailure
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.ixdenor.contractor.R
import com.ixdenor.contractor.ui.settings.SettingsActivity
import handlers.PreferenceClickHandlers
import app.listeners.SuccessCallbackHandler
import app.subscription2.FragmentObserver

class AccountSettingsFragment : HiltAccountSettingsBase() {
    /**
     * These references are plain Java fields, so other code can read and set them directly without
     * accessors.
     */
    @JvmField var accountIdPref: Preference? = null
    @JvmField var accountNamePref: EditTextPreference? = null
    @JvmField var accountEmailPref: Preference? = null
    @JvmField var loginMethodPref: Preference? = null
    var logoutPref: Preference? = null
    var closeAccountPref: Preference? = null

    val viewModel by viewModels<AccountSettingsViewModel>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Registered with the view's lifecycle owner, so the observer is removed when the view is
        // destroyed and added again the next time the view is created.
        viewModel.accountSettingsState.observe(viewLifecycleOwner, FragmentObserver(this@AccountSettingsFragment))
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

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.account_preferences, rootKey)

        // Find preferences
        accountIdPref = findPreference(getString(R.string.pref_key_account_id))
        accountNamePref = findPreference(getString(R.string.pref_key_account_name))
        accountEmailPref = findPreference(getString(R.string.pref_key_account_email))
        loginMethodPref = findPreference(getString(R.string.pref_title_login_method))
        logoutPref = findPreference(getString(R.string.pref_key_logout))
        closeAccountPref = findPreference(getString(R.string.pref_key_close_account))

        FirebaseAuth.getInstance().currentUser?.run {
            // Runs only when a user is signed in. The document id is that user's uid, and the read
            // completes asynchronously, after this method has returned.
            FirebaseFirestore.getInstance().collection("ixdenor_account")
                .document(uid).get()
                .addOnSuccessListener(SuccessCallbackHandler(viewModel))
                .addOnFailureListener(AccountUpdateFailure.getAccountFailure)
        }

        // Attach click and change listeners
        logoutPref?.onPreferenceClickListener = AccountSettingsListener(this@AccountSettingsFragment, 0)
        // Index 0 marks the logout click and index 1 the name change, so both go through one
        // listener class.
        accountNamePref?.onPreferenceChangeListener = AccountSettingsListener(this@AccountSettingsFragment, 1)
        closeAccountPref?.onPreferenceClickListener = PreferenceClickHandlers.CLOSE_ACCOUNT
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onResume() {
        super.onResume()
        if(activity is SettingsActivity) {
            (activity as SettingsActivity).setPageTitle(
                getString(R.string.pref_title_account)
            )
        }
    }

    companion object {
        const val defaultFlag = 0
    }
}
