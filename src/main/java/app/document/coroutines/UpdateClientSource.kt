package app.document.coroutines

import domain.clients.GetClientsUseCase
import com.ixdenor.contractor.ui.document.viewmodels.ChooseClientSourceViewModel

/**
 * Posts the client already attached to the document, if any, so the client source step can go
 * straight on to the client list; a document without a client posts nothing.
 */
suspend fun updateClientSource(
    repository: GetClientsUseCase,
    clientId: String,
    viewModel: ChooseClientSourceViewModel
) {
    // An empty id means no client is attached, so no lookup is made.
    if (clientId.isEmpty()) {
        return
    }
    repository.getClient(clientId)?.let {
        // Setting value directly requires the main thread; a client that is not found posts
        // nothing.
        viewModel.sourceLiveData.value = it
    }
}
