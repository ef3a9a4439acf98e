/*
 * One observer class serves three LiveData streams of the Stripe connect screen, chosen by action.
 * Action 0 takes an account link URI and opens it as a custom tab. Action 1 takes a Boolean
 * connection result. Any other action takes a StatusResult. Every branch updates the activity's
 * loading indicator before further UI work, and some branches leave the screen through
 * onBackPressed.
 */
package app.stripe;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.ixdenor.contractor.R;
import com.ixdenor.contractor.ui.payment.stripe.ConnectWithStripeActivity;
import kotlin.Unit;
import logging.AppLogger;
import intrinsics.Preconditions;
import app.ui2.StatusResult;

public final class ConnectStripeObserver implements Observer {
    public final int action;
    public final ConnectWithStripeActivity activity;

    public ConnectStripeObserver(final ConnectWithStripeActivity activity,final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        int i = action;
        ConnectWithStripeActivity activity = this.activity;
        if(i == 0) {
            // The value must be a String for action 0, or the cast fails.
            String uri = (String)(t);
            int marker = ConnectWithStripeActivity.INIT_MARKER;
            Preconditions.checkNotNullParameter(activity, "this$0");
            AppLogger.d(Preconditions.stringPlus("accountLinkUriLiveData value: ", uri));
            activity.showLoading(false);
            // Opens the account link as a custom tab.
            Intent intent = new Intent("android.intent.action.VIEW");
            // A new intent carries no extras, so this always adds the session key with a null
            // binder, which marks the tab as having no custom tabs session.
            if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                Bundle session = new Bundle();
                session.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(session);
            }
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
            intent.putExtras(new Bundle());
            intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
            intent.setData(Uri.parse(uri));
            Object emptyValue = Unit.INSTANCE;
            activity.startActivity(intent,(Bundle)null);
        } else if(i == 1) {
            int marker = ConnectWithStripeActivity.INIT_MARKER;
            Preconditions.checkNotNullParameter(activity,"this$0");
            Boolean connected = (Boolean) t;
            // A null value is ignored entirely, leaving the loading indicator as it was.
            if (connected != null) {
                boolean isConnected = connected;
                activity.showLoading(false);
                if (isConnected) {
                    // Duration 1 is Toast.LENGTH_LONG.
                    Toast.makeText(activity, activity.getString(R.string.connect_with_stripe_succeeded), 1).show();
                    activity.setStripeConnected(true);
                    // Only a successful connection leaves the screen; a failed one keeps the user
                    // here with the flag set to false.
                    activity.onBackPressed();
                } else {
                    activity.setStripeConnected(false);
                    Toast.makeText(activity, activity.getString(R.string.error_connect_with_stripe_incomplete), 1).show();
                }
            }
        }
        else {
            StatusResult result = (StatusResult)(t);
            int marker = ConnectWithStripeActivity.INIT_MARKER;
            Preconditions.checkNotNullParameter(activity,"this$0");
            // Ordinal 1 hides loading and leaves the screen. Ordinal 2 hides loading and shows the
            // error text briefly (duration 0 is Toast.LENGTH_SHORT). Ordinal 3 shows loading.
            // Ordinal 0 and any other value change nothing.
            int ordinal = result.status.ordinal();
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        activity.showLoading(true);
                    }
                } else {
                    activity.showLoading(false);
                    Throwable error = result.error;
                    String errorMessage = null;
                    if (error != null) {
                        errorMessage = error.getLocalizedMessage();
                    }
                    Toast.makeText(activity, String.valueOf(errorMessage), 0).show();
                }
            } else {
                activity.showLoading(false);
                activity.onBackPressed();
            }
        }
    }
}
