/*
 * Lets the accept-card base inject dependencies into an AcceptCardFragment.
 */
package payment.ui;

import com.ixdenor.contractor.ui.settings.payment.AcceptCardFragment;

public interface AcceptCardInjector {
  void injectAcceptCard(AcceptCardFragment canDrawOverlays);
}
