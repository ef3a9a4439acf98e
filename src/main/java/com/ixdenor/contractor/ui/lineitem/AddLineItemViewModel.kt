package com.ixdenor.contractor.ui.lineitem

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.ixdenor.contractor.R
import com.ixdenor.contractor.domain.model.enums.DataStatus
import com.ixdenor.contractor.domain.model.enums.ItemType
import data.ItemDataSource
import discount.DiscountRepository
import javax.inject.Inject
import logging.AppLogger
import app.billing.Discount
import app.billing.Item
import document.usecases.LineItemRepository
import item.usecases.LineItemUpdater
import item.usecases.LineItemsFetcher
import util.InvoiceStatusFormatter
import util.SingleLiveEvent
import util.StatusResult

class AddLineItemViewModel @Inject constructor(
    private val itemRepository: LineItemRepository,
    private val documentRepository: LineItemsFetcher,
    private val authProvider: DiscountRepository,
    private val saveItemUseCase: LineItemUpdater,
    itemDataSource: ItemDataSource,
    updateItemInLineItemUseCase: LineItemRepository,
    private val resourceProvider: InvoiceStatusFormatter
) : BaseViewModel() {

    var pendingItem: Discount? = null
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
            _saveResult.j(StatusResult(DataStatus.SUCCESS, null))
        } else {
            _saveResult.j(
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
     * Form fields hold raw text; numeric fields such as quantity and price are still strings here.
     */
    val itemName = MutableLiveData<String>()
    val itemCode = MutableLiveData<String>()
    val unit = MutableLiveData<String>()
    val category = MutableLiveData<String>()
    val quantity = MutableLiveData<String>()
    val price = MutableLiveData<String>()
    /**
     * The item type defaults to MATERIAL, the form starts enabled and visible, and isSaving starts
     * false.
     */
    val itemType = MutableLiveData(ItemType.MATERIAL)

    val isEnabled = MutableLiveData(true)
    val isSaving = MutableLiveData(false)
    val toastMessage = MediatorLiveData<String>()
    val isDialogVisible = MutableLiveData(true)
}
