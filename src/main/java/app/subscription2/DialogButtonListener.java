/*
 * Routes the subscription prompt's two buttons: kind 0 calls the listener's openSubscription, any
 * other kind calls its dismissDialog, and both then dismiss the alert dialog.
 */
package app.subscription2;

import android.content.DialogInterface;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
  public final int kind;

  public final SubscriptionRequiredDialog dialog;

  public DialogButtonListener(@NotNull SubscriptionRequiredDialog dialog, int kind) {
    this.kind = kind;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(@Nullable DialogInterface dialogInterface, final int which) {
    SubscriptionRequiredDialog dialog = this.dialog;
    switch (this.kind) {
      case 0:
        // setListener must have run before a button is pressed, because listener is read here
        // without a null check.
        dialog.listener.openSubscription();
        dialog.getAlertDialog().dismiss();
        return;
      default:
        dialog.listener.dismissDialog();
        dialog.getAlertDialog().dismiss();
        return;
    }
  }
}
