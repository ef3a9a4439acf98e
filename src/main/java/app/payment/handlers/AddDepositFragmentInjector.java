/*
 * Contract through which the component injects dependencies into an AddDepositFragment.
 */
package app.payment.handlers;

import com.ixdenor.contractor.ui.payment.AddDepositFragment;

public interface AddDepositFragmentInjector {
    public abstract void injectFragment(AddDepositFragment fragment);
}
