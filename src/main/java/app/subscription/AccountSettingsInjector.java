/*
 * Injection entry point HiltAccountSettingsBase calls to populate an AccountSettingsFragment.
 */
package app.subscription;

import com.ixdenor.contractor.ui.settings.account.AccountSettingsFragment;

public interface AccountSettingsInjector {
    void inject(AccountSettingsFragment fragment);
}
