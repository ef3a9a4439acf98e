package app.itemlist;

import app.billing.Item;
import com.ixdenor.contractor.ui.items.list.AddItemActivity;
import com.ixdenor.contractor.ui.items.list.AddItemViewModel;
import ni.n0_2;

/**
 * Confirm handler for a dialog: starts the confirm coroutine on the view model's scope, then
 * closes the dialog.
 */
public final class AddItemConfirmAction extends di.j_2 implements ci.l_2 {
    public final AddItemActivity activity;
    public final Item item;

    @Override
    public Object invoke(Object o) {
        u2.e_2 dialog = (u2.e_2) o;
        AddItemViewModel viewModel = activity.getViewModel();
        Item item = this.item;
        // The dialog is dismissed right after launch, without waiting for the coroutine to finish.
        kotlinx.coroutines.a_2.e(m.a_2.f(viewModel), n0_2.c, null, new ConfirmItemCoroutine(viewModel, item, null), 2, null);
        dialog.dismiss();
        return kotlin.Unit.INSTANCE;
    }

    public AddItemConfirmAction(AddItemActivity activity, Item item) {
        super(1);
        this.activity = activity;
        this.item = item;
    }
}
