@file:JvmName("SelectClientCoroutine")

package app.document.coroutines

import app.billing.Client
import com.ixdenor.contractor.ui.document.viewmodels.CreateDocumentViewModel

/**
 * Attaches the client picked in the client list to the document DocumentManager currently holds.
 */
suspend fun SelectClientCoroutine(model: CreateDocumentViewModel, client: Client) {
    // The view model does all the work; this only forwards the picked client.
    model.selectClient(client)
}
