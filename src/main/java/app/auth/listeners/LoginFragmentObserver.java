/*
 * Observes LiveData for the login screen, with kind choosing the body. Kind 0 and the default
 * handle StatusResult values, while kind 1 handles AuthScreen changes. Kind 0 turns status
 * ordinals into progress changes and error snackbars. The default body shows errors in a dialog
 * and presses back on ordinal 1. Kind 1 reacts to CompanyInfo by passing the signed-in user to the
 * auth activity, showing a welcome snackbar and starting the main activity. It reacts to the
 * email-sent confirmation by navigating to that screen.
 */
package app.auth.listeners;

import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.google.firebase.auth.FirebaseAuth;
import com.ixdenor.contractor.R;
import com.ixdenor.contractor.ui.auth.AuthActivity;
import com.ixdenor.contractor.ui.auth.AuthScreen;
import com.ixdenor.contractor.ui.auth.LoginFragment;
import com.ixdenor.contractor.ui.home.MainActivity;

import com.google.firebase.auth.FirebaseUser;
import app.ui.SnackbarHelper;
import app.ui2.StatusResult;
import logging.AppLogger;
import intrinsics.Preconditions;

public final class LoginFragmentObserver implements Observer {
    // Selects which observer body below this instance runs.
    public final int kind;
    /**
     * The login fragment whose views, navigation and activity the bodies act on.
     */
    public final LoginFragment owner;

    /**
     * Use 1 with an AuthScreen source, and 0 or any other value with a StatusResult source; the
     * casts in onChanged depend on it.
     */
    public LoginFragmentObserver(LoginFragment loginFragment, int i) {
        this.kind = i;
        this.owner = loginFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                LoginFragment loginFragment = this.owner;
                StatusResult statusResult = (StatusResult) obj;
                Preconditions.checkNotNullParameter(loginFragment, "this$0");
                // Ordinal 1 hides progress, 2 hides it and shows the error, 3 shows progress, and
                // any other ordinal is ignored.
                int ordinal = statusResult.status.ordinal();
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal == 3) {
                            loginFragment.showProgress(true);
                            return;
                        }
                        return;
                    }
                    loginFragment.showProgress(false);
                    Throwable error = statusResult.error;
                    // A null error or message shows as the text "null" after String.valueOf.
                    String localizedMessage = error == null ? null : error.getLocalizedMessage();
                    View view = loginFragment.rootView;
                    // rootView must already be set, or an uninitialized-property exception is
                    // thrown.
                    if (view != null) {
                        SnackbarHelper.showSnackbar(loginFragment, view, String.valueOf(localizedMessage));
                        return;
                    } else {
                        Preconditions.throwUninitializedPropertyAccessException("rootView");
                        throw null;
                    }
                }
                loginFragment.showProgress(false);
                return;
            case 1:
                LoginFragment loginFragment2 = this.owner;
                AuthScreen authScreen = (AuthScreen) obj;
                Preconditions.checkNotNullParameter(loginFragment2, "this$0");
                // A null screen and any unhandled screen are only logged.
                if (authScreen == null) {
                    AppLogger.logInfo("Unresolved condition");
                    return;
                }
                switch (authScreen) {
                    case CompanyInfo:
                        // When no user is signed in, the listenTo call and the uid log are
                        // skipped, but the welcome message and navigation still run.
                        FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
                        if (firebaseUser != null) {
                            ((AuthActivity) loginFragment2.requireActivity()).listenTo(firebaseUser);
                            String uid = firebaseUser.getUid();
                            if (uid != null) {
                                AppLogger.logInfo(Preconditions.stringPlus("LoginFragment1 nextScreen save uid ", uid));
                            }
                        }
                        // The snackbar is shown, and then the main activity is started; both need
                        // rootView, and if it is unset nothing happens but the exception.
                        View view2 = loginFragment2.rootView;
                        if (view2 != null) {
                            SnackbarHelper.showSnackbar(loginFragment2, view2, loginFragment2.getString(R.string.welcome_back));
                            loginFragment2.startActivity(new Intent(loginFragment2.getActivity(), MainActivity.class));
                            return;
                        }
                        Preconditions.throwUninitializedPropertyAccessException("rootView");
                        throw null;
                    case ForgotPasswordEmailSentConfirmation:
                        // Moves within the login navigation graph to the email-sent screen using
                        // the destination's action id.
                        NavHostFragment.findNavController(loginFragment2).navigate(R.id.action_loginFragment_to_forgotPasswordEmailSent, null);
                        return;
                    default:
                        AppLogger.logInfo("Unresolved condition");
                        return;
                }
            default:
                LoginFragment loginFragment3 = this.owner;
                StatusResult statusResult2 = (StatusResult) obj;
                Preconditions.checkNotNullParameter(loginFragment3, "this$0");
                // Same ordinal dispatch as kind 0, but errors appear in a dialog instead of a
                // snackbar.
                int ordinal2 = statusResult2.status.ordinal();
                if (ordinal2 != 1) {
                    if (ordinal2 != 2) {
                        if (ordinal2 == 3) {
                            loginFragment3.showProgress(true);
                            return;
                        }
                        return;
                    }
                    loginFragment3.showProgress(false);
                    Throwable error2 = statusResult2.error;
                    // A missing error or message appears in the dialog as "null".
                    loginFragment3.showErrorDialog(String.valueOf(error2 == null ? null : error2.getLocalizedMessage()));
                    return;
                }
                loginFragment3.showProgress(false);
                // Ordinal 1 leaves the screen with a back press when an activity is attached;
                // otherwise it only hides progress.
                ComponentActivity activity = loginFragment3.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
        }
    }

}
