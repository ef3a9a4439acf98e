/*
 * FastAdapter item list backed by a java.util.List. Each change is mirrored as an adapter
 * notification. Mutating methods take a global adapter position plus the count of items placed
 * before this list. They subtract that count to reach the local index, change the list, and then
 * notify with the global position through getAdapter.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import intrinsics.Preconditions;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.IAdapterNotifier;
import com.mikepenz.fastadapter.FastAdapter;

public class ItemList<Item extends IItem<? extends RecyclerView.ViewHolder>> extends AdapterHolder<Item> {

    public List<Item> items;

    public ItemList(List<Item> items, int mode) {
        super();
        // If bit 1 of mode is set, a fresh ArrayList is used and items is ignored. With mode 0,
        // the caller's list object is kept and shared.
        List<Item> _items = (mode & 1) != 0 ? new ArrayList<>() : items;
        Preconditions.checkParameterNotNull(_items, "_items");
        this.items = _items;
    }

    @Override
    public void set(List<? extends Item> items, int position, IAdapterNotifier itemCount) {
        int newSize = items.size();
        int size = this.items.size();
        // Copying is skipped when the caller passes this very list, since clearing it first would
        // empty the source before addAll.
        if (items != this.items) {
            if (!this.items.isEmpty()) {
                this.items.clear();
            }
            this.items.addAll(items);
        }
        FastAdapter<Item> adapter = getAdapter();
        if (adapter != null) {
            if (itemCount == null) itemCount = IAdapterNotifier.DEFAULT;
            itemCount.notify(adapter, newSize, size, position);
        }
    }

    @Override
    public void addAll(int position, List<? extends Item> items, int itemCount) {
        // itemCount is the number of items before this list, so global position 5 with 3 preceding
        // items inserts at local index 2.
        this.items.addAll(position - itemCount, items);
        FastAdapter<Item> adapter = getAdapter();
        if (adapter != null) adapter.notifyAdapterItemRangeInserted(position, items.size());
    }

    @Override
    public void addAll(List<? extends Item> items, int itemCount) {
        int newPos = this.items.size();
        this.items.addAll(items);
        FastAdapter<Item> adapter = getAdapter();
        // Appended items start after the old end: with 3 preceding items and 4 existing ones, the
        // notification starts at position 7.
        if (adapter != null) adapter.notifyAdapterItemRangeInserted(itemCount + newPos, items.size());
    }

    @Override
    public List<Item> getItems() {
        return this.items;
    }

    @Override
    public void clear(int position) {
        int itemsSize = this.items.size();
        this.items.clear();
        FastAdapter<Item> adapter = getAdapter();
        if (adapter != null) adapter.notifyAdapterItemRangeRemoved(position, itemsSize);
    }

    @Override
    public void removeRange(int position, int itemCount, int itemCount2) {
        // The count is capped at the items left from the local start. Size 10, position 8 and 3
        // preceding items give local index 5, so 5 are removed even if 10 are asked for.
        int deleteCount = Math.min(itemCount, this.items.size() - position + itemCount2);
        for (int i = 0; i < deleteCount; i++)
            this.items.remove(position - itemCount2);
        FastAdapter<Item> adapter = getAdapter();
        if (adapter != null) adapter.notifyAdapterItemRangeRemoved(position, deleteCount);
    }

    @Override
    public Item get(int position) {
        return this.items.get(position);
    }

    @Override
    public int size() {
        return this.items.size();
    }

    // The members below complete IItemList as FastAdapter's DefaultItemListImpl has them.
    @Override
    public boolean isEmpty() {
        return this.items.isEmpty();
    }

    @Override
    public int getAdapterPosition(long identifier) {
        for (int i = 0; i < this.items.size(); i++) {
            // Linear scan for the first matching identifier, or -1 if none match; the index is
            // local and not offset by preceding items.
            if (this.items.get(i).getIdentifier() == identifier) return i;
        }
        return -1;
    }

    @Override
    public void remove(int position, int preItemCount) {
        this.items.remove(position - preItemCount);
        FastAdapter<Item> adapter = getAdapter();
        if (adapter != null) adapter.notifyAdapterItemRemoved(position);
    }

    @Override
    public void move(int fromPosition, int toPosition, int preItemCount) {
        Item item = this.items.get(fromPosition - preItemCount);
        this.items.remove(fromPosition - preItemCount);
        // The insert index applies to the list after removal, so moving local 0 to local 2 in
        // [a,b,c] gives [b,c,a].
        this.items.add(toPosition - preItemCount, item);
        FastAdapter<Item> adapter = getAdapter();
        if (adapter != null) adapter.notifyAdapterItemMoved(fromPosition, toPosition);
    }

    @Override
    public void set(int position, Item item, int preItemCount) {
        this.items.set(position - preItemCount, item);
        FastAdapter<Item> adapter = getAdapter();
        if (adapter != null) adapter.notifyAdapterItemChanged(position, null);
    }

    @Override
    public void setNewList(List<? extends Item> items, boolean notify) {
        // Unlike set, which refills the existing list, this replaces the field with a new
        // ArrayList copy, so later edits to the caller's list are not seen.
        this.items = new ArrayList<>(items);
        FastAdapter<Item> adapter = getAdapter();
        if (notify && adapter != null) adapter.notifyAdapterDataSetChanged();
    }
}
