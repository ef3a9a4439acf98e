package app.payment.handlers

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.ixdenor.contractor.ui.payment.PaymentOptionsViewModel
import com.google.firebase.functions.ktx.functions
import com.google.firebase.ktx.Firebase
import app.document.DocumentManager

class AcceptBankTransferAction(
    private val createRecord: Boolean,
    private val viewModel: PaymentOptionsViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * The form the payment option listeners launch it in (Java): the last argument would be the
     * coroutine's completion and is not needed.
     */
    constructor(createRecord: Boolean, viewModel: PaymentOptionsViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(createRecord, viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    /**
     * The remote call is only started, not awaited, so the local option update below can run
     * before the backend record exists.
     */
    suspend operator fun invoke() {
        if (createRecord) {
            // Ask the backend to create the bank info record for this document
            Firebase.functions.getHttpsCallable(
                "createBankInfoRecord").call(
                hashMapOf(
                    "documentId" to DocumentManager.documentId
                )
            )
        }
        // Runs in both cases, storing createRecord as the bank option for the current document.
        viewModel.acceptCheckPaymentUseCase.updateBankPaymentOption(
            DocumentManager.documentId, createRecord
        )
    }

}
