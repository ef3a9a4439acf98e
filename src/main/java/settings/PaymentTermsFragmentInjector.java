/*
 * Lets the dependency component inject members into a payment terms fragment.
 */
package settings;

import com.ixdenor.contractor.ui.settings.document.PaymentTermsFragment;

public interface PaymentTermsFragmentInjector {
  void injectPaymentTerms(PaymentTermsFragment paymentTermsFragment);
}
