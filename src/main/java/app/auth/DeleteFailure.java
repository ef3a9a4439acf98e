/*
 * Logs a failed delete through AppLogger.c, giving the record id and the exception's localized
 * message. Kind 0 reports a deposit record, while any other kind reports a line item and first
 * reads the LineItemSaver holder.
 */
package app.auth;

import com.google.android.gms.tasks.OnFailureListener;
import logging.AppLogger;
import intrinsics.Preconditions;

public final class DeleteFailure implements OnFailureListener {

  public final int kind;
  /**
   * The id of the record whose delete failed; it is checked for null before it is logged.
   */
  public final String id;
  public DeleteFailure(String _id, int _kind)  {
    this.kind = _kind;
    this.id = _id;
  }
  @Override
  public final void onFailure(Exception e) {
    if (this.kind != 0) {
      String lineItemId = this.id;
      // the holder is only read, which loads its class
      LineItemSaver lineItemSaver = LineItemSaver.INSTANCE;
      Preconditions.checkNotNullParameter(lineItemId, "$lineItemId");
      AppLogger.c("Delete line item with " + lineItemId + "}= failed with " + e.getLocalizedMessage());
      return;
    }
    String documentId = this.id;
    Preconditions.checkNotNullParameter(documentId, "$documentId");
    AppLogger.c("Delete Deposit record with " + documentId + " failed with " + e.getLocalizedMessage());
  }

}
