package app.payment.handlers

import com.ixdenor.contractor.ui.payment.PaymentOptionsViewModel
import app.document.DocumentManager

class RemoveDiscountAction(
    private val viewModel: PaymentOptionsViewModel
) {

    suspend operator fun invoke() {
        // Read when invoked, not at construction.
        val documentId = DocumentManager.documentId
        viewModel.preferencesStore.invoke(documentId)
    }

}
