package registry;

import androidx.recyclerview.widget.RecyclerView;

import items.Header;
import items.ItemBase;
import items.ItemList;

/**
 * Builds a header item of type T for the item list it is given.
 */
public interface ItemFactory<T extends Header<? extends ItemBase<? extends RecyclerView.ViewHolder>>> {
    T create(ItemList<? extends ItemBase<? extends RecyclerView.ViewHolder>> itemList);
}
