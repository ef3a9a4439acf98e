/*
 * Shows a list of Item rows, each with a name, an optional description, a formatted price, a
 * quantity and one of two toggle buttons. The adapter keeps its own list of selected ids.
 * SelectItemClickListener changes that list when a button is tapped and then asks for the row to
 * be rebound. onBindViewHolder reads the list to decide which button and background a row gets.
 * The onSelect and onDeselect callbacks pass each change on to the caller, so the adapter's copy
 * and the caller's state move together.
 */
package app.ui.select;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.Item;

import com.ixdenor.contractor.R;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectItemAdapter extends RecyclerView.Adapter<SelectItemAdapter.ViewHolder> {
    /**
     * Rows are read by position from this list; its order is the display order.
     */
    public final List<Item> items;
    /**
     * Holds the list exactly as the caller passed it; the changing selection lives in selectedIds.
     */
    public final List<String> initialSelectedIds;
    public final Function1<Item, Unit> onSelect;
    public final Function1<Item, Unit> onDeselect;
    /**
     * Mutable selection used for binding. Click listeners add and remove ids here directly.
     */
    public final List<String> selectedIds;

    /**
     * Sets the click listeners once, when the holder is created, not in onBindViewHolder. The
     * listener reads the holder's position at click time, so a recycled holder still acts on the
     * row it currently shows. Action 0 goes on the unselected button and selects; action 1 goes on
     * the selected button and deselects.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
            ((ImageButton) view.findViewById(R.id.image_button_unselected))
                    .setOnClickListener(new SelectItemClickListener(SelectItemAdapter.this,
                            this, 0));
            ((ImageButton)view.findViewById(R.id.image_button_selected))
                    .setOnClickListener(new SelectItemClickListener(SelectItemAdapter.this,
                            this, 1));
        }
    }

    @SuppressWarnings("unchecked")
    public SelectItemAdapter(List<Item> items,
                             List<String> selectedIds,
                             Function1<? super Item, Unit> onSelect,
                             Function1<? super Item, Unit> onDeselect) {
        this.items = items;
        this.initialSelectedIds = selectedIds;
        this.onSelect = (Function1<Item, Unit>) onSelect;
        this.onDeselect = (Function1<Item, Unit>) onDeselect;
        // Copies the ids into a new ArrayList, so toggling a row does not write into the list the
        // caller passed.
        ArrayList<String> list = new ArrayList<>();
        this.selectedIds = list;
        list.addAll(selectedIds);
    }

    @Override
    public long getItemId(int position) {
        // Returns the position as the id, so an id follows a row's place in the list and not its
        // item.
        return position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_layout_select_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Fills every view on each bind, because holders are reused and would otherwise keep an
     * earlier row's text and visibility. The price is divided by 100.00 and formatted with the
     * default locale's currency; for example, 1250 becomes 12.5 and shows as 12.50 in that
     * currency.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Item item = items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.text_view_name)).setText(item.name);
        // An empty description hides the view with GONE, so the row takes no space for it; a
        // recycled row that had a description is hidden here again.
        if (item.description.length() > 0) {
            ((AppCompatTextView) holder.itemView.findViewById(R.id.text_view_description)).setText(item.description);
            ((AppCompatTextView) holder.itemView.findViewById(R.id.text_view_description)).setVisibility(View.VISIBLE);
        } else {
            ((AppCompatTextView) holder.itemView.findViewById(R.id.text_view_description)).setVisibility(View.GONE);
        }
        // The price is stored in cents.
        ((AppCompatTextView) holder.itemView.findViewById(R.id.edit_text_unit_cost_value))
                .setText(NumberFormat
                        .getCurrencyInstance()
                        .format(item.price / 100.00));
        ((AppCompatTextView) holder.itemView.findViewById(R.id.edit_text_quantity_value))
                .setText(String.valueOf(item.quantity));
        // The lookup is a linear search of selectedIds. Both branches set the background and both
        // buttons, so that exactly one button shows and matches the current selection.
        if (selectedIds.contains(item.id)) {
            holder.itemView.setBackgroundResource(R.drawable.border_list_tem_selected);
            ((ImageButton) holder.itemView.findViewById(R.id.image_button_unselected)).setVisibility(View.GONE);
            ((ImageButton) holder.itemView.findViewById(R.id.image_button_selected)).setVisibility(View.VISIBLE);
        } else {
            holder.itemView.setBackgroundResource(R.drawable.border_grey_client_list);
                    ((ImageButton) holder.itemView.findViewById(R.id.image_button_unselected)).setVisibility(View.VISIBLE);
                    ((ImageButton) holder.itemView.findViewById(R.id.image_button_selected)).setVisibility(View.GONE);
        }
    }
}
