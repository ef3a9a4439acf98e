/*
 * Shared, stateless MaterialDialog button action that only dismisses the dialog it receives. The
 * client signature delete prompt uses it for Cancel.
 */
package signature;

import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.jvm.functions.Function1;
import intrinsics.Preconditions;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DismissDialogAction extends Lambda implements Function1 {
    public static final DismissDialogAction INSTANCE = new DismissDialogAction();

    @Override
    public Object invoke(Object p1) {
        MaterialDialog dialog = (MaterialDialog) p1;
        Preconditions.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
        return Unit.INSTANCE;
    }

    public DismissDialogAction() {
        super(1);
    }
}
