/*
 * Lists the screens the sign-in flow can show; createAccount moves it to CompanyInfo.
 */
package com.ixdenor.contractor.ui.auth;

public enum AuthScreen {
    Login,
    Signup,
    ForgotPassord,
    ForgotPasswordEmailSentConfirmation,
    PrivacyPolicy,
    TermOfService,
    CompanyInfo
}
