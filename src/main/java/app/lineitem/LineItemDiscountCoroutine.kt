/*
 * Collects the discount flow for one id from the view model's discount DAO and stores each
 * non-null value as the view model's pending item.
 */
package app.lineitem

import app.billing.Discount
import com.ixdenor.contractor.ui.lineitem.AddLineItemViewModel
import kotlinx.coroutines.flow.FlowCollector

class LineItemDiscountCoroutine(private val viewModel: AddLineItemViewModel, private val discountId: String) {
    suspend fun run() {
        viewModel.authProvider.discountDao.flowById(discountId).collect(DiscountCollector(viewModel))
    }

    class DiscountCollector(private val viewModel: AddLineItemViewModel) : FlowCollector<Discount?> {
        override suspend fun emit(value: Discount?) {
            // Null emissions are skipped, so the last discount received stays in place.
            if (value != null) {
                viewModel.pendingItem = value
            }
        }

    }
}
