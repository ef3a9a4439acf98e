/*
 * Runs the activity's Hilt injection the first time its context becomes available, through the
 * owner's generated component.
 */
package app.stripe;

import android.content.Context;

import com.ixdenor.contractor.ui.payment.stripe.ConnectWithStripeActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

// Injects the activity the first time its context becomes available
public class ComponentContextListener implements OnContextAvailableListener {
    public final HiltActivityBase owner;

    public ComponentContextListener(HiltActivityBase owner) {
        this.owner = owner;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Setting the flag before inject means later context callbacks skip injection, even if
        // inject itself throws. The cast requires owner to be a ConnectWithStripeActivity.
        if (!owner.injected) {
            owner.injected = true;
            ((StripeInjector) owner.generatedComponent()).inject((ConnectWithStripeActivity) owner);
        }
    }
}
