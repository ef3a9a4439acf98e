/*
 * Receives purchaser info from a successful lookup started on the manage screen and opens the
 * management URL with a VIEW intent. Unlike the cancel-screen opener, it records nothing after
 * launching. A missing handler app yields a short toast. A null URL yields no visible effect.
 */
package app.subscription;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.ixdenor.contractor.R;
import com.ixdenor.contractor.ui.settings.account.ManageSubscriptionFragment;
import com.revenuecat.purchases.PurchaserInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ManageManagementUrlOpener extends Lambda<Unit> implements Function1<PurchaserInfo, Unit> {
    public final ManageSubscriptionFragment fragment;

    public ManageManagementUrlOpener(ManageSubscriptionFragment fragment) {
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
        // Without a management URL there is nothing to open, so the callback ends silently.
        if (uri != null) {
            ManageSubscriptionFragment manageSubscriptionFragment = this.fragment;
            try {
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                manageSubscriptionFragment.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // Reached when no installed app handles the VIEW intent for this URI; duration 0
                // is Toast.LENGTH_SHORT.
                Toast.makeText(manageSubscriptionFragment.requireContext(), manageSubscriptionFragment.getString(R.string.play_store_not_found), 0).show();
            }
        }
    }
}
