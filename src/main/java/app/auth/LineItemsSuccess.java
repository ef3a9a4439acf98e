/*
 * Logs a successful line item write with the documentId of the stored line item. The three kind
 * branches, 0, 1 and any other value, all log the same text through AppLogger.a, so kind does not
 * change what is written.
 */
package app.auth;

import app.billing.LineItem;
import com.google.android.gms.tasks.OnSuccessListener;
import logging.AppLogger;
import intrinsics.Preconditions;

public final class LineItemsSuccess implements OnSuccessListener<Object> {

  public final int kind;
  /**
   * In every branch this is checked for null before its documentId is read.
   */
  public final LineItem lineItem;

  public LineItemsSuccess(LineItem _lineItem, int _kind) {
    kind = _kind;
    lineItem = _lineItem;
  }

  @Override
  public final void onSuccess(Object arg) {
    int kind = this.kind;
    if (kind != 0) {
      if (kind != 1) {
        LineItem lineItem = this.lineItem;
        Void it = (Void) arg;
        Preconditions.checkNotNullParameter(lineItem, "$lineItem");
        AppLogger.a(Preconditions.stringPlus("LineItems updates successfully for document ", lineItem.documentId));
        return;
      }
      LineItem lineItem = this.lineItem;
      Void it = (Void) arg;
      Preconditions.checkNotNullParameter(lineItem, "$lineItem");
      AppLogger.a(Preconditions.stringPlus("LineItems updates successfully for document ", lineItem.documentId));
      return;
    }
    LineItem lineItem = this.lineItem;
    Void it = (Void) arg;
    Preconditions.checkNotNullParameter(lineItem, "$lineItem");
    AppLogger.a(Preconditions.stringPlus("LineItems updates successfully for document ", lineItem.documentId));
  }
}
