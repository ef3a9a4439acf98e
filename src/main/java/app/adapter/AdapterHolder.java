package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import listadapter.AdapterItem;
import listadapter.FastAdapter;
import listadapter.ItemProvider;

public abstract class AdapterHolder<Item extends AdapterItem<? extends RecyclerView.ViewHolder>> implements ItemProvider<Item> {

    /**
     * While false, getAdapter returns null and ItemList changes the data without notifying.
     */
    public boolean enabled = true;
    public FastAdapter<Item> adapter;

    @Override
    public void setEnabled(boolean enable) {
        enabled = enable;
    }

    // The adapter is only handed out while this holder is enabled.
    public final FastAdapter<Item> getAdapter() {
        return enabled ? adapter : null;
    }
}
