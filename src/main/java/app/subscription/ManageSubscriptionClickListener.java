/*
 * Handles the manage-subscription screen's two clicks, chosen by action code. Code 0 navigates to
 * the cancel screen. Any other code asks the shared Purchases instance for purchaser info and
 * hands the result to ManageManagementUrlOpener, or the failure to
 * ManagePurchaserInfoErrorHandler.
 */
package app.subscription;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.ixdenor.contractor.R;
import com.ixdenor.contractor.ui.settings.account.ManageSubscriptionFragment;
import com.revenuecat.purchases.ListenerConversionsKt;
import com.revenuecat.purchases.Purchases;

public final class ManageSubscriptionClickListener implements View.OnClickListener {
    // Selects which of the fragment's click actions this listener performs.
    public final int action;
    public final ManageSubscriptionFragment fragment;

    public ManageSubscriptionClickListener(ManageSubscriptionFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        // Every code except 0 falls to the lookup, so only two behaviors exist whatever value is
        // passed.
        switch (this.action) {
            case 0:
                NavController navController = NavHostFragment.findNavController(this.fragment);
                // No arguments bundle is passed; the cancel screen starts with no reason selected.
                navController.navigate(R.id.action_manageSubscriptionFragment_to_cancelSubscriptionFragment, null);
                break;
            default:
                ListenerConversionsKt.getPurchaserInfoWith(Purchases.Companion.getSharedInstance(), ManagePurchaserInfoErrorHandler.instance, new ManageManagementUrlOpener(this.fragment));
                break;
        }
    }
}
