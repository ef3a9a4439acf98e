/*
 * Dialog callback that closes the MaterialDialog it is given and returns Unit.
 */
package app.ui;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final public class DismissDialogAction extends Lambda implements Function1 {
  public static final DismissDialogAction instance = new DismissDialogAction();

  public DismissDialogAction() {
    super(1);
  }

  @Override
  public Object invoke(Object obj) {
    MaterialDialog dialog = (MaterialDialog) obj;
    // A null argument throws here, before dismiss is called.
    Intrinsics.checkNotNullParameter(dialog, "dialog");
    dialog.dismiss();
    return Unit.INSTANCE;

  }
}
