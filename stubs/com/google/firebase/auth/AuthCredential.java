// Stand-in for com.google.firebase.auth.AuthCredential (Firebase Auth): a credential from a
// sign-in provider (Google, Facebook), handed to FirebaseAuth.signInWithCredential.
package com.google.firebase.auth;

public class AuthCredential {
    final String provider;
    final String token;

    AuthCredential(String provider, String token) {
        this.provider = provider;
        this.token = token;
    }
}
