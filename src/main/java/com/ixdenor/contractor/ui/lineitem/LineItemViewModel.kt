package com.ixdenor.contractor.ui.lineitem

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.billing.LineItemDiscount
import app.document.DocumentManager
import app.items.ItemRepository
import app.sync.local.asFlow
import document.usecases.LineItemRepository
import item.usecases.PriceUpdater

/**
 * Exposes the line items of the current document and whether there are any; the ItemRepository,
 * PriceUpdater and settings arguments are not used here.
 */
class LineItemViewModel(private val repository: ItemRepository,
                        private val useCase: PriceUpdater,
                        private val dataSource: LineItemRepository,
                        private val settings: LineItemRepository
): BaseViewModel() {


    internal val items = MutableLiveData<List<LineItemDiscount>>()
    internal val hasItems = MediatorLiveData<Boolean>()

    override suspend fun loadData() {
        super.loadData()

        // Collects for as long as the calling coroutine lives, so loadData does not return until
        // that scope is cancelled.
        dataSource.flowByDocumentId(DocumentManager.documentId)
            .asFlow()
            .collect(ItemsCollector(this))
    }

}
