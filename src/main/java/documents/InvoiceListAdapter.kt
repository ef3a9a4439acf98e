/*
 * Binds transaction summaries to invoice rows and narrows them by a search string. Android's
 * Filter runs performFiltering on a worker thread and publishResults on the main thread, which
 * swaps filteredInvoices and redraws every row. Binding, item count and click handling all index
 * filteredInvoices, so a row position always refers to the list currently shown.
 */
package documents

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
import app.model.TransactionSummary
import com.ixdenor.contractor.R
import util.DateFormatter
import app.ui2.InvoiceStatusFormatter
import java.text.NumberFormat
import java.util.Locale

/**
 * Shows invoice rows and filters them by search text; allInvoices is never changed here, and only
 * filteredInvoices is replaced.
 */
internal class InvoiceListAdapter(
    private val allInvoices: List<TransactionSummary>,
    private val context: Context,
    val itemClickListener: (Document) -> Unit
) :
    RecyclerView.Adapter<InvoiceListAdapter.InvoiceViewHolder>(),
    Filterable {

    /**
     * Starts as a copy of allInvoices, so the full list shows until the first filter result is
     * published.
     */
    var filteredInvoices: MutableList<TransactionSummary> = allInvoices.toMutableList()


    inner class InvoiceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            itemView.setOnClickListener {
                // Handle item click; a row with no position (being removed) is ignored
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // adapterPosition indexes the filtered list, so a click while searching reports
                // the document of the row actually visible.
                val invoice = filteredInvoices[adapterPosition]
                itemClickListener(invoice.document)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvoiceViewHolder {
        // attachToRoot is false because RecyclerView adds the row to itself.
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_layout_document_list, parent, false)
        return InvoiceViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: InvoiceViewHolder, position: Int) {
        val invoice = filteredInvoices[position]
        val displayDate = DateFormatter.formatDate(invoice.document.createdAt)
        holder.itemView.findViewById<TextView>(R.id.text_view_client_name).text =
            invoice.client.name
        holder.itemView.findViewById<TextView>(R.id.text_view_status).text =
            InvoiceStatusFormatter(context).statusText(invoice.document.status)
        holder.itemView.findViewById<TextView>(R.id.text_view_date).text = displayDate
        // totalAmount is divided by 100.0 before formatting, so a stored 12345 is shown as 123.45
        // in the default locale's currency format.
        holder.itemView.findViewById<AppCompatTextView>(R.id.text_view_total_amount).text =
            NumberFormat.getCurrencyInstance().format(invoice.transaction.totalAmount / 100.0)

        // set invoice number
        holder.itemView.findViewById<TextView>(R.id.text_view_document_number).text =
            invoice.document.displayNumber()
    }

    override fun getItemCount(): Int = filteredInvoices.size

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val query = constraint.toString()
                // An empty query yields a fresh copy of every invoice.
                val filtered: MutableList<TransactionSummary>
                if (query.isEmpty()) {
                    filtered = allInvoices.toMutableList()
                } else {
                    // Matches against the whole summary's toString(), with both sides lowercased
                    // using Locale.ROOT, so a query "ACME" matches any summary whose text contains
                    // "acme".
                    filtered = allInvoices.filter {
                        it.toString().lowercase(Locale.ROOT)
                            .contains(query.lowercase(Locale.ROOT))
                    }.toMutableList()
                }
                val results = FilterResults()
                // These results replace filteredInvoices on the UI thread when they are published.
                results.values = filtered
                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                @Suppress("UNCHECKED_CAST")
                (results?.values as? MutableList<TransactionSummary>)?.let { filteredInvoices = it }
                notifyDataSetChanged()
            }
        }
    }

}
