/*
 * Receives purchaser info from a successful lookup started on the cancel screen and opens its
 * management URL with a VIEW intent. When the launch throws no exception, it submits the
 * cancellation through the fragment. When no app handles the intent, it shows a short toast and
 * submits nothing. When the URL is null, nothing happens at all.
 */
package app.subscription;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.ixdenor.contractor.R;
import com.ixdenor.contractor.ui.settings.account.CancelSubscriptionFragment;
import com.revenuecat.purchases.PurchaserInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CancelManagementUrlOpener extends Lambda<Unit> implements Function1<PurchaserInfo, Unit> {
    public final CancelSubscriptionFragment fragment;

    public CancelManagementUrlOpener(CancelSubscriptionFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(PurchaserInfo purchaserInfo) {
        openManagementUrl(purchaserInfo);
        return Unit.INSTANCE;
    }

    public final void openManagementUrl(PurchaserInfo purchaserInfo) {
        Uri uri = purchaserInfo.getManagementURL();
        // A null management URL leaves nothing to open, so neither the submission nor the toast
        // runs.
        if (uri != null) {
            CancelSubscriptionFragment cancelSubscriptionFragment = this.fragment;
            try {
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                cancelSubscriptionFragment.startActivity(intent);
                // Runs only after startActivity returns without throwing, so a cancellation is
                // recorded only when the URL was handed to an app.
                CancelSubscriptionFragment.submitCancellation(cancelSubscriptionFragment);
            } catch (ActivityNotFoundException e) {
                // Duration 0 is Toast.LENGTH_SHORT; requireContext throws if the fragment is no
                // longer attached when the callback arrives.
                Toast.makeText(cancelSubscriptionFragment.requireContext(), cancelSubscriptionFragment.getString(R.string.play_store_not_found), 0).show();
            }
        }
    }
}
