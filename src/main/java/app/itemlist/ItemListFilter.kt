/*
 * Filters the adapter's full item list by a text query and hands the matches back to the adapter.
 * Matching runs in performFiltering and builds a fresh list. publishResults then swaps that list
 * in and redraws the rows.
 */
package app.itemlist

import android.widget.Filter
import app.billing.Item
import java.util.Locale

class ItemListFilter(private val adapter: ItemListAdapter) : Filter() {

    override fun performFiltering(sequence: CharSequence?): FilterResults {
        // A null query becomes the text "null", not an empty string, so it goes through the
        // matching branch.
        val string = sequence.toString()
        val list = ArrayList<Item>()
        // An empty query copies every item, which restores the unfiltered list.
        if (string.isEmpty()) {
            list.addAll(adapter.items)
        } else {
            for (item in adapter.items) {
                // Matching is case-insensitive against the item's whole toString text, so "pi"
                // matches an item whose text contains "Pipe".
                if (item.toString().lowercase(Locale.ROOT).contains(string.lowercase(
                        Locale.ROOT))) {
                    list.add(item)
                }
            }
        }
        val filterResults = FilterResults()
        filterResults.values = list
        return filterResults
    }

    override fun publishResults(sequence: CharSequence?, filterResults: FilterResults?) {
        // On the main thread the list built by performFiltering replaces the adapter's, and the
        // whole list redraws.
        @Suppress("UNCHECKED_CAST")
        (filterResults?.values as? MutableList<Item>)?.let { adapter.filteredItems = it }
        adapter.notifyDataSetChanged()
    }
}
