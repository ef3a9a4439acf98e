/*
 * Shows estimate summaries in a RecyclerView and narrows them by a text query. The full estimates
 * list stays fixed, while binding and item count read only filteredEstimates, which starts as a
 * copy of every estimate and is replaced whole when EstimateFilter publishes results. Each row's
 * click is handled by a SubmitClickListener built from the adapter and the holder.
 */
package app.estimate.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.billing.Document
import app.clients.list.SubmitClickListener
import app.model.TransactionSummary
import app.ui2.InvoiceStatusFormatter
import com.ixdenor.contractor.R
import java.text.NumberFormat
import util.DateFormatter.formatDate


class EstimateAdapter(
    val estimates: List<TransactionSummary>,
    val context: Context,
    val onItemClick: (Document) -> Unit
) : RecyclerView.Adapter<EstimateAdapter.EstimateViewHolder>(), Filterable {

    @JvmField
    var filteredEstimates: MutableList<TransactionSummary> = estimates.toMutableList()

    /** For Java callers, which read the rows through the field or this getter. */
    fun getFilteredEstimates(): MutableList<TransactionSummary> = filteredEstimates

    inner class EstimateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            // The listener is attached once when the holder is created, not on each bind, so it
            // gets the adapter and holder rather than one row's data.
            itemView.setOnClickListener(
                SubmitClickListener(
                    this@EstimateAdapter,
                    this
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EstimateViewHolder {
        val v =
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.row_layout_document_list, parent, false)
        return EstimateViewHolder(v)
    }

    override fun onBindViewHolder(holder: EstimateViewHolder, position: Int) {
        // position indexes the filtered list, not estimates.
        val estimateSummary = filteredEstimates[position]
        holder.itemView.findViewById<TextView>(R.id.text_view_client_name).apply {
            text = estimateSummary.client.name
        }
        holder.itemView.findViewById<TextView>(R.id.text_view_status).apply {
            text = InvoiceStatusFormatter(this@EstimateAdapter.context).statusText(estimateSummary.document.status)
        }
        holder.itemView.findViewById<TextView>(R.id.text_view_date).apply {
            text = formatDate(estimateSummary.document.createdAt)
        }
        holder.itemView.findViewById<AppCompatTextView>(R.id.text_view_total_amount).apply {
            // totalAmount is in cents, so 37650 becomes 376.5 before the default locale's currency
            // format is applied.
            text = NumberFormat.getCurrencyInstance().format(estimateSummary.transaction.totalAmount / 100.0)
        }
        holder.itemView.findViewById<TextView>(R.id.text_view_document_number).apply {
            text = estimateSummary.document.displayNumber()
        }
    }

    /**
     * This count must match the list onBindViewHolder indexes, or binding goes out of range.
     */
    override fun getItemCount() = filteredEstimates.size

    override fun getFilter(): Filter = EstimateFilter()

    inner class EstimateFilter: Filter() {
        override fun performFiltering(p0: CharSequence?): FilterResults {
            val charString = p0.toString()
            // An empty query gives a new list with every estimate. Otherwise a new list holds the
            // matches. The rows shown are replaced only in publishResults.
            val results: MutableList<TransactionSummary> = if (charString.isEmpty()) {
                estimates.toMutableList()
            } else {
                val filteredList = mutableListOf<TransactionSummary>()
                // Matching is a case-insensitive substring test on each summary's toString, so
                // "acme" matches text containing "ACME".
                estimates.forEach { summary ->
                    if (summary.toString().lowercase().contains(charString.lowercase()))
                        filteredList.add(summary)
                }
                filteredList
            }
            return FilterResults().apply { values = results }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(p0: CharSequence?, p1: FilterResults?) {
            // The rows are replaced here, on the main thread, and then fully refreshed.
            (p1?.values as? MutableList<TransactionSummary>)?.let { filteredEstimates = it }
            // Every row is redrawn because no per-item change is worked out.
            notifyDataSetChanged()
        }

    }
}
