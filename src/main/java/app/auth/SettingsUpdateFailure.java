/*
 * Turns a failed settings write into a log entry, with the int kind choosing the message.
 * onFailure walks a chain of inequality tests. Kind 0 logs the display name message, kind 1 hands
 * the exception to AppLogger.d, and kinds 2 to 7 set a prefix that is joined with the localized
 * message and sent to AppLogger.c. Every other kind, 8 included, takes the bank payment message.
 * An AccountUpdateFailure of kind 11 is also exposed here.
 */
package app.auth;

import app.settings2.CurrentUser;
import app.settings2.FooterSettings;
import app.settings2.PaymentSettings;
import com.google.android.gms.tasks.OnFailureListener;
import logging.AppLogger;
import intrinsics.Preconditions;

public final class SettingsUpdateFailure implements OnFailureListener {

  public final int kind;
  public SettingsUpdateFailure(int _kind) {
    this.kind = _kind;
  }
  @Override
  public final void onFailure(Exception e) {
    int kind = this.kind;
    if (kind != 0) {
      String message;
      if (kind != 1) {
        if (kind != 2) {
          if (kind != 3) {
            if (kind != 4) {
              if (kind != 5) {
                if (kind != 6) {
                  // Reached for kind 8 and for every value outside 0 to 7.
                  if (kind != 7) {
                    // the holder is only read, which loads its class
                    PaymentSettings paymentSettings = PaymentSettings.INSTANCE;
                    message = "Updating Payment Settings updateBankPaymentEnabled failed ";
                  } else {
                    CurrentUser currentUser = CurrentUser.INSTANCE;
                    message = "Updating Notification email bounced pref failed ";
                  }
                } else {
                  CurrentUser currentUser = CurrentUser.INSTANCE;
                  message = "Updating Notification email delivered pref failed ";
                }
              } else {
                FooterSettings footerSettings = FooterSettings.INSTANCE;
                message = "Updating Document Settings invoiceNumberStart failed ";
              }
            } else {
              FooterSettings footerSettings = FooterSettings.INSTANCE;
              message = "Updating Document Settings estimateNumberStart failed ";
            }
          } else {
            LineItemSaver lineItemSaver = LineItemSaver.INSTANCE;
            message = "Updating lineitem quantity failed ";
          }
        } else {
          LineItemSaver lineItemSaver = LineItemSaver.INSTANCE;
          message = "Updating line item failed ";
        }
      } else {
        // Kind 1 logs the exception itself and returns before the shared call, so no prefix is
        // built.
        AppLogger.d(e);
        return;
      }
      // For kind 4 and a localized message of "denied", this logs "Updating Document Settings
      // estimateNumberStart failed denied".
      AppLogger.c(Preconditions.stringPlus(message, e.getLocalizedMessage()));
      return;
    }
    AppLogger.c(Preconditions.stringPlus("Updating account display name failed ", e.getLocalizedMessage()));
  }
  /**
   * These shared instances hold only their kind and can serve any number of tasks.
   */
  public static final SettingsUpdateFailure displayNameFailure = new SettingsUpdateFailure(0);
  public static final SettingsUpdateFailure genericFailure = new SettingsUpdateFailure(1);
  public static final SettingsUpdateFailure lineItemFailure = new SettingsUpdateFailure(2);
  public static final SettingsUpdateFailure lineItemQuantityFailure = new SettingsUpdateFailure(3);
  public static final SettingsUpdateFailure estimateNumberStartFailure = new SettingsUpdateFailure(4);
  public static final SettingsUpdateFailure invoiceNumberStartFailure = new SettingsUpdateFailure(5);
  public static final SettingsUpdateFailure emailDeliveredFailure = new SettingsUpdateFailure(6);
  public static final SettingsUpdateFailure emailBouncedFailure = new SettingsUpdateFailure(7);
  public static final SettingsUpdateFailure bankPaymentFailure = new SettingsUpdateFailure(8);
  /** The e-mail opened preference write (AccountUpdateFailure kind 11 logs it). */
  public static final AccountUpdateFailure EMAIL_OPENED_PREF_FAILURE = new AccountUpdateFailure(11);
}
