/*
 * Contract that the generated fragment component is cast to when injecting the email-sent
 * fragment.
 */
package app.auth.listeners;

import com.ixdenor.contractor.ui.auth.ForgotPasswordEmailSent;

public interface ForgotPasswordEmailSentInjector {

    void injectForgotPasswordEmailSent(ForgotPasswordEmailSent forgotPasswordEmailSent);
}
