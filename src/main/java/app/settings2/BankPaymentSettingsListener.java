package app.settings2;

import app.logging.AppLogger;

import m8.h_2;

public final class BankPaymentSettingsListener implements h_2 {

    /**
     * Stateless, so one shared instance serves every bank payment update.
     */
    public static final BankPaymentSettingsListener INSTANCE = new BankPaymentSettingsListener();
    @Override
    public final void b(Object unused) {
        // The companion is read but not used; only the log line matters.
        PaymentSettings companion = PaymentSettings.Companion;
        AppLogger.log("Payment Settings succeeded updateBankPaymentEnabled");
    }
}
