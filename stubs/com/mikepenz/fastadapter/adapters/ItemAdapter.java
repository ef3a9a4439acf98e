// Stand-in for com.mikepenz.fastadapter.adapters.ItemAdapter (FastAdapter): the list of items a
// RecyclerView shows; changes are reported to the registered observer.
package com.mikepenz.fastadapter.adapters;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ItemAdapter<Item> {
    private final List<Item> items = new ArrayList<>();
    private Runnable observer;

    @SafeVarargs
    public final ItemAdapter<Item> add(Item... newItems) {
        return add(Arrays.asList(newItems));
    }

    public ItemAdapter<Item> add(List<? extends Item> newItems) {
        items.addAll(newItems);
        changed();
        return this;
    }

    public ItemAdapter<Item> set(List<? extends Item> newItems) {
        items.clear();
        items.addAll(newItems);
        changed();
        return this;
    }

    public ItemAdapter<Item> clear() {
        items.clear();
        changed();
        return this;
    }

    public List<Item> getAdapterItems() {
        return Collections.unmodifiableList(items);
    }

    public int getAdapterItemCount() {
        return items.size();
    }

    public Item getAdapterItem(int position) {
        return items.get(position);
    }

    /** Lets the owning list view follow changes (the stand-in drawer uses it). */
    public void setChangeObserver(Runnable observer) {
        this.observer = observer;
    }

    private void changed() {
        if (observer != null) {
            observer.run();
        }
    }
}
