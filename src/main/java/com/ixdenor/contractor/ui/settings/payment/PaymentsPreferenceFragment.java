/*
 * Builds the payments preference screen and keeps three preferences in public fields: a cheque
 * switch, the cheque payee text, and a bank transfer switch. For a signed-in user, the
 * payment_settings entry named by the view model's DOCUMENT constant is read once, and the result
 * goes to SuccessCallbackHandler with this fragment. Each preference that exists gets a
 * PaymentPreferenceListener with its own index. The view model is fetched lazily and scoped to
 * this fragment.
 */
package com.ixdenor.contractor.ui.settings.payment;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.EditTextPreference;
import androidx.preference.SwitchPreferenceCompat;

import com.google.firebase.firestore.FirebaseFirestore;
import com.ixdenor.contractor.R;
import com.ixdenor.contractor.ui.settings.SettingsActivity;

import app.listeners.SuccessCallbackHandler;
import app.settings2.PaymentSettings;
import app.workers.callbacks.FailureLogger;
import payment.ui.PaymentPreferenceListener;
import payment.ui.PaymentsPreferenceFragmentBase;

/**
 * Payments page (payments_preferences): card payments (AcceptCardFragment), cheques and whom they
 * are payable to, bank transfers, and the default bank details (BankAccountFragment). The
 * preferences are loaded from the user's payment settings and each change is written back.
 */
public final class PaymentsPreferenceFragment extends PaymentsPreferenceFragmentBase {
    /**
     * Null until onCreatePreferences, and null afterwards if the XML lacks the key.
     */
    public SwitchPreferenceCompat checkEnabledPref;
    public EditTextPreference checkPayPref;
    public SwitchPreferenceCompat bankTransferPref;
    private PaymentsPreferenceViewModel viewModel;

    /**
     * Creates the fragment-scoped view model on first call and returns the cached one afterwards.
     */
    public final PaymentsPreferenceViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(PaymentsPreferenceViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // Has to run before the findPreference calls, which only search an inflated screen.
        setPreferencesFromResource(R.xml.payments_preferences, rootKey);
        checkEnabledPref = findPreference(getString(R.string.pref_key_check_payment));
        checkPayPref = findPreference(getString(R.string.pref_key_check_payable_to));
        bankTransferPref = findPreference(getString(R.string.pref_key_bank_transfer));

        // The id comes from PaymentSettings; null means signed out, and no read happens.
        String userId = PaymentSettings.getCurrentUserId();
        if (userId != null) {
            // Using the view model's DOCUMENT constant keeps this read on the same document that
            // the view model writes to.
            FirebaseFirestore.getInstance().collection("user_data").document(userId)
                    .collection("settings").document(PaymentsPreferenceViewModel.DOCUMENT).get()
                    .addOnSuccessListener(new SuccessCallbackHandler(this))
                    .addOnFailureListener(FailureLogger.NOTIFICATION_PREFS_FETCH);
        }

        // 0 cheques accepted, 1 cheque payee, 2 bank transfers accepted.
        if (checkEnabledPref != null) {
            // Each listener is attached only if its preference was found, which guards against a
            // null field.
            checkEnabledPref.setOnPreferenceChangeListener(new PaymentPreferenceListener(this, 0));
        }
        if (checkPayPref != null) {
            checkPayPref.setOnPreferenceChangeListener(new PaymentPreferenceListener(this, 1));
        }
        if (bankTransferPref != null) {
            bankTransferPref.setOnPreferenceChangeListener(new PaymentPreferenceListener(this, 2));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment gets no menu callbacks and the up arrow would not reach it.
        setHasOptionsMenu(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Pops the navigation stack and consumes the item; other items go to the base class.
        if (item.getItemId() == android.R.id.home) {
            NavHostFragment.findNavController(this).navigateUp();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores this page's title on every resume, including after returning from the card or
        // bank pages.
        if (getActivity() instanceof SettingsActivity) {
            ((SettingsActivity) getActivity()).setPageTitle(getString(R.string.pref_title_payments));
        }
    }
}
