package app.payment.handlers

import com.ixdenor.contractor.ui.payment.PaymentOptionsViewModel
import app.document.DocumentManager

class EnableStripePaymentAction(
    private val viewModel: PaymentOptionsViewModel,
    private val enabled: Boolean,
) {

    /**
     * Stores the Stripe flag for the document current at call time.
     */
    suspend operator fun invoke() {
        viewModel.acceptCheckPaymentUseCase.updateStripePaymentOption(
            DocumentManager.documentId, enabled
        )
    }

}
