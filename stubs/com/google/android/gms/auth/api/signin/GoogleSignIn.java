// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignIn (Google Sign-In). No Google
// account service runs in process: a sign-in result without an account fails with status 12501
// (sign-in cancelled), as a dismissed account picker does.
// Test hook: resultIntentForTest(email, idToken) builds the result intent of a successful sign-in.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    private static final String EXTRA_EMAIL = "googleSignInAccount.email";
    private static final String EXTRA_TOKEN = "googleSignInAccount.idToken";

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null || data.getStringExtra(EXTRA_EMAIL) == null) {
            return Tasks.forException(new ApiException(new Status(12501, "Sign in cancelled")));
        }
        String email = data.getStringExtra(EXTRA_EMAIL);
        // Id and display name both take the e-mail here, unlike Google Sign-In, where they are the
        // account's user id and name.
        return Tasks.forResult(new GoogleSignInAccount(email, email, email, data.getStringExtra(EXTRA_TOKEN)));
    }

    /** Test hook: the result intent of a successful Google sign-in with that account. */
    public static Intent resultIntentForTest(String email, String idToken) {
        return new Intent().putExtra(EXTRA_EMAIL, email).putExtra(EXTRA_TOKEN, idToken);
    }
}
