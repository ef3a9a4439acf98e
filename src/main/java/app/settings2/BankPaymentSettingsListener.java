/*
 * Success callback that logs when the bank payment setting update finishes; it keeps no state, so
 * the single shared INSTANCE can be attached to any number of tasks.
 */
package app.settings2;

import logging.AppLogger;

import com.google.android.gms.tasks.OnSuccessListener;

public final class BankPaymentSettingsListener implements OnSuccessListener<Object> {

    public static final BankPaymentSettingsListener INSTANCE = new BankPaymentSettingsListener();
    @Override
    public final void onSuccess(Object unused) {
        PaymentSettings companion = PaymentSettings.Companion;
        AppLogger.log("Payment Settings succeeded updateBankPaymentEnabled");
    }
}
