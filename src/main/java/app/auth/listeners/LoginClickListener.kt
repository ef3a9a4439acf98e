/*
 * Routes each login-screen button to its action by the click type fixed at construction. Two types
 * open the policy screen with a page address and a type label, one starts the Google sign-in flow,
 * and one asks for an email in a dialog and hands it to the reset handler. One type navigates to
 * sign-up, and all other types validate the entered credentials before signing in through the
 * fragment's view model. Validation stops at the first failing field and sets its error; only a
 * fully valid form shows progress.
 */
package app.auth.listeners

import android.content.Intent
import android.text.InputType
import android.util.Patterns
import android.view.View
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import com.ixdenor.contractor.R
import com.ixdenor.contractor.ui.auth.LoginFragment
import com.ixdenor.contractor.ui.auth.PrivacyActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.input

/** LoginClickListener
 * Receives all click events from the fragment
 * 0 - terms of service
 * 1 - privacy policy
 * 2 - sign in with Google
 * 3 - forgot password
 * 4 - create account
 * any other value - sign in with email and password
 * [clickType] ID of the button that was pressed.
 */

class LoginClickListener(
    private val fragment: LoginFragment,
    private val clickType: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(clickType){
            0 -> {
                val intent = Intent(fragment.activity, PrivacyActivity::class.java)
                // The page address and the type label travel as extras, so the policy screen has
                // to read the same keys "web_url" and "privacy_type".
                intent.putExtra("web_url", "https://www.privacypolicies.com/generic/")
                intent.putExtra("privacy_type", "terms_of_service")
                fragment.startActivity(intent)
            }
            1 -> {
                val intent = Intent(fragment.activity, PrivacyActivity::class.java)
                intent.putExtra("web_url",
                    "https://www.websitepolicies.com/uploads/docs/terms-and-conditions-template.pdf")
                intent.putExtra("privacy_type", "privacy_policy")
                fragment.startActivity(intent)
            }
            2 -> {
                val signInIntent = fragment.googleSignInClient.signInIntent
                // The outcome comes back to the fragment's activity-result handling tagged with
                // googleSignInRequestCode, which is how the fragment can tell it apart from other
                // results.
                fragment.startActivityForResult(signInIntent, fragment.googleSignInRequestCode)
            }
            3 -> {
                val context = fragment.context
                // If the fragment is no longer attached, its context is null and no dialog
                // appears.
                context?.let { context ->

                    MaterialDialog(context).apply {

                        title(R.string.forget_password)

                        // The input callback passes the dialog and the typed text to a new
                        // EmailResetHandler; no email format check happens at this point.
                        input(
                            hint = fragment.getString(R.string.hint_enter_email),
                            inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS,
                            callback = { dialog, email -> EmailResetHandler(fragment).invoke(dialog, email) }
                        )

                        negativeButton(res = R.string.cancel)
                        positiveButton(res = R.string.submit)

                    }.show()
                }
            }

            4 -> {
                NavHostFragment.findNavController(fragment)
                    .navigate(R.id.action_loginFragment_to_signupFragment, null)
            }
            else -> {
                val email = fragment.view!!.findViewById<EditText>(R.id.edit_text_email)
                    .text.toString().trim()
                val password = fragment.view!!.findViewById<EditText>(R.id.edit_text_password)
                    .text.toString().trim()

                // Error checking
                val editTextVal: EditText
                val errorMessage: String
                // Checks run in this order: empty email, bad email format, empty password, then
                // fewer than 6 characters; e.g. a 5-character password with a valid email gets the
                // minimum-password message on the password field.
                editTextVal = when {
                    email.isEmpty() -> {
                        errorMessage = fragment.getString(R.string.error_required_field)
                        fragment.view!!.findViewById(R.id.edit_text_email)
                    }
                    !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> {
                        errorMessage = fragment.getString(R.string.invalid_email_address)
                        fragment.view!!.findViewById(R.id.edit_text_email)
                    }
                    password.isEmpty() && password.length < 6 -> {
                        errorMessage = fragment.getString(R.string.error_required_field)
                        fragment.view!!.findViewById(R.id.edit_text_password)
                    }
                    password.length < 6 -> {
                        errorMessage = fragment.getString(R.string.min_password)
                        fragment.view!!.findViewById(R.id.edit_text_password)
                    }
                    else -> {
                        // Everything's fine
                        fragment.showProgress(true)
                        fragment.viewModel.signIn(email, password)
                        // Returning skips the error assignment because every check passed.
                        return
                    }
                }
                editTextVal.error = errorMessage

            }
        }
    }
}
