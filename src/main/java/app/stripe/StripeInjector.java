/*
 * Injection entry point that ComponentContextListener casts the activity's generated component to.
 */
package app.stripe;

import com.ixdenor.contractor.ui.payment.stripe.ConnectWithStripeActivity;

public interface StripeInjector {
    void inject(ConnectWithStripeActivity activity);
}
