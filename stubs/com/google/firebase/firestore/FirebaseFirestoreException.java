// Stand-in for com.google.firebase.firestore.FirebaseFirestoreException (Cloud Firestore).
package com.google.firebase.firestore;

import com.google.firebase.FirebaseException;

/**
 * Drops code, which Firestore's getCode() returns.
 */
public class FirebaseFirestoreException extends FirebaseException {
    public enum Code { NOT_FOUND }

    public FirebaseFirestoreException(String detailMessage, Code code) {
        super(detailMessage);
    }
}
