/*
 * Turns the exception from a failed write into a log entry, with the int kind choosing both the
 * message and the log call. Each instance is made once with a fixed kind and given to a task as
 * its failure listener. onFailure then walks a chain of inequality tests down to that kind's
 * branch. Most branches only pick a message prefix, which is joined with the exception's localized
 * message and sent to AppLogger.c. Kinds 5 and 6 log in their own way and return early, and two
 * SettingsUpdateFailure instances are also exposed here.
 */
package app.auth;

import com.ixdenor.contractor.ui.payment.stripe.ConnectWithStripeActivity;

import app.settings2.CurrentUser;
import app.settings2.FooterSettings;
import app.settings2.PaymentSettings;
import com.google.android.gms.tasks.OnFailureListener;
import logging.AppLogger;
import intrinsics.Preconditions;

public final class AccountUpdateFailure implements OnFailureListener {

  /**
   * Fixed at construction. Kinds 0 to 11 each have a branch of their own, and every other value,
   * 12 included, falls through to the payee name message.
   */
  public final int kind;
  public AccountUpdateFailure(int _kind) {
    this.kind = _kind;
  }
  
  @Override
  public final void onFailure(Exception e) {
    int kind = this.kind;
    // Kind 0 fails this first test and goes straight to the fcmToken message at the end of the
    // method.
    if (kind != 0) {
      String message;
      if (kind != 1) {
        if (kind != 2) {
          if (kind != 3) {
            if (kind != 4) {
              if (kind != 5) {
                if (kind != 6) {
                  if (kind != 7) {
                    if (kind != 8) {
                      if (kind != 9) {
                        if (kind != 10) {
                          // Reached for kind 12 and for any value outside 0 to 11, such as -1 or
                          // 13.
                          if (kind != 11) {
                            // the holder is only read, which loads its class
                            PaymentSettings paymentSettings = PaymentSettings.INSTANCE;
                            message = "Updating Payment Settings updateCheckPayeeName failed ";
                          } else {
                            CurrentUser currentUser = CurrentUser.INSTANCE;
                            message = "Updating Notification email opened pref failed ";
                          }
                        } else {
                          FooterSettings footerSettings = FooterSettings.INSTANCE;
                          message = "Updating Document Settings invoicePrefix failed ";
                        }
                      } else {
                        FooterSettings footerSettings = FooterSettings.INSTANCE;
                        message = "Updating Document Settings invoiceFooterMessage failed ";
                      }
                    } else {
                      FooterSettings footerSettings = FooterSettings.INSTANCE;
                      message = "Updating Document Settings estimateTitle failed ";
                    }
                  } else {
                    FooterSettings footerSettings = FooterSettings.INSTANCE;
                    message = "Updating Document Settings estimateValidForDays failed ";
                  }
                } else {
                  // Kind 6 passes the exception itself to AppLogger.e with a fixed text. It
                  // returns before the shared call at the end, so no prefix is joined.
                  AppLogger.e(e, "Get account failed");
                  return;
                }
              } else {
                // Kind 5 reads the static requestCode, logs only the localized message through
                // AppLogger.h, and returns, which skips the shared call.
                int requestCode = ConnectWithStripeActivity.requestCode;
                AppLogger.h(e.getLocalizedMessage());
                return;
              }
            } else {
              message = "Cancellation sales record failed ";
            }
          } else {
            LineItemSaver lineItemSaver = LineItemSaver.INSTANCE;
            message = "Updating line item failed ";
          }
        } else {
          DocumentSaver documentSaver = DocumentSaver.INSTANCE;
          message = "Updating discount Id failed ";
        }
      } else {
        message = "Updating company logo path failed ";
      }
      // Each prefix ends in a space so the exception text follows it. For kind 1 and a localized
      // message of "timeout", the log reads "Updating company logo path failed timeout".
      AppLogger.c(Preconditions.stringPlus(message, e.getLocalizedMessage()));
      return;
    }
    AppLogger.c(Preconditions.stringPlus("Updating account fcmToken failed ", e.getLocalizedMessage()));
  }
  /**
   * These shared instances hold only their kind, so one instance can be attached to any number of
   * tasks at once.
   */
  public static final AccountUpdateFailure accountFcmTokenFailure = new AccountUpdateFailure(0);
  public static final AccountUpdateFailure companyLogoFailure = new AccountUpdateFailure(1);
  public static final AccountUpdateFailure discountIdFailure = new AccountUpdateFailure(2);
  public static final AccountUpdateFailure lineItemFailure = new AccountUpdateFailure(3);
  public static final AccountUpdateFailure cancellationFailure = new AccountUpdateFailure(4);
  public static final AccountUpdateFailure stripeAccountFailure = new AccountUpdateFailure(5);
  public static final AccountUpdateFailure getAccountFailure = new AccountUpdateFailure(6);
  public static final AccountUpdateFailure estimateValidDaysFailure = new AccountUpdateFailure(7);
  public static final AccountUpdateFailure estimateTitleFailure = new AccountUpdateFailure(8);
  public static final AccountUpdateFailure invoiceFooterFailure = new AccountUpdateFailure(9);
  public static final AccountUpdateFailure invoicePrefixFailure = new AccountUpdateFailure(10);
  public static final AccountUpdateFailure emailOpenedFailure = new AccountUpdateFailure(11);
  /**
   * Kind 12 has no test of its own and is served by the final else branch.
   */
  public static final AccountUpdateFailure paymentCheckPayeeFailure = new AccountUpdateFailure(12);
  /** Notification preference writes, each logging its own preference (see SettingsUpdateFailure 6 and 7). */
  public static final SettingsUpdateFailure EMAIL_DELIVERED_PREF_FAILURE = new SettingsUpdateFailure(6);
  public static final SettingsUpdateFailure EMAIL_FAILED_PREF_FAILURE = new SettingsUpdateFailure(7);
}
