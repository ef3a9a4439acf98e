/*
 * Logs a confirmation when a write task succeeds, with the int kind choosing the message and the
 * stored string filling it in. Kinds 0 to 10 each reach their own branch through a chain of
 * inequality tests, and every other value gets the invoicePrefix message. Each branch casts the
 * task result to Void without using it, checks the stored string with checkNotNullParameter, and
 * then logs through AppLogger.a; some branches first read a singleton holder. Kind 0, for example,
 * logs "Updated account fcmToken " followed by the stored id.
 */
package app.auth;

import app.settings2.FooterSettings;
import com.google.android.gms.tasks.OnSuccessListener;
import logging.AppLogger;
import intrinsics.Preconditions;

public final class AccountUpdateSuccess implements OnSuccessListener<Object> {

  public final int kind;
  /**
   * Holds whatever text the chosen message reports: a user id for kinds 0 to 2, a deposit,
   * document or line item id for kinds 3 to 6, and a title, footer message or prefix for the rest.
   */
  public final String uid;
  public AccountUpdateSuccess(String _uid, int _kind) {
    this.kind = _kind;
    this.uid = _uid;
  }
  
  @Override
  public final void onSuccess(Object arg) {
    int kind = this.kind;
    if (kind != 0) {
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
                          // Reached for every kind other than 0 to 10, so a kind above 10 logs an
                          // invoicePrefix update.
                          String newPrefix1 = this.uid;
                          // The cast succeeds only for null, which is what a task of Void
                          // delivers; the value is not used afterwards.
                          Void it = (Void)arg;
                          // the holder is only read, which loads its class
                          FooterSettings footerSettings = FooterSettings.INSTANCE;
                          Preconditions.checkNotNullParameter(newPrefix1, "$newPrefix");
                          AppLogger.a(Preconditions.stringPlus("Document Settings invoicePrefix updated to ", newPrefix1));
                          return;
                        }
                        // Kind 10 reports an estimatePrefix change, and kinds 9 and 8 below report
                        // the invoice and estimate footer messages.
                        String newPrefix = this.uid;
                        Void it = (Void)arg;
                        FooterSettings footerSettings = FooterSettings.INSTANCE;
                        Preconditions.checkNotNullParameter(newPrefix, "$newPrefix");
                        AppLogger.a(Preconditions.stringPlus("Document Settings estimatePrefix updated to ", newPrefix));
                        return;
                      }
                      String newMessage1 = this.uid;
                      Void it = (Void)arg;
                      FooterSettings footerSettings = FooterSettings.INSTANCE;
                      Preconditions.checkNotNullParameter(newMessage1, "$newMessage");
                      AppLogger.a(Preconditions.stringPlus("Document Settings invoiceFooterMessage updated to ", newMessage1));
                      return;
                    }
                    String newMessage2 = this.uid;
                    Void it = (Void)arg;
                    FooterSettings footerSettings = FooterSettings.INSTANCE;
                    Preconditions.checkNotNullParameter(newMessage2, "$newMessage");
                    AppLogger.a(Preconditions.stringPlus("Document Settings estimateFooterMessage updated to ", newMessage2));
                    return;
                  }
                  String newTitle = this.uid;
                  Void it = (Void)arg;
                  FooterSettings footerSettings = FooterSettings.INSTANCE;
                  Preconditions.checkNotNullParameter(newTitle, "$newTitle");
                  AppLogger.a(Preconditions.stringPlus("Document Settings estimateTitle updated to ", newTitle));
                  return;
                }
                String lineItemId6 = this.uid;
                Void it = (Void)arg;
                LineItemSaver lineItemSaver = LineItemSaver.INSTANCE;
                Preconditions.checkNotNullParameter(lineItemId6, "$lineItemId");
                AppLogger.a(Preconditions.stringPlus("Updated lineItem quantity for ", lineItemId6));
                return;
              }
              String lineItemId5 = this.uid;
              Void it = (Void)arg;
              LineItemSaver lineItemSaver = LineItemSaver.INSTANCE;
              Preconditions.checkNotNullParameter(lineItemId5, "$lineItemId");
              // Kind 5 builds its text by concatenation, so the id sits inside the sentence rather
              // than at its end.
              AppLogger.a("Line item with " + lineItemId5 + " deleted successfully");
              return;
            }
            String documentId = this.uid;
            Void it = (Void)arg;
            DocumentSaver documentSaver = DocumentSaver.INSTANCE;
            Preconditions.checkNotNullParameter(documentId, "$documentId");
            AppLogger.a(Preconditions.stringPlus("Updated discount Id for document ", documentId));
            return;
          }
          String depositId = this.uid;
          Void it = (Void)arg;
          // Kind 3 logs a deposit deletion, and the check label it uses is "$documentId".
          UserSessionHelper userSessionHelper = UserSessionHelper.INSTANCE;
          Preconditions.checkNotNullParameter(depositId, "$documentId");
          AppLogger.a("Deposit with " + depositId + " deleted successfully");
          return;
        }
        String uid3 = this.uid;
        Void it = (Void)arg;
        Preconditions.checkNotNullParameter(uid3, "$uid");
        AppLogger.a(Preconditions.stringPlus("Updated company logo path successfull ", uid3));
        return;
      }
      String uid2 = this.uid;
      Void it = (Void)arg;
      Preconditions.checkNotNullParameter(uid2, "$uid");
      AppLogger.a(Preconditions.stringPlus("Updated account display name ", uid2));
      return;
    }
    // Kind 0 fails the first test and ends here.
    String uid = this.uid;
    Void it = (Void) arg;
    Preconditions.checkNotNullParameter(uid, "$uid");
    AppLogger.a(Preconditions.stringPlus("Updated account fcmToken ", uid));
  }
}
