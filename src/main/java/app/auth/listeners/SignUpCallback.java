/*
 * Single-method callback that hands a SignUpFragment to its implementer's sign-up action.
 */
package app.auth.listeners;

import com.ixdenor.contractor.ui.auth.SignUpFragment;

public interface SignUpCallback {
    void onSignUpAction(SignUpFragment signUpFragment);
}
