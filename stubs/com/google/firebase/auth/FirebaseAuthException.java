// Stand-in for com.google.firebase.auth.FirebaseAuthException (Firebase Auth).
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthException extends FirebaseException {
    /**
     * errorCode is dropped here; the SDK keeps it for getErrorCode.
     */
    public FirebaseAuthException(String errorCode, String detailMessage) {
        super(detailMessage);
    }
}
