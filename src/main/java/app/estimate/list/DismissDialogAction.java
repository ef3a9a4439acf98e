/*
 * Shared negative-button handler that only dismisses the dialog it is given and returns Unit.
 */
package app.estimate.list;

import com.afollestad.materialdialogs.MaterialDialog;

import intrinsics.Preconditions;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * It holds no state, so the single INSTANCE serves every dialog.
 */
public final class DismissDialogAction extends Lambda implements Function1 {   public static final DismissDialogAction INSTANCE = new DismissDialogAction();

    public DismissDialogAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        MaterialDialog it = (MaterialDialog) obj;

        Preconditions.checkParameterNotNull(it, "dialog");
        it.dismiss();
        return Unit.INSTANCE;
    }
}
