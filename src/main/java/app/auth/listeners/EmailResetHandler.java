/*
 * Callback for the login screen's email-entry dialog. It shows progress, then either asks the view
 * model to send a password-reset email or hides progress and shows an invalid-email error.
 */
package app.auth.listeners;

import android.util.Patterns;

import com.ixdenor.contractor.R;
import com.ixdenor.contractor.ui.auth.LoginFragment;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.Unit;
import intrinsics.Preconditions;

public final class EmailResetHandler extends Lambda implements Function2 {
    public final LoginFragment fragment;

    public EmailResetHandler(LoginFragment loginFragment) {
        super(2);
        this.fragment = loginFragment;
    }

    @Override // ci.Function2
    public Object invoke(Object obj, Object obj2) {
        invoke((MaterialDialog) obj, (CharSequence) obj2);
        return Unit.INSTANCE;
    }

    public final void invoke(MaterialDialog dialog, CharSequence email) {
        Preconditions.checkNotNullParameter(dialog, "dialog");
        Preconditions.checkNotNullParameter(email, "email");
        this.fragment.showProgress(true);
        String emailText = email.toString();
        Preconditions.checkNotNullParameter(emailText, "email");
        // matches() tests the whole string against Android's email pattern, so text with
        // surrounding spaces fails and takes the error path.
        if (Patterns.EMAIL_ADDRESS.matcher(emailText).matches()) {
            this.fragment.getViewModel().sendPasswordReset(email.toString());
            return;
        }
        this.fragment.showProgress(false);
        LoginFragment loginFragment = this.fragment;
        loginFragment.showErrorDialog(loginFragment.getString(R.string.invalid_email_address));
    }
}
