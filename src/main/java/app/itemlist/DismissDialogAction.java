package app.itemlist;

/**
 * Shared stateless handler that only closes the dialog passed to it.
 */
public final class DismissDialogAction extends di.j_2 implements ci.l_2 {
    public static final DismissDialogAction INSTANCE = new DismissDialogAction();

    @Override
    public Object invoke(Object o) {
        u2.e_2 dialog = (u2.e_2) o;
        dialog.dismiss();
        return kotlin.Unit.INSTANCE;
    }

    public DismissDialogAction() {
        super(1);
    }
}
