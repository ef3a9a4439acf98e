/*
 * Lets the payments preference base inject a PaymentsPreferenceFragment.
 */
package payment.ui;

import com.ixdenor.contractor.ui.settings.payment.PaymentsPreferenceFragment;

public interface PaymentsPreferenceInjector {
  void injectPaymentsPreference(PaymentsPreferenceFragment canDrawOverlays);
}
