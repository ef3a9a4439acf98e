/*
 * Feeds the review list: loadData collects the line items for whatever document id DocumentManager
 * holds when it is called, and puts each emitted list into lineItems.
 */
package com.ixdenor.contractor.ui.lineitem

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import app.document.DocumentManager
import javax.inject.Inject
import app.billing.LineItemDiscount
import document.usecases.LineItemRepository

class LineItemReviewListViewModel @Inject constructor(
    private val repository: LineItemRepository
) : BaseViewModel() {

    val lineItems = MutableLiveData<List<LineItemDiscount>>()

    override suspend fun loadData() {
        super.loadData()
        repository.getLineItems(DocumentManager.documentId).collect {
            lineItems.value = it
        }
    }
}
