package app.payment.handlers

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.ixdenor.contractor.ui.payment.PaymentOptionsViewModel
import app.document.DocumentManager

class EnableStripePaymentAction(
    private val viewModel: PaymentOptionsViewModel,
    private val enabled: Boolean,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The form the payment option listeners launch it in (Java): the last argument would be the
     * coroutine's completion and is not needed.
     */
    constructor(viewModel: PaymentOptionsViewModel, enabled: Boolean, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel, enabled)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    /**
     * Stores the Stripe flag for the document current at call time.
     */
    suspend operator fun invoke() {
        viewModel.acceptCheckPaymentUseCase.updateStripePaymentOption(
            DocumentManager.documentId, enabled
        )
    }

}
