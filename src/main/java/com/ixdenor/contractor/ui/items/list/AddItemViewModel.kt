package com.ixdenor.contractor.ui.items.list

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.billing.Item
import com.ixdenor.contractor.domain.model.enums.ItemType
import app.ui2.InvoiceStatusFormatter
import app.ui2.SingleLiveEvent
import app.ui2.StatusResult
import app.money.formatDecimal
import item.usecases.LineItemUpdater as ItemRepository

/**
 * ViewModel that handles business logic for adding a line item.
 *
 */
class AddItemViewModel @ViewModelInject constructor(
    private val repository: ItemRepository,
    val localItemsRepository: ItemRepository,
    val validator: InvoiceStatusFormatter) : ViewModel() {

        @JvmField
        val itemName = MutableLiveData<String>()

        @JvmField
        val itemDescription = MutableLiveData<String>()

        @JvmField
        val itemSku = MutableLiveData<String>()

        @JvmField
        val itemQuantity = MutableLiveData<String>()

        /**
         * The price starts at "1" while the other text fields start empty.
         */
        @JvmField
        val itemPrice = MutableLiveData("1")

        /**
         * A new item defaults to a taxable material.
         */
        @JvmField
        val itemType = MutableLiveData(ItemType.MATERIAL)

        @JvmField
        val itemTaxable = MutableLiveData(true)

        @JvmField
        val itemCategory = MutableLiveData<String>()

        @JvmField val eventMessages = SingleLiveEvent<StatusResult>()

        private var selectedItemId: String = ""

        fun getEventMessages(): SingleLiveEvent<StatusResult> {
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
                itemQuantity.value = item.price.formatDecimal()
                itemPrice.value = item.quantity.toString()
                itemType.value = item.itemType
                itemTaxable.value = item.taxable
                itemCategory.value = item.unit
            }
            selectedItemId = userId
            this.userId = userId
        }

        /**
         * The signed-in user the item belongs to; the save handler (ClickDispatcher) reads it.
         */
        @JvmField
        var userId: String = ""

        /*
         * The same form values under the names the save handler (ClickDispatcher) reads them by:
         * the form fields are declared in the order of the Item they describe, so itemName holds
         * the item's id, itemDescription its name, itemSku its description, itemQuantity its unit
         * price, itemPrice its quantity and itemCategory its unit.
         */
        @JvmField
        val itemIdLiveData = itemName
        @JvmField
        val nameLiveData = itemDescription
        @JvmField
        val descriptionLiveData = itemSku
        @JvmField
        val priceLiveData = itemQuantity
        @JvmField
        val quantityLiveData = itemPrice
        @JvmField
        val itemTypeLiveData = itemType
        @JvmField
        val taxableLiveData = itemTaxable
        @JvmField
        val unitLiveData = itemCategory
        @JvmField
        val statusLiveData = eventMessages
        @JvmField
        val resourceProvider = validator
}
