package app.list

import androidx.recyclerview.widget.RecyclerView
import items.ItemType
import utils.ItemFactories

/**
 * Uses the identity factory, so each model is its own item and no conversion happens.
 */
internal class ItemAdapter<Item: ItemType<out RecyclerView.ViewHolder>>
    : ModelAdapter<Item, Item>(ItemFactories.identity)
