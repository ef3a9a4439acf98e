/*
 * Passes the given estimate id to the view model's documentNavigator from a suspending top-level
 * function.
 */
@file:JvmName("DeleteEstimateCoroutine")

package app.estimate.list

import com.ixdenor.contractor.ui.document.estimate_list.EstimateListViewModel

suspend fun DeleteEstimateCoroutine(viewModel: EstimateListViewModel, estimateId: String) {
    viewModel.documentNavigator(estimateId)

}
