/*
 * Handles the two buttons of the email-sent screen, chosen by the click type fixed at
 * construction. Type 0 reads the email and password fields and checks them in a set order. It then
 * either marks the first failing field with an error, or shows progress and asks the fragment's
 * view model to sign in. Any other type shows progress and resends the reset email to the view
 * model's current email, or posts an error status when no email is stored.
 */
package app.auth.listeners

import android.util.Patterns
import android.view.View
import android.widget.EditText
import com.ixdenor.contractor.R
import com.ixdenor.contractor.domain.model.enums.DataStatus
import com.ixdenor.contractor.ui.auth.ForgotPasswordEmailSent
import app.ui2.StatusResult
import logging.AppLogger

/** ForgotPasswordClickListener
 * Receives all click events from the fragment
 * 0 - sign in with the entered email and password
 * any other value - resend the password reset email
 * [clickType] ID of the button that was pressed.
 */

class ForgotPasswordClickListener(
    private val fragment: ForgotPasswordEmailSent,
    private val clickType: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when(clickType){
            0 -> {
                // Both fields are read through the fragment's view with !!, so a click after the
                // view is gone throws; input is trimmed before any check.
                val email = fragment.view!!.findViewById<EditText>(R.id.edit_text_email_complete)
                    .text.toString().trim()
                val password = fragment.view!!.findViewById<EditText>(R.id.edit_text_password_complete)
                    .text.toString().trim()

                // Error checking
                val editTextVal: EditText
                val errorMessage: String

                editTextVal = when {
                    email.isEmpty()-> {
                        errorMessage = fragment.getString(R.string.error_required_field)
                        fragment.view!!
                            .findViewById(R.id.edit_text_email_complete)
                    }
                    !Patterns.EMAIL_ADDRESS
                        .matcher(email)
                        .matches() -> {
                        errorMessage = fragment.getString(R.string.invalid_email_address)
                        fragment.view!!
                            .findViewById(R.id.edit_text_email_complete)

                    }
                    password.isEmpty() && password.length < 6 -> {
                        errorMessage = fragment.getString(R.string.error_required_field)
                        fragment.view!!.findViewById(R.id.edit_text_password_complete)
                    }
                    password.length < 6 -> {
                        errorMessage = fragment.getString(R.string.min_password)
                        fragment.view!!
                            .findViewById(R.id.edit_text_password_complete)
                    }
                    else -> {
                        fragment.showProgress(true)
                        fragment.getViewModel().signIn(email, password)
                        // Returning here skips the error assignment below, since no field failed.
                        return
                    }
                }
                editTextVal.error = errorMessage
            }

            else -> {

                // Progress is turned on before the email check, so it is already showing when the
                // error status is posted.
                fragment.showProgress(true)
                fragment.getViewModel().let {
                    if(it.currentEmail.isNullOrEmpty()){
                        AppLogger.log("Unable to resend primaryContactEmail")
                        it.resultStatus.value = StatusResult(
                            DataStatus.ERROR,
                            Throwable(
                                it.repository.getString(
                                R.string.error_unable_to_send_resend_email
                            )))
                    } else {
                        it.sendPasswordReset(it.currentEmail)
                    }
                }

            }
        }
    }
}
