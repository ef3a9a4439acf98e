/*
 * Item click callback that calls openAddItem on the captured ItemListFragment with the clicked
 * item's id. Its arity of 1 matches the single Item argument of invoke.
 */
package app.itemlist;

import app.billing.Item;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SelectItemAction extends Lambda<Unit> implements Function1<Item, Unit> {
    public final ItemListFragment fragment;

    @Override
    public Unit invoke(Item item) {
        ItemListFragment fragment = this.fragment;
        fragment.openAddItem(item.id);
        return kotlin.Unit.INSTANCE;
    }

    public SelectItemAction(ItemListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
