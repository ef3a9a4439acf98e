/*
 * Keeps the current document's line items in LiveData and edits them in the background. loadData
 * collects the repository flow for DocumentManager.documentId through ItemsCollector, which
 * refreshes items and hasItems on each emission. Each of the three edit methods launches on
 * Dispatchers.IO in viewModelScope, so the work is cancelled with the view model and does not
 * block the main thread.
 */
package com.ixdenor.contractor.ui.lineitem

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import app.billing.LineItemDiscount
import app.document.DocumentManager
import app.items.ItemRepository
import androidx.lifecycle.viewModelScope
import app.billing.copy
import app.auth.LineItemSaver
import app.lineitem.RemoveLineItemFromCartAction
import app.lineitem.UpdateItemPriceCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import document.usecases.LineItemRepository
import item.usecases.PriceUpdater

class LineItemViewModel(@JvmField val repository: ItemRepository,
                        val useCase: PriceUpdater,
                        private val dataSource: LineItemRepository,
                        private val settings: LineItemRepository
): BaseViewModel() {


    /**
     * Written only by ItemsCollector through postValue, so updates may come from any thread and
     * reach observers later on the main thread.
     */
    internal val items = MutableLiveData<List<LineItemDiscount>>()
    internal val hasItems = MediatorLiveData<Boolean>()

    override suspend fun loadData() {
        super.loadData()

        // collect suspends until the flow completes, so loadData keeps running for as long as the
        // flow stays open.
        dataSource.flowByDocumentId(DocumentManager.documentId)
            .collect(ItemsCollector(this))
    }

    /**
     * The selection button of a row takes the line item out of the document.
     */
    @Suppress("UNCHECKED_CAST")
    fun toggleLineItemSelection(lineItemId: String) {
        viewModelScope.launch(
            Dispatchers.IO,
            block = RemoveLineItemFromCartAction(this, lineItemId, null) as suspend CoroutineScope.() -> Unit
        )
    }

    /**
     * PriceUpdater stores the number it is given as the line item's quantity.
     */
    fun updateLineItemQuantity(lineItemId: String, quantity: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            UpdateItemPriceCoroutine(this@LineItemViewModel, lineItemId, quantity).run()
        }
    }

    /**
     * The new unit price is in hundredths; an unknown line item is ignored.
     */
    fun updateItemPrice(lineItemId: String, price: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // Reads the item again before saving, so the copy keeps its other fields and gets a
            // fresh timeAddedToCart.
            val lineItem = settings.invoiceDao.getById(lineItemId) ?: return@launch
            LineItemSaver.saveLineItem(
                lineItem.copy(price = price, timeAddedToCart = System.currentTimeMillis())
            )
        }
    }

}
