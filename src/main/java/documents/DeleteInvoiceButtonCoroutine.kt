package documents

import com.ixdenor.contractor.ui.document.invoice_list.InvoiceListViewModel

/**
 * Deletes an invoice through the view model's delete use case.
 *
 * @param invoiceID The ID of the invoice to delete.
 * @param viewModel The view model to use for the coroutine.
 *
 * @return Unit
 */
internal suspend fun deleteInvoiceButtonCoroutine(
    viewModel: InvoiceListViewModel,
    invoiceID: String
) {
    // Suspends until the delete use case returns and passes the invoice ID through unchanged.
    viewModel.deleteDocumentUseCase(invoiceID)
}
