/*
 * Dispatches a tap on one of a line item row's views to the adapter's LineItemActionListener. The
 * code given by LineItemAdapter's holder selects the callback. The tapped item is looked up in the
 * adapter's items list at the holder's current binding position. Selection and name taps send the
 * item's lineItemId; unit cost and quantity taps send the whole LineItemDiscount.
 */
package app.lineitem;

import android.view.View;

import app.billing.LineItemDiscount;

import kotlin.jvm.internal.Intrinsics;

public final class LineItemClickListener implements View.OnClickListener {
	/**
	 * 0 toggles selection, 1 opens the name, 2 the unit cost; any other value, including 3, is
	 * treated as a quantity tap.
	 */
	public final int type;
	public final LineItemAdapter adapter;
	public final LineItemAdapter.LineItemViewHolder holder;

	public LineItemClickListener(LineItemAdapter adapter, LineItemAdapter.LineItemViewHolder lineItemViewHolder, int id) {
		this.type = id;
		this.adapter = adapter;
		this.holder = lineItemViewHolder;
	}

	@Override
	public final void onClick(View view) {
		// Each branch reads the row's current binding position at click time, so a recycled holder
		// reports the item it shows now. A holder no longer bound (position -1) is ignored.
		if (holder.getBindingAdapterPosition() < 0) {
			return;
		}
		switch (type) {
			case 0: {
				LineItemAdapter lineItemAdapter = adapter;
				LineItemAdapter.LineItemViewHolder lineItemViewHolder = this.holder;
				Intrinsics.checkNotNullParameter(lineItemAdapter, "this$0");
				Intrinsics.checkNotNullParameter(lineItemViewHolder, "this$1");
				// The position was checked to be non-negative above; it must also be below
				// items.size(), or get throws.
				LineItemDiscount lineItemDiscount = lineItemAdapter.items.get(lineItemViewHolder.getBindingAdapterPosition());
				lineItemAdapter.listener.onSelectionToggled(lineItemDiscount.lineItemId);
				return;
			}
			case 1: {
				LineItemAdapter lineItemAdapter2 = adapter;
				LineItemAdapter.LineItemViewHolder lineItemViewHolder2 = holder;
				Intrinsics.checkNotNullParameter(lineItemAdapter2, "this$0");
				Intrinsics.checkNotNullParameter(lineItemViewHolder2, "this$1");
				LineItemDiscount lineItemDiscount2 = lineItemAdapter2.items.get(lineItemViewHolder2.getBindingAdapterPosition());
				lineItemAdapter2.listener.onNameClicked(lineItemDiscount2.lineItemId);
				return;
			}
			case 2: {
				LineItemAdapter lineItemAdapter3 = adapter;
				LineItemAdapter.LineItemViewHolder lineItemViewHolder3 = holder;
				Intrinsics.checkNotNullParameter(lineItemAdapter3, "this$0");
				Intrinsics.checkNotNullParameter(lineItemViewHolder3, "this$1");
				LineItemDiscount lineItemDiscount3 = lineItemAdapter3.items.get(lineItemViewHolder3.getBindingAdapterPosition());
				// The whole item is passed here, unlike cases 0 and 1, which pass only lineItemId.
				lineItemAdapter3.listener.onUnitCostClicked(lineItemDiscount3);
				return;
			}
			// Default also catches unknown type codes, so any code other than 0 to 2 behaves as a
			// quantity tap.
			default: {
				LineItemAdapter lineItemAdapter4 = adapter;
				LineItemAdapter.LineItemViewHolder lineItemViewHolder4 = holder;
				Intrinsics.checkNotNullParameter(lineItemAdapter4, "this$0");
				Intrinsics.checkNotNullParameter(lineItemViewHolder4, "this$1");
				LineItemDiscount lineItemDiscount4 = lineItemAdapter4.items.get(lineItemViewHolder4.getBindingAdapterPosition());
				lineItemAdapter4.listener.onQuantityClicked(lineItemDiscount4);
			}
		}
	}
}
