/*
 * Handles taps on a row's two buttons in SelectItemAdapter. The action chosen at construction
 * decides the outcome. Either way the listener looks up the row's Item by its current position and
 * reports it through the adapter's callback. It then updates the adapter's selectedIds and asks
 * for that row to be rebound.
 */
package app.ui.select;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.billing.Item;

public final class SelectItemClickListener implements View.OnClickListener
{
    public final int action;
    public final SelectItemAdapter adapter;
    public final SelectItemAdapter.ViewHolder holder;

    public SelectItemClickListener(SelectItemAdapter adapter, SelectItemAdapter.ViewHolder holder, int action) {
        this.action = action;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        SelectItemAdapter selectItemAdapter;
        // Action 0 selects the row's item, any other action deselects it.
        switch (this.action) {
            case 0: {
            selectItemAdapter = adapter;
            RecyclerView.ViewHolder viewHolder = holder;
            // Returns without acting when the holder is no longer tied to an adapter position, for
            // example while its row is being removed, because items.get would otherwise be given
            // -1.
            if (viewHolder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
            Item item = (Item)selectItemAdapter.items.get(viewHolder.getBindingAdapterPosition());
            // The callback runs first, then the local id list is updated, then the row is rebound;
            // rebinding reads selectedIds, which swaps the visible button and the background.
            selectItemAdapter.onSelect.invoke(item);
            selectItemAdapter.selectedIds.add(item.id);
            selectItemAdapter.notifyItemChanged(viewHolder.getBindingAdapterPosition());
            return;
            }
            default: {
            selectItemAdapter = adapter;
            RecyclerView.ViewHolder viewHolder = holder;
            if (viewHolder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
            Item item = (Item)selectItemAdapter.items.get(viewHolder.getBindingAdapterPosition());
            selectItemAdapter.onDeselect.invoke(item);
            // Removes only the first matching id, leaving the list without it when it was added
            // once.
            selectItemAdapter.selectedIds.remove(item.id);
            selectItemAdapter.notifyItemChanged(viewHolder.getBindingAdapterPosition());
            }
        }
    }
}
