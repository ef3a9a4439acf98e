/*
 * Shows clients in a RecyclerView, one row per client, and narrows the rows by text search. Rows
 * bind from filteredClients, which starts as a copy of the full list. ClientListFilter builds a
 * new matching list from the unchanged clients list, then publishResults swaps filteredClients and
 * redraws every row. Each row's click goes to SubmitClickListener, which is given the adapter and
 * the holder, and getFilter makes a new filter on each call.
 */
package app.clients.list

import android.content.Context
import android.telephony.PhoneNumberUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.billing.Client
import app.client.select.ClientSelectionListener
import com.ixdenor.contractor.R

class ClientListAdapter(
    private val context: Context,
    private val clients: List<Client>,
    val listener: ClientSelectionListener
) :
    RecyclerView.Adapter<ClientListAdapter.ClientViewHolder>(), Filterable {
    /**
     * Starts as a copy so the full list shows before any query. The filter swaps this reference
     * for a new list on the main thread.
     */
    var filteredClients: MutableList<Client> = ArrayList(clients)
    override fun onBindViewHolder(holder: ClientViewHolder, position: Int) {
        val client = filteredClients[position]
        // An empty name shows the missing-name string instead of a blank row. Email and address
        // use the same kind of fallback below.
        holder.itemView.findViewById<AppCompatTextView>(R.id.text_view_client_name)
            .text = client.name.isEmpty()
            .let { if (it) holder.context.getString(R.string.error_missing_name) else client.name }
        // With no phone number the row hides the field. A reused view that had hidden it is
        // shown again when the next client has a number.
        if (client.phoneNumber.isEmpty()) {
            holder.itemView.findViewById<TextView>(R.id.text_view_phone_number).visibility =
                View.GONE
        } else {
            // The number is always formatted with US conventions, whatever the device locale.
            val formattedPhoneNumber =
                PhoneNumberUtils.formatNumber(client.phoneNumber, "US")
            holder.itemView.findViewById<TextView>(R.id.text_view_phone_number).text =
                formattedPhoneNumber
            holder.itemView.findViewById<TextView>(R.id.text_view_phone_number).visibility =
                View.VISIBLE
        }
        holder.itemView.findViewById<TextView>(R.id.text_view_client_email).text =
            client.email.isEmpty()
                .let { if (it) holder.context.getString(R.string.error_missing_client_email) else client.email }
        // When formatAddress yields an empty string, the row shows the missing-address text
        // instead.
        if (client.formatAddress().isNotEmpty()) {
            holder.itemView.findViewById<AppCompatTextView>(R.id.text_view_client_address)
                .text = client.formatAddress()
        } else {
            holder.itemView.findViewById<AppCompatTextView>(R.id.text_view_client_address)
                .text = holder.context.getString(R.string.error_missing_address)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClientViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.row_layout_client_list, parent, false)
        // The holder keeps the adapter's context, not the parent's, and onBindViewHolder uses it
        // to look up the fallback strings.
        return ClientViewHolder(view, context)
    }

    inner class ClientViewHolder(itemView: View, val context: Context) :
        RecyclerView.ViewHolder(itemView) {
        init {
            // The listener is set once, when the holder is created, and gets the holder rather
            // than a client, because the same holder is later rebound to other clients.
            itemView.setOnClickListener(SubmitClickListener(this@ClientListAdapter, this))
        }
    }

    /**
     * Counts only the filtered list, so the row count drops while a query matches fewer clients.
     */
    override fun getItemCount() = filteredClients.size

    inner class ClientListFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // A null constraint becomes the text "null" here, so it is matched as text rather than
            // treated as empty.
            val search = constraint.toString()
            val resultList: MutableList<Client>
            if (search.isEmpty()) {
                resultList = ArrayList(clients)
            } else {
                val filteredList = mutableListOf<Client>()
                for (client in clients) {
                    // The match is a case-insensitive substring test on Client.toString(), so the
                    // fields that can be searched depend on that method; for example "ann" matches
                    // a client whose text contains "Ann".
                    if (client.toString().lowercase()
                            .contains(search.lowercase())
                    )
                        filteredList.add(client)
                }
                resultList = filteredList
            }
            val filterResults = FilterResults()
            filterResults.values = resultList
            return filterResults
        }

        /**
         * Takes the list built by performFiltering and makes it filteredClients.
         */
        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            (results?.values as? MutableList<Client>)?.let { filteredClients = it }
            // The whole list is redrawn because the new list may differ from the old one in both
            // length and order.
            notifyDataSetChanged()
        }
    }

    override fun getFilter(): Filter {
        return ClientListFilter()
    }
}
