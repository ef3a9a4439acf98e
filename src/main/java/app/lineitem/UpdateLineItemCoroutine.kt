/*
 * Loads a line item by id from the view model's document repository. If one is found, its fields
 * are copied into the view model's LiveData on the main thread, and collection of its discount
 * starts when it has one.
 */
package app.lineitem

import androidx.lifecycle.viewModelScope
import app.billing.LineItem
import app.money.formatDecimal
import com.ixdenor.contractor.ui.lineitem.AddLineItemViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UpdateLineItemCoroutine(private val viewModel: AddLineItemViewModel, private val lineItemId: String) {
    suspend fun run() {
        val fetcher = viewModel.documentRepository
        val lineItem = fetcher.repository.getById(lineItemId)
        if(lineItem != null) {
            // setValue must be called on the main thread, hence the switch before filling the
            // LiveData.
            withContext(Dispatchers.Main) {
                UpdateLiveDataCoroutine(viewModel, lineItem).run()
            }
        }
    }

    class UpdateLiveDataCoroutine(private val viewModel: AddLineItemViewModel, private val lineItem: LineItem) {
        fun run() {
            // Fields map across names as written; for example, the id goes to nameInput and the
            // formatted price goes to category.
            viewModel.nameInput.setValue(lineItem.lineItemId)
            viewModel.itemName.setValue(lineItem.itemId)
            viewModel.itemCode.setValue(lineItem.name)
            viewModel.unit.setValue(lineItem.description)
            viewModel.category.setValue(lineItem.price.formatDecimal())
            viewModel.price.setValue(lineItem.quantity.toString())
            viewModel.isEnabled.setValue(lineItem.taxable)
            viewModel.itemType.setValue(lineItem.itemType)
            viewModel.quantity.setValue(lineItem.unit)

            if(!lineItem.discountId.isBlank()) {
                // A non-blank discount id sets isSaving to true and launches discount collection
                // in viewModelScope, which outlives this call.
                viewModel.isSaving.setValue(true)
                val discountId = lineItem.discountId
                viewModel.viewModelScope.launch {
                    LineItemDiscountCoroutine(viewModel,
                        discountId
                    ).run()
                }
            } else {
                viewModel.isSaving.setValue(false)
            }
        }
    }
}
