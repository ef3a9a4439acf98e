/*
 * Single-method callback interface receiving a PaymentScheduleFragment instance.
 */
package app.payment.handlers;

import com.ixdenor.contractor.ui.payment.PaymentScheduleFragment;

public interface PaymentScheduleFragmentCallback {
    void onFragmentReady(PaymentScheduleFragment fragment);
}
