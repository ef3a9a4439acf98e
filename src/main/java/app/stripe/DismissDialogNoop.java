package app.stripe;

import core.Unit;
import dialogs.ActionDialog;
import functions.Function1;
import runtime.Preconditions;
import support.Lambda;

public final class DismissDialogNoop extends Lambda implements Function1 {
    /**
     * Holds no state, so the single shared instance is used.
     */
    public static final DismissDialogNoop INSTANCE = new DismissDialogNoop();

    public DismissDialogNoop() {
        super(1);
    }

    public Object invoke(Object dialogObject) {
        ActionDialog dialog = (ActionDialog) dialogObject;
        Preconditions.checkNotNullParameter(dialog, "dialog");
        // Only closes the dialog and takes no other action.
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
