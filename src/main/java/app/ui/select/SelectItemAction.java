/*
 * Function object that SelectItemObserver gives to SelectItemAdapter as its select callback; it
 * forwards the tapped Item to the fragment's view model.
 */
package app.ui.select;

import app.billing.Item;

import com.ixdenor.contractor.ui.items.SelectItemFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SelectItemAction extends Lambda<Unit> implements Function1<Item, Unit> {

    public final SelectItemFragment fragment;

    public SelectItemAction(SelectItemFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Item item) {
        Item item2 = item;
        SelectItemFragment selectItemFragment = fragment;
        int i = SelectItemFragment.initialIndex;
        selectItemFragment.getViewModel().setItemSelected(item2, true);
        return Unit.INSTANCE;
    }
}
