/*
 * LiveData observer that updates LineItemFragment's views, using a type code fixed at construction
 * to choose how to read the value. Code 0 takes a list of selected LineItemDiscount items. It
 * updates the count badge, sorts a copy with ItemNameComparator, and installs a fresh
 * LineItemAdapter, or hides the list when it is empty. Any other code takes a Boolean and shows
 * either the enabled or the disabled next button.
 */
package app.lineitem;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.LineItemDiscount;

import com.ixdenor.contractor.R;
import com.ixdenor.contractor.ui.lineitem.LineItemFragment;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LineItemFragmentObserver implements Observer {
	/**
	 * 0 expects a List of LineItemDiscount; any other value expects a Boolean.
	 */
	public final int type;
	public final LineItemFragment fragment;

	public LineItemFragmentObserver(LineItemFragment lineItemFragment, int id) {
		this.type = id;
		this.fragment = lineItemFragment;
	}

	@Override
	public final void onChanged(Object obj) {
		switch (type) {
			case 0: {
				LineItemFragment fragment = this.fragment;
				List<LineItemDiscount> list = (List)obj;
				int defaultIndex = LineItemFragment.DEFAULT_INDEX;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				// A null list leaves every view unchanged.
				if (list != null) {
					// Total quantity across all selected items
					Iterator<LineItemDiscount> iterator = list.iterator();
					// Sums quantities, not rows. Items with quantities 2 and 3 show a badge of 5;
					// a total of 0 or less hides the badge.
					int totalItems = 0;
					while (iterator.hasNext()) {
						LineItemDiscount discount = iterator.next();
						totalItems += discount.quantity;
					}
					if (totalItems > 0) {
						// getView is dereferenced directly, so this must run while the fragment's
						// view exists.
						View view = fragment.getView();
						((TextView)view.findViewById(R.id.text_view_selected_item_count)).setVisibility(0);
						View view2 = fragment.getView();
						((TextView)view2.findViewById(R.id.text_view_selected_item_count)).setText(String.valueOf(totalItems));
					} else {
						View view3 = fragment.getView();
						((TextView)view3.findViewById(R.id.text_view_selected_item_count)).setVisibility(8);
					}
					// sortedWith returns a new list; the adapter is built on that copy, not on the
					// observed list.
					List<LineItemDiscount> sorted = CollectionsKt.sortedWith(list, new ItemNameComparator());
					if (!((Collection)sorted).isEmpty()) {
						fragment.setItemsVisible(true);
						RecyclerView recyclerview = fragment.recyclerView;
						if (recyclerview != null) {
							// Each emission replaces the layout manager and adapter with new
							// instances, rather than updating the existing adapter.
							recyclerview.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
							LineItemAdapter adapter = new LineItemAdapter(sorted, fragment);
							RecyclerView recyclerview2 = fragment.recyclerView;
							if (recyclerview2 != null) {
								recyclerview2.setAdapter(adapter);
								return;
							}
							// A null recyclerView field throws an uninitialized-property exception
							// here, and again below; the throw null lines are never reached.
							Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
							throw null;
						}
						Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
						throw null;
					}
					// An empty list hides the items area and skips touching the RecyclerView.
					fragment.setItemsVisible(false);
				}
				return;
			}
			default: {
				LineItemFragment fragment2 = fragment;
				Boolean bool = (Boolean)obj;
				int defaultIndex = LineItemFragment.DEFAULT_INDEX;
				Intrinsics.checkNotNullParameter(fragment2, "this$0");
				// A null Boolean fails this check before booleanValue is read.
				Intrinsics.checkNotNullExpressionValue(bool, "shouldEnable");
				// Exactly one of the two next buttons is visible at a time: true shows the enabled
				// one, false the disabled one.
				if (bool.booleanValue()) {
					View view4 = fragment2.getView();
					((AppCompatButton)view4.findViewById(R.id.button_next_enabled)).setVisibility(0);
					View view5 = fragment2.getView();
					((AppCompatButton)view5.findViewById(R.id.button_next_disabled)).setVisibility(8);
				} else {
					View view6 = fragment2.getView();
					((AppCompatButton)view6.findViewById(R.id.button_next_enabled)).setVisibility(8);
					View view7 = fragment2.getView();
					((AppCompatButton)view7.findViewById(R.id.button_next_disabled)).setVisibility(0);
				}
			}
		}
	}
}
