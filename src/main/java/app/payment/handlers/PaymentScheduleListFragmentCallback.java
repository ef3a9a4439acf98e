/*
 * Single-method callback interface receiving a PaymentScheduleListFragment instance.
 */
package app.payment.handlers;

import com.ixdenor.contractor.ui.payment.PaymentScheduleListFragment;

public interface PaymentScheduleListFragmentCallback {

    void onListFragmentReady(PaymentScheduleListFragment fragment);
}
