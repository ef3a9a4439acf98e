// Stand-in for com.google.firebase.auth.FirebaseAuthUserCollisionException (Firebase Auth): e-mail already in use.
package com.google.firebase.auth;

public class FirebaseAuthUserCollisionException extends FirebaseAuthException {
    public FirebaseAuthUserCollisionException(String errorCode, String detailMessage) {
        super(errorCode, detailMessage);
    }
}
