/*
 * Lets the bank-account base inject dependencies into a BankAccountFragment.
 */
package payment.ui;

import com.ixdenor.contractor.ui.settings.payment.BankAccountFragment;

public interface BankAccountInjector {
  void injectBankAccount(BankAccountFragment canDrawOverlays);
}
