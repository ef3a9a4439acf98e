/*
 * Forwards each list the flow emits to the view model, posting both the list and whether it is
 * non-empty.
 */
package com.ixdenor.contractor.ui.lineitem

import app.billing.LineItemDiscount
import kotlinx.coroutines.flow.FlowCollector

class ItemsCollector(private val viewModel: LineItemViewModel): FlowCollector<List<LineItemDiscount>> {
    override suspend fun emit(value: List<LineItemDiscount>) {
        viewModel.items.postValue(value)
        viewModel.hasItems.postValue(value.isNotEmpty())
    }
}
