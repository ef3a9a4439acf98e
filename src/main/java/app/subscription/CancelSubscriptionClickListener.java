/*
 * Handles clicks on the cancel-subscription screen, where one listener class serves several views
 * told apart by an action code. Codes 0 to 6 only store a reason number on the fragment. Any other
 * code acts as the submit button: it requires a stored reason and then asks the shared Purchases
 * instance for purchaser info asynchronously. Success goes to CancelManagementUrlOpener and
 * failure to CancelPurchaserInfoErrorHandler.
 */
package app.subscription;

import android.view.View;

import com.ixdenor.contractor.R;
import com.ixdenor.contractor.ui.settings.account.CancelSubscriptionFragment;
import com.revenuecat.purchases.ListenerConversionsKt;
import com.revenuecat.purchases.Purchases;

import app.ui.SnackbarHelper;

public final class CancelSubscriptionClickListener implements View.OnClickListener {
    // Selects which of the fragment's click actions this listener performs.
    public final int action;
    public final CancelSubscriptionFragment fragment;

    @Override
    public final void onClick(View it) {
        // Each reason code is the action plus one, so 0 stays free to mean no reason chosen; for
        // example, action 3 stores reason 4.
        switch (this.action) {
            case 0:
                this.fragment.cancellationReason = 1;
                return;
            case 1:
                this.fragment.cancellationReason = 2;
                return;
            case 2:
                this.fragment.cancellationReason = 3;
                return;
            case 3:
                this.fragment.cancellationReason = 4;
                return;
            case 4:
                this.fragment.cancellationReason = 5;
                return;
            case 5:
                this.fragment.cancellationReason = 6;
                return;
            case 6:
                this.fragment.cancellationReason = 7;
                return;
            default:
                // Reason 0 means no reason option was clicked yet, so a snackbar prompt is shown
                // and the lookup is skipped.
                if (this.fragment.cancellationReason == 0) {
                    View view = this.fragment.rootView;
                    String string = this.fragment.getString(R.string.select_cancel_subscription_reason);
                    SnackbarHelper.show(this.fragment, view, string);
                    return;
                }
                // Submission happens later inside the opener and only if the management URL
                // launches, so a failed lookup leaves nothing recorded.
                ListenerConversionsKt.getPurchaserInfoWith(Purchases.Companion.getSharedInstance(), CancelPurchaserInfoErrorHandler.instance, new CancelManagementUrlOpener(this.fragment));
                return;
        }
    }

    public CancelSubscriptionClickListener(CancelSubscriptionFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
