/*
 * Base for FastAdapter item lists that holds an on/off flag and the adapter the list reports to.
 * Subclasses supply the storage and get, and ItemList sends its notifications through getAdapter,
 * so a disabled holder changes data without telling the adapter.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItemList;

public abstract class AdapterHolder<Item extends IItem<? extends RecyclerView.ViewHolder>> implements IItemList<Item> {

    public boolean enabled = true;
    public FastAdapter<Item> adapter;

    @Override
    public void setActive(boolean enable) {
        enabled = enable;
    }

    // The adapter is only handed out while this holder is enabled.
    public final FastAdapter<Item> getAdapter() {
        return enabled ? adapter : null;
    }

    @Override
    public boolean getActive() {
        return enabled;
    }

    @Override
    public Item peek(int position) {
        // peek does no lookup of its own and returns whatever the subclass's get returns for that
        // position.
        return get(position);
    }
}
