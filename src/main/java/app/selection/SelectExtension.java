package app.selection;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.IAdapterExtension;
import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import intrinsics.Preconditions;
import androidx.collection.ArraySet;
import com.mikepenz.fastadapter.extensions.ExtensionsFactories;
import com.mikepenz.fastadapter.select.SelectExtensionFactory;
import kotlin.jvm.functions.Function4;
import com.mikepenz.fastadapter.utils.AdapterPredicate;

import java.util.Iterator;
import java.util.List;

/**
 * Adapter extension to be able to select specific items<br></br>
 * This handles all selected items, onClick and onLongClick<br></br>
 */
public final class SelectExtension<Item extends IItem<? extends RecyclerView.ViewHolder>> implements IAdapterExtension<Item> {

    /**
     * Only used to look up items by position, traverse them and send change notifications;
     * selection state itself lives on each item.
     */
    public final FastAdapter<Item> fastAdapter;
    public boolean multiSelect;
    public boolean selectable;
    public boolean selectOnLongClick;
    public boolean allowDeselect;
    
    /**
     * Deselecting is allowed by default; the other flags start false, so nothing is selectable
     * until selectable is set.
     */
    public SelectExtension(FastAdapter<Item> fastAdapter) {
        this.fastAdapter = fastAdapter;
        this.allowDeselect = true;
    }

    /**
     * selects the item at the given position; bit 2 of the mask resets fireEvent and
     * bit 4 resets considerSelectableFlag to false
     */
    public static void selectAt(SelectExtension extension, int position, boolean fireEvent, boolean considerSelectableFlag, int defaultMask) {
        // Mask bits override the passed flags only towards false. For example, a mask of 6 clears
        // both fireEvent and considerSelectableFlag.
        boolean fire = (defaultMask & 2) != 0 ? false : fireEvent;
        boolean considerFlag = (defaultMask & 4) != 0 ? false : considerSelectableFlag;
        FastAdapter.RelativeInfo info = extension.fastAdapter.getRelativeInfo(position);
        IItem item = info.getItem();
        // A position with no item or no owning child adapter is ignored silently.
        if (item != null) {
            IAdapter adapter = info.getAdapter();
            if (adapter != null) {
                extension.select(adapter, item, position, fire, considerFlag);
            }
        }
    }

    @Override
    public void notifyAdapterItemRangeInserted(int positionStart, int itemCount) {}
    @Override
    public void performFiltering(CharSequence constraint) {}
    @Override
    public void notifyAdapterItemRangeRemoved(int positionStart, int itemCount) {}

    @Override
    public void notifyAdapterDataSetChanged() { }
    @Override
	public void saveInstanceState(Bundle outState, String prefix) {
		// Selected items are gathered first so the array can be sized exactly before any
		// identifiers are copied.
		final ArraySet<Item> selectedItems = new ArraySet<>(0);
		fastAdapter.recursive((AdapterPredicate<Item>) (AdapterPredicate) new CollectSelected(selectedItems), false);
		long[] selections = new long[selectedItems.size()];
		int index = 0;
		for (Iterator<Item> it = selectedItems.iterator(); it.hasNext(); ) {
			selections[index] = it.next().getIdentifier();
			index++;
		}
		// The prefix keeps keys separate when several adapters save into one Bundle;
		// withSavedInstanceState must build the same key.
		String selectionKey = "bundle_selections" + prefix;
		outState.putLongArray(selectionKey, selections);
	}
	@Override
	public void notifyAdapterItemRangeChanged(int position, int count, Object payload) {
	}
    @Override
    public boolean onClick(View v, int position, FastAdapter<Item> fastAdapter, Item item) { 
		// Clicks toggle selection only when long-click selection is off. Returning false lets
		// other handlers still see the event.
		if (!selectOnLongClick && selectable) toggleSelection(v, item, position);
        return false; 
    }
    @Override
    public boolean onTouch(View v, MotionEvent event, int position, FastAdapter<Item> fastAdapter, Item item) { 
        return false; 
    }
    @Override
    public boolean onLongClick(View v, int position, FastAdapter<Item> fastAdapter, Item item) {
		// This mirrors onClick, so each gesture can toggle selection but never both.
		if (selectOnLongClick && selectable) toggleSelection(v, item, position);
        return false;
    }
	@Override
	public void set(List<? extends Item> items, boolean replace) {
	}
	@Override
	public void withSavedInstanceState(Bundle savedInstanceState, String prefix) {
		// Identifiers are matched against the items present now, so the items must be set before
		// restoring. Identifiers not found are dropped, and items that are not selectable stay
		// unselected.
		if (savedInstanceState == null) return;
		String selectionKey = "bundle_selections" + prefix;
		long[] selections = savedInstanceState.getLongArray(selectionKey);
		if (selections == null) return;
		for (long id : selections) selectById(id, false, true);
	}

    /**
     * deselects all
     */
    public final void deselectAll() {
        // The position is passed as -1 so that no per-item notify happens; the single full refresh
        // below covers every item.
        fastAdapter.recursive(new AdapterPredicate<Item>() {
            @Override
            public boolean apply(IAdapter<Item> v, int index, Item item, int position) {
                deselectItem(item, -1, null);
                return false;
            }
        }, false);
        fastAdapter.notifyDataSetChanged();
    }

    public final void toggleSelection(View v, Item item, int position) {
        // Items that are not selectable ignore toggles entirely, including deselection.
        if (!item.isSelectable()) return;

        //skip if this is already selected and we are not allowed to deselect
		if (item.isSelected() && !allowDeselect) {
		} 
		else {
			// The state is read before others are cleared. That clearing never touches this item,
			// because it is removed from the set first.
			boolean selected = item.isSelected();

			//handle deselection of all others
			if (!multiSelect) {
				ArraySet<Item> selectedItems = new ArraySet<>(0);
				fastAdapter.recursive((AdapterPredicate<Item>) (AdapterPredicate) new CollectSelected(selectedItems), false);
				// Removing the clicked item keeps it out of the deselect pass, so toggling it
				// still works from its real prior state.
				selectedItems.remove(item);
				fastAdapter.recursive((AdapterPredicate<Item>) (AdapterPredicate) new DeselectItemsInSet(this, selectedItems), false);
			}

			selected = !selected;
			item.setSelected(selected);
			// The view is updated directly rather than through an adapter notify, so the bound
			// view reflects the change at once.
			v.setSelected(selected);
		}
    }

    /**
     * selects an item
     *
     * @param v                      the adapter holding the item
     * @param item                   the item to select
     * @param position               the position of the item
     * @param fireEvent              true if the onClick listener should be called
     * @param considerSelectableFlag set to true to only select if item.isSelectable
     */
    public final void select(IAdapter<Item> v, Item item, int position, boolean fireEvent, boolean considerSelectableFlag) {
        //if we should consider the items selectable flag then check it first
        if (considerSelectableFlag && !item.isSelectable()) return;

        item.setSelected(true);
        // The item is notified even if it was already selected.
        fastAdapter.notifyItemChanged(position);

        if (fireEvent) {
			Function4<? super View, ? super IAdapter<Item>, ? super Item, ? super Integer, Boolean> onClick = fastAdapter.getOnClickListener();
            // The listener receives a null view, because the selection did not come from a click.
            if (onClick != null) onClick.invoke(null, v, item, position);
        }
    }

    /**
     * deselects an item and refreshes it if its position is known
     *
     * @param item     the item to deselect
     * @param position the position of the item, or a negative value if unknown
     * @param entries  an iterator to remove the current entry from, can be null
     */
    public final void deselectItem(Item item, int position, Iterator<Integer> entries) {
		Preconditions.checkNotNullParameter(item, "item");
        item.setSelected(false);

        // Passing the iterator lets callers deselect while iterating a selection collection
        // without a concurrent-modification error.
        if (entries != null) entries.remove();
        if (position >= 0) {
            fastAdapter.notifyItemChanged(position);
        }
    }

    /**
     * selects an item
     * NOTICE: in order to use this correctly you need to know the structure of the list the items will be stored in<br></br>
     * this function only works if the items are there already
     *
     * @param id                     the identifier of the item to select
     * @param fireEvent              true if the onClick listener should be called
     * @param considerSelectableFlag set to true to only select if item.isSelectable
     */
    public final void selectById(final long id, final boolean fireEvent, final boolean considerSelectableFlag) {
        fastAdapter.recursive(new AdapterPredicate<Item>() {
            @Override
            public boolean apply(IAdapter<Item> v, int index, Item item, int position) {
                // The search stops at the first match, so only one item is selected even if
                // identifiers repeat.
                if (item.getIdentifier() == id) {
                    select(v, item, position, fireEvent, considerSelectableFlag);
                    return true;
                }
                return false;
            }
        }, true);
    }

    // Completes IAdapterExtension as FastAdapter's SelectExtension has it: a move changes no selection.
    @Override
    public void notifyAdapterItemMoved(int fromPosition, int toPosition) {
    }

    public static final SelectExtension INSTANCE = null;

    static {
		ExtensionsFactories registry = ExtensionsFactories.INSTANCE;
		registry.register(new SelectExtensionFactory());
    }

}
