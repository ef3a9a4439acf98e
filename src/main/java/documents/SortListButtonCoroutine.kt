/*
 * Persists the chosen sort filter through the view model's preference repository, suspending until
 * the save call returns.
 */
package documents

import com.ixdenor.contractor.domain.model.enums.SortByFilter
import com.ixdenor.contractor.ui.document.invoice_list.InvoiceListViewModel

internal suspend fun sortListButtonCoroutine(
    viewModel: InvoiceListViewModel,
    sortByFilter: SortByFilter
) {
    viewModel.userPreferenceRepository.saveSortFilter(sortByFilter)

}
