/*
 * Predicate over the item at a position in an adapter, also given the adapter's item count.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.IAdapter;

public interface ItemFilter<Item extends IItem<? extends RecyclerView.ViewHolder>> {
    boolean filter(IAdapter<Item> adapter, int position, Item item, int itemCount);
}
