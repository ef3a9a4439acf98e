/*
 * Stores the given payee name against the current document through the view model's check payment
 * use case.
 */
package app.payment.handlers

import com.ixdenor.contractor.ui.payment.PaymentOptionsViewModel
import app.document.DocumentManager

class CheckPayeeNameAction(
    private val viewModel: PaymentOptionsViewModel,
    private val payeeName: String
) {

    /**
     * Reads the document id when called, not when the action is constructed.
     */
    suspend operator fun invoke() {
        viewModel.acceptCheckPaymentUseCase.updateCheckPayeeName(
            DocumentManager.documentId, payeeName
        )
    }

}
