/*
 * Injection entry point HiltManageSubscriptionBase calls to populate a ManageSubscriptionFragment.
 */
package app.subscription;

import com.ixdenor.contractor.ui.settings.account.ManageSubscriptionFragment;

public interface ManageSubscriptionInjector {
    void inject(ManageSubscriptionFragment fragment);
}
