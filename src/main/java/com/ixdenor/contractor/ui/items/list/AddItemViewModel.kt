package com.ixdenor.contractor.ui.items.list

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.billing.Item
import com.ixdenor.contractor.domain.model.enums.ItemType
import common.Header
import common.InvoiceValidator
import common.StatusResult
import data.ItemRepository

/**
 * ViewModel that handles business logic for adding a line item.
 *
 */
class AddItemViewModel @ViewModelInject constructor(
    private val repository: ItemRepository,
    private val localItemsRepository: ItemRepository,
    private val validator: InvoiceValidator) : ViewModel() {

        val itemName = MutableLiveData<String>()

        val itemDescription = MutableLiveData<String>()

        val itemSku = MutableLiveData<String>()

        val itemQuantity = MutableLiveData<String>()

        /**
         * The price starts at "1" while the other text fields start empty.
         */
        val itemPrice = MutableLiveData("1")

        /**
         * A new item defaults to a taxable material.
         */
        val itemType = MutableLiveData(ItemType.MATERIAL)

        val itemTaxable = MutableLiveData(true)

        val itemCategory = MutableLiveData<String>()

        private val eventMessages = Header<StatusResult>()

        private var selectedItemId: String = ""

        fun getEventMessages(): Header<StatusResult> {
            return eventMessages
        }

        /**
         * Returns null when no local item has this id.
         */
        suspend fun getCurrentItem(id: String): Item? {
            return localItemsRepository.getItem(id)
        }

        /**
         * When no local item matches the id, the form fields keep their current values; the stored
         * id is assigned either way.
         */
        suspend fun updateScreenWithSelectedItem(id: String, userId: String) {
            val item = localItemsRepository.getItem(id)
            if (item != null) {
                itemName.value = item.id
                itemDescription.value = item.name
                itemSku.value = item.description
                itemQuantity.value = item.price.toString()
                itemPrice.value = item.quantity.toString()
                itemType.value = item.itemType
                itemTaxable.value = item.taxable
                itemCategory.value = item.unit
            }
            selectedItemId = userId
        }
}
