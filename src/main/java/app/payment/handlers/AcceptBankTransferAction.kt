package app.payment.handlers

import com.ixdenor.contractor.ui.payment.PaymentOptionsViewModel
import app.core.AppContext
import app.remote.RemoteFunctions
import app.options.CallOptions
import app.tasks.TaskCallbacks
import app.document.DocumentManager

class AcceptBankTransferAction(
    private val createRecord: Boolean,
    private val viewModel: PaymentOptionsViewModel
) {

    /**
     * The remote call is only started, not awaited, so the local option update below can run
     * before the backend record exists.
     */
    suspend operator fun invoke() {
        if (createRecord) {
            // Ask the backend to create the bank info record for this document
            RemoteFunctions.getInstance(AppContext.instance).call(
                "createBankInfoRecord",
                hashMapOf(
                    "documentId" to DocumentManager.documentId
                ),
                CallOptions()
            ).then(TaskCallbacks.DEFAULT)
        }
        // Runs in both cases, storing createRecord as the bank option for the current document.
        viewModel.acceptCheckPaymentUseCase.updateBankPaymentOption(
            DocumentManager.documentId, createRecord
        )
    }

}
