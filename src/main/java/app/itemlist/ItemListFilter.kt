package app.itemlist

import android.widget.Filter
import app.billing.Item
import java.util.Locale

class ItemListFilter(private val adapter: ItemListAdapter) : Filter() {

    /**
     * Matching is case-insensitive on the item's toString, so only fields it includes are
     * searched. A null query becomes "null" and is matched as text.
     */
    override fun performFiltering(sequence: CharSequence?): FilterResults {
        val string = sequence.toString()
        if (string.isEmpty()) {
            adapter.filteredItems.clear()
            adapter.filteredItems.addAll(adapter.items)
        } else {
            val list = ArrayList<Item>()
            for (item in adapter.items) {
                if (item.toString().lowercase(Locale.ROOT).contains(string.lowercase(
                        Locale.ROOT))) {
                    list.add(item)
                }
            }
            // Runs on the filter's worker thread and swaps the list the adapter is reading, before
            // publishResults notifies.
            adapter.filteredItems = list
        }
        val filterResults = FilterResults()
        filterResults.values = adapter.filteredItems
        return filterResults
    }

    override fun publishResults(sequence: CharSequence?, filterResults: FilterResults?) {
        // Results are already in the adapter, so filterResults is ignored and the whole list
        // redraws.
        adapter.notifyDataSetChanged()
    }
}
