/*
 * Stateless dialog callback that only dismisses the MaterialDialog it receives. It holds no
 * fields, so the shared INSTANCE can be reused everywhere.
 */
package app.itemlist;

import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogAction extends Lambda<Unit> implements Function1<MaterialDialog, Unit> {
    public static final DismissDialogAction INSTANCE = new DismissDialogAction();

    @Override
    public Unit invoke(MaterialDialog dialog) {
        dialog.dismiss();
        return kotlin.Unit.INSTANCE;
    }

    public DismissDialogAction() {
        super(1);
    }
}
