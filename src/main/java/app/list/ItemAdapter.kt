/*
 * Adapter whose models are already items; the identity lambda passes each model through unchanged.
 */
package app.list

import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ModelAdapter

internal class ItemAdapter<Item: IItem<out RecyclerView.ViewHolder>>
    : ModelAdapter<Item, Item>({ it })
