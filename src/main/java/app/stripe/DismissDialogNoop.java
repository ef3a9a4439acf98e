/*
 * Stateless dialog callback that only dismisses the MaterialDialog it is given and returns Unit.
 */
package app.stripe;

import kotlin.Unit;
import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.jvm.functions.Function1;
import intrinsics.Preconditions;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogNoop extends Lambda implements Function1 {
    /**
     * The class holds no state, so this one shared instance can serve every caller.
     */
    public static final DismissDialogNoop INSTANCE = new DismissDialogNoop();

    public DismissDialogNoop() {
        super(1);
    }

    public Object invoke(Object dialogObject) {
        MaterialDialog dialog = (MaterialDialog) dialogObject;
        Preconditions.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
