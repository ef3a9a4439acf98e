package dialogs

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixdenor.contractor.R

/**
 * A row of md_listitem_singlechoice: its radio button and its text. A click on an enabled row makes
 * it the adapter's selected row; the listener is only told from dispatchSelection.
 */
class SingleChoiceViewHolder(
    itemView: View,
    private val adapter: SingleChoiceAdapter
) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

    val radioButton: RadioButton = itemView.findViewById(R.id.md_control)
    val textView: TextView = itemView.findViewById(R.id.md_title)

    init {
        itemView.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        val position = bindingAdapterPosition
        // NO_POSITION while the row is being removed or not yet bound; a disabled row leaves the
        // current choice as it is.
        if (position == RecyclerView.NO_POSITION || !itemView.isEnabled) return
        val previous = adapter.selectedIndex
        adapter.selectedIndex = position
        // -1 means nothing was selected yet; clicking the selected row again only refreshes that
        // row.
        if (previous != position && previous > -1) {
            adapter.notifyItemChanged(previous, ConsumeResult)
        }
        adapter.notifyItemChanged(position, SelectionPayload)
    }
}
