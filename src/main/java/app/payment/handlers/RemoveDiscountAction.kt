package app.payment.handlers

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.ixdenor.contractor.ui.payment.PaymentOptionsViewModel
import app.document.DocumentManager

class RemoveDiscountAction(
    private val viewModel: PaymentOptionsViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * The form the payment option listeners launch it in (Java): the last argument would be the
     * coroutine's completion and is not needed.
     */
    constructor(viewModel: PaymentOptionsViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Read when invoked, not at construction.
        val documentId = DocumentManager.documentId
        viewModel.preferencesStore.invoke(documentId)
    }

}
