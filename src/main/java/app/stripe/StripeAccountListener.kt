/*
 * Turns the completion of Firebase callable function tasks from the Stripe connection flow into
 * updates on ConnectWithStripeViewModel. The mode given at construction picks the handler: 0 reads
 * a Boolean for chargebackEnabled, and any other value reads an account link URL string. Both
 * handlers take only the success flag from the task passed to onComplete, and take the result or
 * exception from the stored task. Results match only when the listener is attached to that same
 * task.
 */
package app.stripe

import com.google.firebase.functions.FirebaseFunctionsException
import com.ixdenor.contractor.R
import com.ixdenor.contractor.domain.model.enums.DataStatus
import com.ixdenor.contractor.ui.payment.stripe.ConnectWithStripeViewModel
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import app.ui2.StatusResult
import logging.AppLogger
import com.google.firebase.functions.HttpsCallableResult

class StripeAccountListener(val task:Task<Any?>,
                            val viewModel:ConnectWithStripeViewModel,
                            val mode:Int): OnCompleteListener<Any?> {
    /**
     * Mode 0 handles the isChargebackEnabled response; every other mode, including negative
     * values, handles the account link request.
     */
    override fun onComplete(task: Task<Any?>) {
        // decide which of the onComplete functions to call
        when (mode) {
            0 -> {
                // response from the isChargebackEnabled call
                oncompletecheck( task)
            }
            else -> {
                onCompleteFunction(task, viewModel)
            }
        }
    }

    // success is taken from the completed task, result and exception from the stored one
    private fun onCompleteFunction(task: Task<Any?>, viewModel: ConnectWithStripeViewModel) {
        val connectWithStripeViewModel = viewModel
        if (task.isSuccessful) {
            AppLogger.log("Create Stripe Account worked")
            val result = this.task.result as HttpsCallableResult?
            val data = result?.data as String
            // An empty URL counts as a failure and is shown as the generic Stripe connection error
            // instead of being posted to accountLinkUrl.
            if ( data.isNotEmpty()) {
                connectWithStripeViewModel.accountLinkUrl.setValue( data)
            } else {
                AppLogger.log("Account link URL is empty")
                val errorMessage =
                    connectWithStripeViewModel.resourceProvider.getString(R.string.error_connect_to_stripe)
                connectWithStripeViewModel.showError(errorMessage)
            }
        } else {
            AppLogger.log("Create Stripe Account did not work")
            val error = this.task.exception
            // If the task failed with no stored exception, no error is shown and nothing else
            // changes.
            if (error != null) {
                // Function errors carry a server message that is shown as is; any other exception
                // falls back to the localized generic message.
                if (error is FirebaseFunctionsException) {
                    val errorMessage = error.message.toString()
                    connectWithStripeViewModel.showError(errorMessage)
                } else {
                    val errorMessage =
                        connectWithStripeViewModel.resourceProvider.getString(R.string.error_connect_to_stripe)
                    connectWithStripeViewModel.showError(errorMessage)
                }
            }
        }
    }

    private fun oncompletecheck(task: Task<Any?>) {
        if (task.isSuccessful) {
            AppLogger.log("isChargebackEnabled call succeeded")
            // As in the other handler, the Boolean is read from the constructor's task rather than
            // the parameter.
            val result = this.task.result as HttpsCallableResult?
            val data = result?.data as Boolean
            viewModel.chargebackEnabled.setValue( data)
        } else {
            AppLogger.log("isChargebackEnabled call failed")
            val e = this.task.exception
            if (e != null) {
                if (e is FirebaseFunctionsException) {
                    val message = e.message
                    // Unlike the account link path, errors here are posted to status as an ERROR
                    // StatusResult rather than through showError.
                    viewModel.status.setValue(
                        StatusResult(
                            DataStatus.ERROR,
                            Throwable(message.toString())
                        )
                    )
                } else {
                    val error =
                        viewModel.resourceProvider.getString(R.string.error_connect_to_stripe)
                    viewModel.status.setValue(StatusResult(DataStatus.ERROR, Throwable(error)))
                }
            }
        }
    }
}
