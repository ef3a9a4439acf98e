// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInClient (Google Sign-In).
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context.getApplicationContext();
        this.options = options;
    }

    /** The sign-in screen's intent: the account picker (stand-in SignInHubActivity, which needs its manifest entry). */
    public Intent getSignInIntent() {
        return new Intent(GoogleSignIn.ACTION_SIGN_IN).putExtra("serverClientId", options.serverClientId)
                .setClassName(context, SignInHubActivity.class.getName());
    }

    /**
     * Does nothing and completes at once; Google Sign-In's signOut also clears the remembered
     * signed-in account.
     */
    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
