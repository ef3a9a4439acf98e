package app.itemlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.ixdenor.contractor.R
import app.billing.Item
import app.clients.list.SubmitClickListener
import java.text.NumberFormat

class ItemListAdapter(val items: List<Item>, val onItemClick: (Item) -> Unit) :
    RecyclerView.Adapter<ItemListAdapter.ItemViewHolder>(), Filterable {

    /**
     * Filter replaces this list on the main thread; the adapter always binds from it, never from items.
     */
    @JvmField
    var filteredItems: MutableList<Item> = ArrayList<Item>(items)

    class ItemViewHolder(view: View, private val adapter: ItemListAdapter) :
        RecyclerView.ViewHolder(view) {

        companion object {
            val VIEW_TYPE_ITEM = 0
            const val INIT_MARKER = 0
        }

        init {
            // One listener per holder; it gets the adapter so the click can be resolved against
            // the current filtered list.
            view.setOnClickListener(SubmitClickListener(adapter, this))
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = filteredItems[position]

        holder.itemView.findViewById<TextView>(R.id.text_view_name).text = item.name

        // A recycled row hidden for an empty description is made visible again here.
        if (item.description.isNotEmpty()) {
            holder.itemView.findViewById<AppCompatTextView>(R.id.text_view_description).visibility =
                View.VISIBLE
            holder.itemView.findViewById<AppCompatTextView>(R.id.text_view_description).text =
                item.description
        } else {
            holder.itemView.findViewById<AppCompatTextView>(R.id.text_view_description).visibility =
                View.GONE
        }
        // The price is kept in hundredths of the currency unit
        holder.itemView.findViewById<AppCompatTextView>(R.id.edit_text_unit_cost_value).text =
            NumberFormat.getCurrencyInstance().format(item.price / 100.0)
        holder.itemView.findViewById<AppCompatTextView>(R.id.edit_text_quantity_value).text =
            item.quantity.toString()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {

        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_layout_item_list, parent, false)
        return ItemViewHolder(view, this)
    }

    override fun getItemCount(): Int {
        return filteredItems.size
    }

    /**
     * Ids are positions, so they change whenever filtering reorders rows and are not stable per
     * item.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * A new filter is built on every call; each one replaces this adapter's filtered list.
     */
    override fun getFilter(): Filter {
        return ItemListFilter(this)
    }
}
