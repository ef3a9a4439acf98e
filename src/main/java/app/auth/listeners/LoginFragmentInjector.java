/*
 * Contract that the generated fragment component is cast to when injecting the login fragment.
 */
package app.auth.listeners;

import com.ixdenor.contractor.ui.auth.LoginFragment;

public interface LoginFragmentInjector {

    void injectLoginFragment(LoginFragment loginFragment);
}
