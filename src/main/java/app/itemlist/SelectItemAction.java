package app.itemlist;

import app.billing.Item;

/**
 * Handles an item tap by opening the add-item screen with the tapped item's id.
 */
public final class SelectItemAction extends di.j_2 implements ci.l_2 {
    public final ItemListFragment fragment;

    @Override
    public Object invoke(Object o) {
        Item item = (Item) o;
        ItemListFragment fragment = this.fragment;
        fragment.openAddItem(item.id);
        return kotlin.Unit.INSTANCE;
    }

    public SelectItemAction(ItemListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
