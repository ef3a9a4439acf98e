/*
 * Click handler shared by two buttons of the Stripe connect screen, chosen by action.
 */
package app.stripe;

import android.view.View;

import com.google.firebase.auth.FirebaseAuth;
import com.ixdenor.contractor.ui.payment.stripe.ConnectWithStripeActivity;
import intrinsics.Preconditions;

public final class ConnectStripeClickListener implements View.OnClickListener {

    public final int action;
    public final ConnectWithStripeActivity activity;

    @Override
    public final void onClick(android.view.View v) {
        int i = action;
        // Action 0 asks the view model to connect only when FirebaseAuth has a current user; with
        // no signed-in user the click does nothing.
        if (i == 0) {
            ConnectWithStripeActivity activity = this.activity;
            FirebaseAuth auth = activity.auth;
            if (auth == null) {
                Preconditions.throwUninitializedPropertyAccessException("auth");
                auth = null;
            }

            if (auth.getCurrentUser() != null) {
                activity.getViewModel().connectWithStripe();
            }
        } else {
            // Any action other than 0 opens the Stripe payments page in a viewer for ACTION_VIEW.
            android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW);
            intent.setData(android.net.Uri.parse("https://stripe.com/payments"));
            this.activity.startActivity(intent);
        }
    }

    public ConnectStripeClickListener(ConnectWithStripeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
