/*
 * Callback contract for attaching behaviour to a payment options fragment.
 */
package app.payment.handlers;

import com.ixdenor.contractor.ui.payment.PaymentOptionsFragment;

public interface PaymentFragmentBinder {
    void bind(PaymentOptionsFragment fragment);
}
