/*
 * Lets the user set up card payments through a connected Stripe account. The view has two buttons:
 * a shared AcceptCardClickListener serves both, and index 0 or 1 tells them apart. A
 * FragmentObserver watches the view model's chargeback state, which decides what the page shows.
 * The state is checked each time the view is created and again when the connect flow returns with
 * request code 1.
 */
package com.ixdenor.contractor.ui.settings.payment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.ixdenor.contractor.R;
import com.ixdenor.contractor.ui.payment.stripe.ConnectWithStripeViewModel;
import com.ixdenor.contractor.ui.settings.SettingsActivity;

import app.subscription2.FragmentObserver;
import payment.ui.AcceptCardClickListener;
import payment.ui.AcceptCardFragmentBase;

/**
 * Card payments page (fragment_accept_card): "Next" connects a Stripe account
 * (ConnectWithStripeActivity); once the user's Stripe account is set up for charges the dashboard
 * and the accept-card switch are shown instead.
 */
public final class AcceptCardFragment extends AcceptCardFragmentBase {
    /**
     * Not read by the code shown here.
     */
    public static final int DEFAULT_VALUE = 0;
    private ConnectWithStripeViewModel viewModel;

    /**
     * Created on first call and then cached; ViewModelProvider scopes it to this fragment, so the
     * same instance survives configuration changes.
     */
    public final ConnectWithStripeViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(ConnectWithStripeViewModel.class);
        }
        return viewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A plain inflate with no binding; the buttons are found by id in onViewCreated.
        return inflater.inflate(R.layout.fragment_accept_card, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 0 opens the Stripe connect screen, 1 Stripe's payments page.
        view.findViewById(R.id.button_next).setOnClickListener(new AcceptCardClickListener(this, 0));
        // Both listeners receive this fragment, and the index selects the action.
        view.findViewById(R.id.button_stripe_dashboard).setOnClickListener(new AcceptCardClickListener(this, 1));
        // Tied to the view lifecycle owner, so the observer is removed when the view is destroyed
        // and never updates a view that is gone.
        getViewModel().getChargebackEnabled().observe(getViewLifecycleOwner(), new FragmentObserver(this));
        // Started on each view creation, so the page reflects the account state whenever it is
        // shown.
        getViewModel().checkIfStripeChargeBackIsEnabled();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the connect flow (request code 1): the account state is read again.
        if (requestCode == 1) {
            // The result code is not examined, so a cancelled connect flow also triggers a fresh
            // check. Other request codes are ignored.
            getViewModel().checkIfStripeChargeBackIsEnabled();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Required for this fragment to receive the up arrow in onOptionsItemSelected.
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
        // The instanceof test also rejects a null activity, so a detached fragment sets no title.
        if (getActivity() instanceof SettingsActivity) {
            ((SettingsActivity) getActivity()).setPageTitle(getString(R.string.pref_title_accept_card));
        }
    }
}
