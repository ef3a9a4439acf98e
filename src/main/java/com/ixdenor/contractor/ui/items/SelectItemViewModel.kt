/*
 * Backs the item picker for the current document held by DocumentManager. loadData publishes every
 * stored item together with the ids of items already added as line items. It then keeps collecting
 * the document's line item entries and republishes their summed quantity on each emission.
 * onItemSelected runs on the IO dispatcher: unchecking sends the existing line item's id on
 * selectedItemEvents, while checking creates a Firestore line item document only when none exists
 * for that item.
 */
package com.ixdenor.contractor.ui.items

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.google.firebase.firestore.FirebaseFirestore
import app.dto.LineItemDto
import events.SelectedItemEventChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import item.usecases.LineItemUpdater
import item.usecases.LineItemsFetcher
import logging.AppLogger
import app.billing.Item
import app.billing.LineItem
import app.auth.AccountUpdateFailure
import app.auth.LineItemSaver
import app.auth.LineItemsSuccess
import app.ui.select.SelectableItemModel
import app.document.DocumentManager
import document.usecases.LineItemRepository

class SelectItemViewModel(
    private val itemRepository: LineItemUpdater,
    private val lineItemDao: LineItemsFetcher,
    private val documentItems: LineItemRepository,
    private val selectedItemEvents: SelectedItemEventChannel,
    private val documentRepository: LineItemRepository
) : BaseViewModel() {

    val itemsLiveData = MutableLiveData<SelectableItemModel>()
    val totalQuantityLiveData = MutableLiveData<Int>()

    override suspend fun loadData() {
        super.loadData()
        // A null result from getAll is published as an empty list.
        val items = itemRepository.repository.getAll() ?: emptyList()
        val docId = DocumentManager.documentId
        val selected = lineItemDao.getAllLineItemsInDocument(docId)
        val selectedItemIds = mutableListOf<String>()
        // Only item ids are kept, one per line item, so an item present twice appears twice.
        selected.forEach { selectedItemIds.add(it.itemId) }
        // Published before collecting, because collect suspends until the flow ends or the
        // coroutine is cancelled.
        itemsLiveData.value = SelectableItemModel(items, selectedItemIds)

        val flow = documentItems.observeLineItemDiscounts(DocumentManager.documentId)
        flow.collect { entries ->
            var total = 0
            // Quantities 2 and 3 give 5; an empty list gives 0.
            entries.forEach { total += it.quantity }
            totalQuantityLiveData.value = total
        }
    }

    /**
     * The select and deselect row actions report a change under this name.
     */
    fun setItemSelected(item: Item, isChecked: Boolean) = onItemSelected(item, isChecked)

    fun onItemSelected(item: Item, isChecked: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val docId = DocumentManager.documentId
            if (!isChecked) {
                // first() takes only the current value; null means the item has no line item in
                // this document.
                val lineItemExists = lineItemDao.repository.flowByProjectAndId(docId, item.id).first()
                // Unchecking an item with no line item does nothing.
                val existingId = lineItemExists?.lineItemId ?: return@launch
                selectedItemEvents.send(existingId)
            } else {
                val lineItemExists = lineItemDao.repository.flowByProjectAndId(docId, item.id).first()
                if (lineItemExists == null) {
                    // Without a current user id nothing is written.
                    val userId = LineItemSaver.getCurrentUserId() ?: return@launch
                    val ref = FirebaseFirestore.getInstance()
                        .collection("user_data")
                        .document(userId)
                        .collection("lineitems")
                        .document()
                    // Firestore's document() makes a reference with a new random id without
                    // contacting the server. That id becomes the LineItem's id, so the stored
                    // document and the object share it.
                    val newId = ref.id
                    val lineItem = LineItem(
                        newId,
                        item.id,
                        docId,
                        item.uid,
                        item.name,
                        item.description,
                        item.price,
                        item.quantity,
                        item.unit,
                        item.taxable,
                        item.itemType,
                        "",
                        System.currentTimeMillis(),
                        System.currentTimeMillis()
                    )
                    // set returns before the write completes; the coroutine ends here and the
                    // outcome reaches only the listeners.
                    ref.set(LineItemDto(lineItem))
                        .addOnSuccessListener(LineItemsSuccess(lineItem, 2))
                        .addOnFailureListener(AccountUpdateFailure.lineItemFailure)
                } else {
                    AppLogger.log("Item already added to this document")
                }
            }
        }
    }
}
