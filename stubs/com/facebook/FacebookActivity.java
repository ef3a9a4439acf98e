// Stand-in for com.facebook.FacebookActivity (the Facebook SDK's login screen, which LoginButton
// opens): the plain account picker of the Google sign-in stand-in (SignInHubActivity) for a
// Facebook account. It hands back an access token that carries the account's e-mail (the Firebase
// Auth stand-in reads it after ACCESS_TOKEN_PREFIX); back cancels. Needs its manifest entry.
package com.facebook;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

public class FacebookActivity extends SignInHubActivity {
    public static final String ACCESS_TOKEN_PREFIX = "facebook-access-token:";
    static final String EXTRA_TOKEN = "com.facebook.AccessToken.token";
    static final String EXTRA_USER_ID = "com.facebook.AccessToken.userId";

    @Override
    protected String service() {
        return "Facebook";
    }

    @Override
    protected Intent result(String account) {
        return new Intent().putExtra(EXTRA_TOKEN, ACCESS_TOKEN_PREFIX + account).putExtra(EXTRA_USER_ID, account);
    }

    /** The access token in the login screen's result. */
    public static AccessToken accessToken(Intent result) {
        return new AccessToken(result.getStringExtra(EXTRA_TOKEN), result.getStringExtra(EXTRA_USER_ID));
    }
}
