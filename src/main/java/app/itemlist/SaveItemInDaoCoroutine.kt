/*
 * Saves one item through the view model's local repository and turns the returned row result into
 * a success or error status. That status goes on eventMessages.
 */
package app.itemlist

import com.ixdenor.contractor.R
import app.billing.Item
import app.ui2.StatusResult
import com.ixdenor.contractor.domain.model.enums.DataStatus
import com.ixdenor.contractor.ui.items.list.AddItemViewModel

class SaveItemInDaoCoroutine(private val viewModel: AddItemViewModel, private val item: Item) {

    suspend operator fun invoke() {
        val localRepository = viewModel.localItemsRepository

        val result = localRepository.updateItem(item)
        viewModel.eventMessages.value =
            if (result > -1L) {
                StatusResult(DataStatus.SUCCESS, null)
            } else {
                StatusResult(
                    DataStatus.ERROR,
                    Throwable(viewModel.validator.getString(R.string.error_save_item_failed))
                )
            }
    }
}
