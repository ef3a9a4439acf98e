/*
 * RecyclerView adapter that shows a list of LineItemDiscount rows and forwards taps to a
 * LineItemActionListener. onCreateViewHolder inflates a row. The holder constructor attaches four
 * LineItemClickListener instances, one per tappable view, each tagged with a type code.
 * onBindViewHolder fills each view from the item at that position, formatting cent amounts as
 * currency. Clicks are resolved back through the shared items list by position.
 */
package app.lineitem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.LineItemDiscount;

import com.google.android.material.textfield.TextInputEditText;
import com.ixdenor.contractor.R;

import java.text.NumberFormat;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LineItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	/**
	 * Read by LineItemClickListener at click time by binding position, so this list's order must
	 * match what is displayed.
	 */
	public final List<LineItemDiscount> items;
	public final LineItemActionListener listener;

	public LineItemAdapter(List<LineItemDiscount> list, LineItemActionListener actionListener) {
		Intrinsics.checkNotNullParameter(list, "list");
		this.items = list;
		this.listener = actionListener;
	}

	@Override
	public int getItemCount() {
		return this.items.size();
	}

	@Override
	public long getItemId(int i) {
		// The id is just the position, so it does not stay with an item if the list is reordered.
		return i;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
		LineItemViewHolder holder = (LineItemViewHolder) viewHolder;
		Intrinsics.checkNotNullParameter(holder, "holder");
		LineItemDiscount item = this.items.get(i);
		Intrinsics.checkNotNullParameter(item, "item");
		((TextView) holder.itemView.findViewById(R.id.text_view_name)).setText(item.name);
		// Visibility 0 is View.VISIBLE and 8 is View.GONE. An empty description removes the line
		// instead of leaving a blank gap.
		if (item.description.length() > 0) {
            ((AppCompatTextView) holder.itemView.findViewById(R.id.text_view_description)).setVisibility(0);
            ((AppCompatTextView) holder.itemView.findViewById(R.id.text_view_description)).setText(item.description);
        } else {
            ((AppCompatTextView) holder.itemView.findViewById(R.id.text_view_description)).setVisibility(8);
        }
		((TextInputEditText) holder.itemView.findViewById(R.id.edit_text_quantity_value)).setText(String.valueOf(item.quantity));
		// This maximumQuantity value is what the amount field shows further down, after the same
		// cents-to-currency conversion as the price.
		int i2 = item.maximumQuantity;
		// The discount label appears only when minimumQuantity is above zero, shown as "- "
		// followed by discountName. Zero or negative hides it.
		if (item.minimumQuantity > 0) {
            ((AppCompatTextView) holder.itemView.findViewById(R.id.text_view_discount_name)).setVisibility(0);
            ((AppCompatTextView) holder.itemView.findViewById(R.id.text_view_discount_name)).setText(Intrinsics.stringPlus("- ", item.discountName));
        } else {
            ((AppCompatTextView) holder.itemView.findViewById(R.id.text_view_discount_name)).setVisibility(8);
        }
		// Amounts are stored in cents
		NumberFormat instance = NumberFormat.getCurrencyInstance();
		// Cents become a decimal for the locale's currency formatter. For example, price 1250
		// gives 12.5, shown as $12.50 under a US locale.
		double d = (double) item.price;
		double d2 = d / 100.0d;
		TextInputEditText editText = (TextInputEditText) holder.itemView.findViewById(R.id.edit_text_unit_cost_value);
		String format = instance.format(d2);
		Intrinsics.checkNotNullExpressionValue(format, "formatter.format(decimalAmount)");
		editText.setText(format);
		NumberFormat currencyInstance = NumberFormat.getCurrencyInstance();
		// Same conversion for the amount: 4999 becomes 49.99 before formatting.
		double d3 =  (double) i2;
		double d4 = d3 / 100.0d;
		AppCompatTextView textView = (AppCompatTextView) holder.itemView.findViewById(R.id.text_view_amount_value);
		String format2 = currencyInstance.format(d4);
		Intrinsics.checkNotNullExpressionValue(format2, "formatter.format(decimalAmount)");
		textView.setText(format2);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		Intrinsics.checkNotNullParameter(viewGroup, "parent");
		// attachToRoot is false because RecyclerView adds the row to the parent itself.
		View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_layout_line_items, viewGroup, false);
		Intrinsics.checkNotNullExpressionValue(inflate, "view");
		return new LineItemViewHolder(inflate);
	}

	/**
	 * Listeners are attached once per holder, not on each bind. Codes 0 to 3 stand for selection
	 * button, name area, unit cost field and quantity field, matching the switch in
	 * LineItemClickListener.
	 */
	public final class LineItemViewHolder extends RecyclerView.ViewHolder {
		public LineItemViewHolder(View view) {
			super(view);
			((ImageButton) view.findViewById(R.id.image_button_selected)).setOnClickListener(new LineItemClickListener(LineItemAdapter.this, this, 0));
			((LinearLayout) view.findViewById(R.id.linear_layout_name)).setOnClickListener(new LineItemClickListener(LineItemAdapter.this, this, 1));
			((TextInputEditText) view.findViewById(R.id.edit_text_unit_cost_value)).setOnClickListener(new LineItemClickListener(LineItemAdapter.this, this, 2));
			((TextInputEditText) view.findViewById(R.id.edit_text_quantity_value)).setOnClickListener(new LineItemClickListener(LineItemAdapter.this, this, 3));
		}
	}
}
