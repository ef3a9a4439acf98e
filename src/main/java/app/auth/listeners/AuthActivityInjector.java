/*
 * Contract that the generated activity component is cast to when injecting the auth activity.
 */
package app.auth.listeners;

import com.ixdenor.contractor.ui.auth.AuthActivity;

public interface AuthActivityInjector {

    void injectAuthActivity(AuthActivity authActivity);
}
