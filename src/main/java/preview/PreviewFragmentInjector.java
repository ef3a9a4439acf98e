/*
 * One method receives a BankAccountInfoDialogFragment so an implementing component can fill its
 * dependencies.
 */
package preview;

import app.payment.bankinfo.BankAccountInfoDialogFragment;

/**
 * Fragment-component entry point for BankAccountInfoDialogFragment.
 */
public interface PreviewFragmentInjector {
    void injectBankAccountInfoDialogFragment(BankAccountInfoDialogFragment fragment);
}
