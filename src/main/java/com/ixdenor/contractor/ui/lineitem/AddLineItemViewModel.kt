package com.ixdenor.contractor.ui.lineitem

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.ixdenor.contractor.R
import com.ixdenor.contractor.domain.model.enums.DataStatus
import com.ixdenor.contractor.domain.model.enums.ItemType
import jose.keymaterial.KeyHolder
import app.repository.DiscountRepository
import javax.inject.Inject
import logging.AppLogger
import app.billing.Discount
import app.billing.Item
import document.usecases.LineItemRepository
import item.usecases.LineItemUpdater
import item.usecases.LineItemsFetcher
import app.ui2.InvoiceStatusFormatter
import app.ui2.SingleLiveEvent
import app.ui2.StatusResult

class AddLineItemViewModel @Inject constructor(
    val itemRepository: LineItemRepository,
    val documentRepository: LineItemsFetcher,
    val authProvider: DiscountRepository,
    private val saveItemUseCase: LineItemUpdater,
    itemDataSource: KeyHolder,
    updateItemInLineItemUseCase: LineItemRepository,
    @JvmField val resourceProvider: InvoiceStatusFormatter
) : BaseViewModel() {

    @JvmField
    var pendingItem: Discount? = null
    @JvmField
    val nameInput = MutableLiveData<String>()

    /**
     * A result of zero or more counts as success; any negative result is reported as an error
     * carrying a localized message rather than a thrown exception.
     */
    suspend fun saveItem(item: Item) {
        AppLogger.log("saveItemInDao called")
        val result = saveItemUseCase.updateItem(item)
        if (result > -1) {
            AppLogger.log("saveItemInDao result: $result")
            _saveResult.postValue(StatusResult(DataStatus.SUCCESS, null))
        } else {
            _saveResult.postValue(
                StatusResult(DataStatus.ERROR, Throwable(resourceProvider.getString(R.string.error_save_item_failed)))
            )
        }
    }

    /**
     * Observers read saveResult; only this class can post to the mutable backing field.
     */
    private val _saveResult = SingleLiveEvent<StatusResult>()
    val saveResult: SingleLiveEvent<StatusResult> get() = _saveResult
    var searchQuery: String = ""

    /**
     * The document the line item belongs to; set by AddLineItemFragment, read by ClickDispatcher.
     */
    @JvmField
    var documentId: String = ""

    /**
     * Form fields hold raw text; numeric fields such as quantity and price are still strings here.
     */
    @JvmField
    val itemName = MutableLiveData<String>()
    @JvmField
    val itemCode = MutableLiveData<String>()
    @JvmField
    val unit = MutableLiveData<String>()
    @JvmField
    val category = MutableLiveData<String>()
    @JvmField
    val quantity = MutableLiveData<String>()
    @JvmField
    val price = MutableLiveData<String>()
    /**
     * The item type defaults to MATERIAL, the form starts enabled and visible, and isSaving starts
     * false.
     */
    @JvmField
    val itemType = MutableLiveData(ItemType.MATERIAL)

    @JvmField
    val isEnabled = MutableLiveData(true)
    @JvmField
    val isSaving = MutableLiveData(false)
    @JvmField
    val toastMessage = MediatorLiveData<String>()
    @JvmField
    val isDialogVisible = MutableLiveData(true)

    /*
     * The same form values under the names the save handler (ClickDispatcher) reads them by. The
     * form fields hold, in the order UpdateLineItemCoroutine fills them: nameInput the line item's
     * id, itemName its catalogue item id, itemCode its name, unit its description, category its unit
     * price, price its quantity, quantity its unit, isEnabled whether it is taxable; isDialogVisible
     * is the "also save as a catalogue item" box.
     */
    @JvmField
    val lineItemIdLiveData = nameInput
    @JvmField
    val itemIdLiveData = itemName
    @JvmField
    val nameLiveData = itemCode
    @JvmField
    val descriptionLiveData = unit
    @JvmField
    val priceLiveData = category
    @JvmField
    val quantityLiveData = price
    @JvmField
    val unitLiveData = quantity
    @JvmField
    val taxableLiveData = isEnabled
    @JvmField
    val itemTypeLiveData = itemType
    @JvmField
    val saveToItemsLiveData = isDialogVisible
    @JvmField
    val statusLiveData = _saveResult
}
