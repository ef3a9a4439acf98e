/*
 * Single-argument callback that casts its argument to a MaterialDialog, passes it to
 * checkNotNullParameter, dismisses it and returns Unit.INSTANCE.
 */
package app.payment.handlers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.Unit;
import intrinsics.Preconditions;

public final class DismissDialogAction extends Lambda implements Function1 {
    public static final DismissDialogAction INSTANCE = new DismissDialogAction();

    public DismissDialogAction() {
        // The 1 given to Lambda is the arity, matching the one argument invoke takes.
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        MaterialDialog dialogInterface = (MaterialDialog) obj;
        Preconditions.checkNotNullParameter(dialogInterface, "dialog");
        dialogInterface.dismiss();
        return Unit.INSTANCE;
    }
}
