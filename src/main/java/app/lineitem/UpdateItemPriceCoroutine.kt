/*
 * Passes the line item id and the new integer price to the view model's use case updatePrice.
 */
package app.lineitem

import com.ixdenor.contractor.ui.lineitem.LineItemViewModel

class UpdateItemPriceCoroutine(
    private val viewModel: LineItemViewModel,
    private val lineItemId: String,
    private val newPrice: Int
) {
    suspend fun run() {
        viewModel.useCase.updatePrice(lineItemId, newPrice)
    }
}
