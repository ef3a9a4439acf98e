/*
 * Saves a client form, re-runs the validator when a search query is active, then posts a success
 * status to the view model's navigation event.
 */
package app.client.select

import app.billing.Client
import app.ui2.StatusResult
import com.ixdenor.contractor.domain.model.enums.DataStatus
import com.ixdenor.contractor.ui.clients.AddClientViewModel

class SaveClientContinuation(
    private val viewModel: AddClientViewModel,
    private val clientForm: Client
) {
    suspend operator fun invoke() {
        viewModel.clientUseCase.saveClient(clientForm)
        if (viewModel.searchQuery.isNotEmpty()) {
            viewModel.validator.invoke(viewModel.searchQuery, clientForm.clientId)
        }
        viewModel.navigationEvent.postValue(StatusResult(DataStatus.SUCCESS, null))
    }
}
