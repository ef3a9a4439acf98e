/*
 * Shows a list of LineItemDiscount entries in a RecyclerView, one row per entry, each inflated
 * from row_layout_line_item_review. The adapter keeps the list it was given, and onBindViewHolder
 * reads the entry at a position to fill the holder's views. Each row shows quantity with unit
 * price, name, description, a total and, when there is one, a discount line. Every money field is
 * divided by 100 and formatted with the default locale's currency format. ItemViewHolder finds its
 * views once when it is created, so binding only sets text and visibility.
 */
package app.lineitem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.billing.LineItemDiscount;

import com.ixdenor.contractor.R;

import java.text.NumberFormat;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LineItemReviewAdapter extends RecyclerView.Adapter<LineItemReviewAdapter.ItemViewHolder>
{

   /**
    * The caller's list is kept as is, not copied, and count and binding read it live, so any
    * change to it must be reported to the adapter.
    */
   public final List<LineItemDiscount> items;

   public LineItemReviewAdapter(final List<LineItemDiscount> itemsList)
   {
      super();
      // A null list fails here with a Kotlin null-check exception rather than later in
      // getItemCount.
      Intrinsics.checkNotNullParameter(itemsList, "itemsList");
      this.items = itemsList;
   }

   @Override
   public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
   {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // Passing the parent with attach set to false lets the row take the parent's layout params
      // while RecyclerView adds the view itself.
      final View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.row_layout_line_item_review, parent, false);
      Intrinsics.checkNotNullExpressionValue(view, "view");
      return new ItemViewHolder(view);
   }

   @Override
   public void onBindViewHolder(ItemViewHolder holder, int position)
   {
      Intrinsics.checkNotNullParameter(holder, "holder");
      // RecyclerView only passes positions from 0 to getItemCount() - 1, so this get stays in
      // range.
      final LineItemDiscount lineItem = this.items.get(position);
      Intrinsics.checkNotNullParameter(lineItem, "lineItem");
      final int quantity = lineItem.quantity;
      // Amounts are stored in cents.
      final double unitCost = lineItem.price / 100.0;
      final NumberFormat formatter = NumberFormat.getCurrencyInstance();
      String decimalAmount = formatter.format(unitCost);
      Intrinsics.checkNotNullExpressionValue(decimalAmount, "formatter.format(decimalAmount)");
      // With quantity 3 and price 1250, a US locale shows "3 x $12.50".
      holder.unitCostText.setText(quantity + " x " + decimalAmount);
      holder.nameText.setText(lineItem.name);
      holder.descriptionText.setText(lineItem.description);
      TextView totalText = holder.totalText;
      // The total is read from maximumAmount as stored, not computed as quantity times price; 4000
      // shows as $40.00.
      final double totalAmount = lineItem.maximumAmount / 100.0;
      final NumberFormat totalFormatter = NumberFormat.getCurrencyInstance();
      decimalAmount = totalFormatter.format(totalAmount);
      Intrinsics.checkNotNullExpressionValue(decimalAmount, "formatter.format(decimalAmount)");
      totalText.setText(decimalAmount);
      // Only a positive minimumQuantity shows the discount row, and zero or a negative value hides
      // it.
      if (lineItem.minimumQuantity > 0)
      {
         holder.discountLayout.setVisibility(View.VISIBLE);
         // minimumQuantity is the line's discount in cents, e.g. 500 shows as "-$5.00".
         final int discountTotal = lineItem.minimumQuantity;
         final TextView discountAmountText = holder.discountAmountText;
         final double discountAmount = discountTotal / 100.0;
         final NumberFormat discountFormatter = NumberFormat.getCurrencyInstance();
         String discountText = discountFormatter.format(discountAmount);
         Intrinsics.checkNotNullExpressionValue(discountText, "formatter.format(decimalAmount)");
         discountAmountText.setText(Intrinsics.stringPlus("-", discountText));
         holder.discountNameText.setText(lineItem.discountName);
      } else
      {
         // GONE is set explicitly because a recycled holder may still show the discount row of an
         // earlier item.
         holder.discountLayout.setVisibility(View.GONE);
      }

   }

   @Override
   public int getItemCount()
   {
      // Reads the list's current size on each call, so an empty list shows no rows.
      return this.items.size();
   }

   /**
    * Holds the seven views of one row so that binding does not search the layout again.
    */
   public static final class ItemViewHolder extends RecyclerView.ViewHolder
   {
      public final TextView nameText;
      public final TextView descriptionText;
      public final TextView unitCostText;
      public final TextView totalText;
      public final LinearLayout discountLayout;
      public final TextView discountAmountText;
      public final TextView discountNameText;

      public ItemViewHolder(View itemView)
      {
         super(itemView);
         // Each lookup is null-checked and then cast, so a layout missing one of these ids, or
         // using a different view class, fails here when the row is created.
         View foundView = itemView.findViewById(R.id.text_view_name);
         Intrinsics.checkNotNullExpressionValue(foundView, "itemView.findViewById(R.id.text_view_name)");
         this.nameText = (TextView) foundView;
         foundView = itemView.findViewById(R.id.text_view_description);
         Intrinsics.checkNotNullExpressionValue(foundView, "itemView.findViewById(R.id.text_view_description)");
         this.descriptionText = (TextView) foundView;
         foundView = itemView.findViewById(R.id.text_view_unit_cost_value);
         Intrinsics.checkNotNullExpressionValue(foundView, "itemView.findViewById(R.\u2026ext_view_unit_cost_value)");
         this.unitCostText = (TextView) foundView;
         foundView = itemView.findViewById(R.id.text_view_total);
         Intrinsics.checkNotNullExpressionValue(foundView, "itemView.findViewById(R.id.text_view_total)");
         this.totalText = (TextView) foundView;
         foundView = itemView.findViewById(R.id.linear_layout_item_discount);
         Intrinsics.checkNotNullExpressionValue(foundView, "itemView.findViewById(R.\u2026ear_layout_item_discount)");
         this.discountLayout = (LinearLayout) foundView;
         foundView = itemView.findViewById(R.id.text_view_discount_amount);
         Intrinsics.checkNotNullExpressionValue(foundView, "itemView.findViewById(R.\u2026ext_view_discount_amount)");
         this.discountAmountText = (TextView) foundView;
         foundView = itemView.findViewById(R.id.text_view_discount_name);
         Intrinsics.checkNotNullExpressionValue(foundView, "itemView.findViewById(R.\u2026.text_view_discount_name)");
         this.discountNameText = (TextView) foundView;
      }
   }
}
