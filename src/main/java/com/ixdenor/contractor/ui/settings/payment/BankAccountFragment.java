/*
 * Shows and edits the default bank details through data binding against DefaultBankInfoViewModel.
 * After the view is created, the fragment observes the view model's saving flag with a
 * FragmentObserver. For a signed-in user it also reads the default_bank_info entry and gives the
 * result to SuccessCallbackHandler with the view model. The user id comes from AuthUserId rather
 * than from a settings helper.
 */
package com.ixdenor.contractor.ui.settings.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.google.firebase.firestore.FirebaseFirestore;
import com.ixdenor.contractor.R;
import com.ixdenor.contractor.ui.settings.SettingsActivity;

import app.auth.AuthUserId;
import app.databinding.DefaultBankInfoBinding;
import app.listeners.SuccessCallbackHandler;
import app.subscription2.FragmentObserver;
import app.workers.callbacks.FailureLogger;
import payment.ui.BankAccountFragmentBase;

/**
 * Default bank details page (fragment_bank_account_1, DefaultBankInfoBinding): shows the saved
 * details and saves the edited ones; "updated" is shown once they are sent.
 */
public final class BankAccountFragment extends BankAccountFragmentBase {
    /**
     * Not read by the code shown here.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Public and assigned in onCreateView; it is null before that.
     */
    public DefaultBankInfoBinding binding;
    private DefaultBankInfoViewModel viewModel;

    /**
     * Lazily fetched through ViewModelProvider and cached, so every caller shares the one
     * fragment-scoped instance.
     */
    public final DefaultBankInfoViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(DefaultBankInfoViewModel.class);
        }
        return viewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // fragment_bank_account_1 is inflated through DataBindingUtil so the fields can be two-way
        // bound to the view model.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bank_account_1, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set before the view model is attached, so the bound LiveData fields start updating as
        // soon as they are wired.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(getViewModel());
        // Observed with the view lifecycle owner, so saving changes only reach the fragment while
        // its view exists.
        getViewModel().saving.observe(getViewLifecycleOwner(), new FragmentObserver(this));

        String userId = AuthUserId.getCurrentUserId();
        // With no signed-in user nothing is loaded, and the fields keep the view model's
        // empty-string defaults.
        if (userId != null) {
            FirebaseFirestore.getInstance().collection("user_data").document(userId)
                    .collection("settings").document("default_bank_info").get()
                    .addOnSuccessListener(new SuccessCallbackHandler(getViewModel()))
                    .addOnFailureListener(FailureLogger.NOTIFICATION_PREFS_FETCH);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Menu callbacks are off by default for fragments; this lets the up arrow through.
        setHasOptionsMenu(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            NavHostFragment.findNavController(this).navigateUp();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume; a null or non-SettingsActivity host is skipped.
        if (getActivity() instanceof SettingsActivity) {
            ((SettingsActivity) getActivity()).setPageTitle(getString(R.string.pref_title_default_bank_info));
        }
    }
}
