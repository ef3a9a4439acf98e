/*
 * Observer on SelectItemFragment's LiveData, with two jobs chosen by kind. For kind 0 it takes a
 * SelectableItemModel and, when there are items, installs a new layout manager and a new
 * SelectItemAdapter. Selection changes then flow to the view model through the two action objects.
 * For other kinds it takes the selected-item count and shows or hides the count badge and the
 * enabled or disabled next buttons. Both branches use the fragment's recyclerView or getView(), so
 * they need the view to exist when a value is delivered.
 */
package app.ui.select;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import logging.AppLogger;

import com.ixdenor.contractor.R;
import com.ixdenor.contractor.ui.items.SelectItemFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SelectItemObserver implements Observer{
    public final int kind;
    public final SelectItemFragment fragment;

    public SelectItemObserver(SelectItemFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object p0) {
        SelectItemFragment selectItemFragment;
        // Kind 0 observes the selectable items, any other kind observes the selected item count.
        switch (this.kind) {
            case 0: {
            selectItemFragment = fragment;
            // A null model changes nothing: the list, the empty state and the adapter all stay as
            // they were.
            SelectableItemModel model = (SelectableItemModel) p0;
            int i = SelectItemFragment.initialIndex;
            if (model != null) {
                // XOR with true negates the test, so this branch runs only when the list has at
                // least one item.
                if (model.items.isEmpty() ^ true) {
                    selectItemFragment.updateEmptyState(true);
                    RecyclerView recyclerView = selectItemFragment.recyclerView;
                    recyclerView.setLayoutManager(new LinearLayoutManager(selectItemFragment.getContext()));
                    // A fresh adapter is built on every emission, so its selection copy restarts
                    // from model.selectedItems. The old adapter, with its scroll and row state, is
                    // replaced.
                    SelectItemAdapter adapter = new SelectItemAdapter(model.items, model.selectedItems, new SelectItemAction(selectItemFragment), new DeselectItemAction(selectItemFragment));
                    RecyclerView recyclerView2 = selectItemFragment.recyclerView;
                    recyclerView2.setAdapter(adapter);
                } else {
                    selectItemFragment.updateEmptyState(false);
                }
            }
            return;
            }
            default: {
            selectItemFragment = fragment;
            // The value is unboxed into an int for display; the later check reads the same Integer
            // again.
            Integer count = (Integer) p0;
            int i = SelectItemFragment.initialIndex;
            int intValue2 = count;
            AppLogger.log(Intrinsics.stringPlus("updateLineItemCount count = ", intValue2));
            // Only positive counts show the badge; for example, 3 shows "3", while 0 hides the
            // badge.
            if (intValue2 > 0) {
                ((TextView)selectItemFragment.getView().findViewById(R.id.text_view_selected_item_count)).setVisibility(View.VISIBLE);
                ((TextView)selectItemFragment.getView().findViewById(R.id.text_view_selected_item_count)).setText(String.valueOf(intValue2));
            } else {
                ((TextView)selectItemFragment.getView().findViewById(R.id.text_view_selected_item_count)).setVisibility(View.GONE);
            }
            // Uses the same threshold as the badge, so the enabled next button appears exactly
            // when the badge does, and the disabled button otherwise.
            if ((count.intValue() > 0)) {
                ((AppCompatButton)selectItemFragment.getView().findViewById(R.id.button_next_enabled)).setVisibility(View.VISIBLE);
                ((AppCompatButton)selectItemFragment.getView().findViewById(R.id.button_next_disabled)).setVisibility(View.GONE);
            } else {
                ((AppCompatButton)selectItemFragment.getView().findViewById(R.id.button_next_enabled)).setVisibility(View.GONE);
                ((AppCompatButton)selectItemFragment.getView().findViewById(R.id.button_next_disabled)).setVisibility(View.VISIBLE);
            }
            }
        }
    }
}
