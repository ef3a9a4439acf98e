/*
 * Injection entry point HiltCancelSubscriptionBase calls to populate a CancelSubscriptionFragment.
 */
package app.subscription;

import com.ixdenor.contractor.ui.settings.account.CancelSubscriptionFragment;

public interface CancelSubscriptionInjector {
    void inject(CancelSubscriptionFragment fragment);
}
