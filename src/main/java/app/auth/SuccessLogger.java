/*
 * Logs a fixed message chosen by kind when a Firebase task succeeds, and ignores the task result.
 */
package app.auth;

import app.settings2.FooterSettings;
import app.settings2.PaymentSettings;

/** Success listener that only logs which write has completed. */
public final class SuccessLogger implements com.google.android.gms.tasks.OnSuccessListener<Object> {
  /**
   * Kind 0 logs the document-sent message.
   */
  public static final SuccessLogger documentSent = new SuccessLogger(0);
  /**
   * Kind 1 logs the invoice-title message.
   */
  public static final SuccessLogger settingsUpdated = new SuccessLogger(1);
  /**
   * Kind 2 reaches the default branch and logs the payment-settings message.
   */
  public static final SuccessLogger paymentUpdated = new SuccessLogger(2);
  /** The invoice title write (kind 1). */
  public static final SuccessLogger invoiceTitleSuccess = settingsUpdated;
  public final int kind;

  public SuccessLogger(int kind) {
    this.kind = kind;
  }

  @Override
  public final void onSuccess(Object object) {
    String str;
    // Any kind other than 0 or 1 falls to default, so new SuccessLogger(7) also logs the payment
    // message.
    switch (kind) {
      case 0: {
        str = "Document sent successfully updated";
        logging.AppLogger.a(str);
        return;
      }
      case 1: {
        FooterSettings companion = FooterSettings.Companion;
        str = "Document Settings updateInvoiceTitle updated";
        logging.AppLogger.a(str);
        return;
      }
      default: {
        PaymentSettings companion1 = PaymentSettings.Companion;
        str = "Payment Settings succeeded isCheckPaymentEnabled";
        logging.AppLogger.a(str);
        return;
      }
    }
  }
}
