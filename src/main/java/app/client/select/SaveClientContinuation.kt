package app.client.select

import app.billing.Client
import app.tax.common.StatusResult
import com.ixdenor.contractor.domain.model.enums.DataStatus
import com.ixdenor.contractor.ui.clients.AddClientViewModel

class SaveClientContinuation(
    private val viewModel: AddClientViewModel,
    private val clientForm: Client
) {
    suspend operator fun invoke() {
        viewModel.clientUseCase.insertClient(clientForm)
        if (viewModel.taxRegNumber.isNotEmpty()) {
            // Validation runs only after the insert so clientForm.clientId refers to a stored
            // client; an empty tax number skips it.
            viewModel.taxRegValidator.validateTaxRegNumber(viewModel.taxRegNumber, clientForm.clientId)
        }
        // Navigation reports success only after both steps finish without throwing.
        viewModel._navigationEvent.j(StatusResult(DataStatus.SUCCESS, null))
    }
}
