/*
 * One click handler serves two controls of the sign-up screen, chosen by the kind given at
 * construction: kind 0 navigates to the login destination, and any other value submits the sign-up
 * form. Submission reads the form fields from the fragment's view binding, checks them in a fixed
 * order and stops at the first failure. A failure is shown as an error on that field's input
 * layout or, for a password mismatch, in a dialog. When every check passes, the fragment enters
 * its loading state and Firebase creates the account, and SignUpCompleteListener receives the
 * outcome together with the view model, email, name and account type.
 */
package app.auth.listeners;

import android.content.Context;
import android.util.Patterns;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.ixdenor.contractor.R;
import com.ixdenor.contractor.ui.auth.SignUpFragment;

import java.util.Objects;

import callbacks.SignUpCompleteListener;
import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SignUpClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 navigates to login, and every other value submits the form.
     */
    public final int kind;
    public final SignUpFragment fragment;
    
    public SignUpClickListener(final SignUpFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override public void onClick(final View view) {
        switch (kind) {
            case 0: {
                var signUpFragment = fragment;
                Intrinsics.checkNotNullParameter(signUpFragment, "this$0");
                NavHostFragment.findNavController(signUpFragment)
                        .navigate(R.id.action_signupFragment_to_loginFragment, null);
                break;
            }
            default: {
                var signUpFragment = fragment;
                Intrinsics.checkNotNullParameter(signUpFragment, "this$0");
                // Trimming means a field holding only spaces counts as empty in the checks below.
                final String fullname = StringsKt.trim((CharSequence) String.valueOf(signUpFragment.binding.mEditText3.getText()))
                        .toString();
                final String emailAddress = StringsKt.trim((CharSequence) String.valueOf(signUpFragment.binding.mEditText2.getText()))
                        .toString();
                final String password = StringsKt.trim((CharSequence) String.valueOf(signUpFragment.binding.mEditText4.getText()))
                        .toString();
                final String confirmPassword = StringsKt.trim((CharSequence) String.valueOf(signUpFragment.binding.mEditText1.getText()))
                        .toString();
                // The account type is not trimmed, so only a completely empty selection fails its
                // required check.
                final String accountType = signUpFragment.binding.mAutoCompleteText.getText()
                        .toString()
                        .toString();
                final boolean empty = fullname.length() == 0;
                TextInputLayout layout = null;
                String errorMessage = null;
                // The labeled block records the first failing field and its message, and a break
                // jumps to the setError call after it; the mismatch and success paths return
                // before reaching that call.
                layout: {
                    // Checks run in this order: name, email, account type, email format, password,
                    // password length, confirmation; an empty name with a malformed email
                    // therefore shows only the name error.
                    if (empty) {
                        layout = signUpFragment.binding.mInputLayout4;
                        errorMessage = signUpFragment.getString(R.string.error_required_field);
                        break layout;
                    }
                    if (emailAddress.length() == 0) {
                        layout = signUpFragment.binding.mInputLayout2;
                        errorMessage = signUpFragment.getString(R.string.error_required_field);
                        break layout;
                    }
                    if (accountType.length() == 0) {
                        layout = signUpFragment.binding.mInputLayout3;
                        errorMessage = signUpFragment.getString(R.string.error_required_field);
                        break layout;
                    }
                    // The format check comes after the account type check, so an empty account
                    // type is reported before a malformed email.
                    if (!android.util.Patterns.EMAIL_ADDRESS.matcher(emailAddress).matches()) {
                        layout = signUpFragment.binding.mInputLayout2;
                        errorMessage = signUpFragment.getString(R.string.invalid_email_address);
                        break layout;
                    }
                    if (password.length() == 0) {
                        layout = signUpFragment.binding.mInputLayout5;
                        errorMessage = signUpFragment.getString(R.string.error_required_field);
                        break layout;
                    }
                    // Example: a trimmed password "abc12" has length 5 and gets the minimum-length
                    // message, while "abc123" passes.
                    if (password.length() < 6) {
                        layout = signUpFragment.binding.mInputLayout5;
                        errorMessage = signUpFragment.getString(R.string.min_password);
                        break layout;
                    }
                    if (confirmPassword.length() == 0) {
                        layout = signUpFragment.binding.mInputLayout1;
                        errorMessage = signUpFragment.getString(R.string.error_required_field);
                        break layout;
                    }
                    // A mismatch is reported in a dialog instead of a field error, and nothing is
                    // shown when the message or the fragment's context is null.
                    if (!Intrinsics.areEqual(password, confirmPassword)) {
                        String message = signUpFragment.getString(R.string.password_do_not_match);
                        if (message == null) {
                            return;
                        }
                        Context context = signUpFragment.getContext();
                        if (context == null) {
                            return;
                        }
                        MaterialDialog d = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
                        d.title(R.string.error, null);
                        d.message(null, message, null);
                        d.icon(R.drawable.ic_icon_input_lock, null);
                        d.negativeButton(R.string.cancel, null, null);
                        d.show();
                        return;
                    }
                    // Loading is switched on before the request starts; this listener never
                    // switches it off itself.
                    signUpFragment.setLoading(true);
                    final var viewModel = signUpFragment.getViewModel();
                    // Throws when the fragment has no view model, before any account request is
                    // sent.
                    Objects.requireNonNull(viewModel);
                    final FirebaseAuth auth = FirebaseAuth.getInstance();
                    // The request runs asynchronously, so onClick returns at once and the
                    // completion listener receives the result.
                    auth.createUserWithEmailAndPassword(emailAddress, password)
                            .addOnCompleteListener(new SignUpCompleteListener(viewModel, emailAddress, fullname, accountType));
                    return;
                }
                // Reached only through a break in the block above, so both layout and errorMessage
                // are set here.
                layout.setError(errorMessage);
                break;
            }
        }
    }
}
