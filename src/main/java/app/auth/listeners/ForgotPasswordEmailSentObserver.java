/*
 * Observes LiveData values for the email-sent screen, with kind choosing the body. Kind 0 and the
 * default read a StatusResult, and kind 1 reads an AuthScreen. The status bodies turn the status
 * ordinal into progress changes and, for ordinal 2, a snackbar with the error message. The default
 * body also leaves the screen by pressing back on ordinal 1. The screen body starts the main
 * activity when CompanyInfo arrives. The value type delivered to onChanged must match the kind, or
 * the cast fails.
 */
package app.auth.listeners;

import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.ixdenor.contractor.ui.auth.AuthScreen;
import com.ixdenor.contractor.ui.auth.ForgotPasswordEmailSent;
import com.ixdenor.contractor.ui.home.MainActivity;

import app.ui.SnackbarHelper;
import app.ui2.StatusResult;
import intrinsics.Preconditions;

public final class ForgotPasswordEmailSentObserver implements Observer {
    // Selects which observer body below this instance runs.
    public final int kind;
    /**
     * The fragment whose progress indicator, root view and host activity the bodies act on.
     */
    public final ForgotPasswordEmailSent owner;

    /**
     * Use 1 with an AuthScreen source, and 0 or any other value with a StatusResult source.
     */
    public ForgotPasswordEmailSentObserver(ForgotPasswordEmailSent forgotPasswordEmailSent, int i) {
        this.kind = i;
        this.owner = forgotPasswordEmailSent;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                ForgotPasswordEmailSent forgotPasswordEmailSent = this.owner;
                StatusResult statusResult = (StatusResult) obj;
                Preconditions.checkNotNullParameter(forgotPasswordEmailSent, "this$0");
                // Ordinal 1 hides progress, 2 hides progress and shows the error, 3 shows
                // progress, and any other ordinal is ignored.
                int ordinal = statusResult.status.ordinal();
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal == 3) {
                            forgotPasswordEmailSent.showProgress(true);
                            return;
                        }
                        return;
                    }
                    forgotPasswordEmailSent.showProgress(false);
                    Throwable error = statusResult.error;
                    // With no error or no message, the snackbar shows the text "null", because
                    // String.valueOf turns a null reference into that string.
                    String localizedMessage = error == null ? null : error.getLocalizedMessage();
                    View view = forgotPasswordEmailSent.rootView;
                    // rootView must be set before an error status arrives; otherwise an
                    // uninitialized-property exception is thrown.
                    if (view != null) {
                        SnackbarHelper.showSnackbar(forgotPasswordEmailSent, view, String.valueOf(localizedMessage));
                        return;
                    } else {
                        Preconditions.throwUninitializedPropertyAccessException("rootView");
                        throw null;
                    }
                }
                forgotPasswordEmailSent.showProgress(false);
                return;
            case 1:
                Fragment fragment = this.owner;
                AuthScreen authScreen = (AuthScreen) obj;
                Preconditions.checkNotNullParameter(fragment, "this$0");
                // A null screen value is ignored, and every screen except CompanyInfo is ignored
                // too.
                if (authScreen == null) {
                    return;
                }
                switch (authScreen) {
                    case CompanyInfo:
                        // Starts the main activity from the host activity; this fragment and its
                        // activity are not finished here.
                        fragment.startActivity(new Intent(fragment.getActivity(), MainActivity.class));
                        return;
                    default:
                        return;
                }
            default:
                ForgotPasswordEmailSent forgotPasswordEmailSent2 = this.owner;
                StatusResult statusResult2 = (StatusResult) obj;
                Preconditions.checkNotNullParameter(forgotPasswordEmailSent2, "this$0");
                // Same ordinal mapping as kind 0, except that ordinal 1 also closes the screen.
                int ordinal2 = statusResult2.status.ordinal();
                if (ordinal2 != 1) {
                    if (ordinal2 != 2) {
                        if (ordinal2 == 3) {
                            forgotPasswordEmailSent2.showProgress(true);
                            return;
                        }
                        return;
                    }
                    forgotPasswordEmailSent2.showProgress(false);
                    Throwable error2 = statusResult2.error;
                    String localizedMessage2 = error2 == null ? null : error2.getLocalizedMessage();
                    View view2 = forgotPasswordEmailSent2.rootView;
                    if (view2 != null) {
                        SnackbarHelper.showSnackbar(forgotPasswordEmailSent2, view2, String.valueOf(localizedMessage2));
                        return;
                    } else {
                        Preconditions.throwUninitializedPropertyAccessException("rootView");
                        throw null;
                    }
                }
                forgotPasswordEmailSent2.showProgress(false);
                // With no attached activity, ordinal 1 only hides progress and the screen stays
                // open.
                ComponentActivity activity = forgotPasswordEmailSent2.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
        }
    }

}
