@file:JvmName("ClientSaveAction")

package app.document.coroutines

import app.document.DocumentManager
import app.ui2.StatusResult
import com.ixdenor.contractor.domain.model.enums.DataStatus
import com.ixdenor.contractor.ui.document.viewmodels.AddClientToDocumentViewModel

/**
 * Saves the client typed in on the add-client step, then attaches it to the document
 * DocumentManager currently holds. The outcome goes to the view model's events, which move the
 * flow on to the client list or show the error.
 */
suspend fun ClientSaveAction(viewModel: AddClientToDocumentViewModel, client: app.billing.Client) {
    // Saved before the validator runs, which is given the document id and this client's id.
    viewModel.clientRepository.saveClient(client)
    if (viewModel.validator(DocumentManager.documentId, client.clientId)) {
        // postValue may be called off the main thread; the observer sees only the latest posted
        // outcome.
        viewModel.events.postValue(StatusResult(DataStatus.SUCCESS, null))
    } else {
        viewModel.events.postValue(StatusResult(DataStatus.ERROR, Throwable("Client not added")))
    }
}
