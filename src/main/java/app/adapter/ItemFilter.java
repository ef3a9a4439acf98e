package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import listadapter.AdapterItem;
import listadapter.ItemAdapter;

/**
 * Decides per item whether it passes, given its adapter, position and the adapter's item count.
 */
public interface ItemFilter<Item extends AdapterItem<? extends RecyclerView.ViewHolder>> {
    boolean filter(ItemAdapter<Item> adapter, int position, Item item, int itemCount);
}
