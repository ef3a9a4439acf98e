// Stand-in for com.google.firebase.firestore.DocumentChange (Cloud Firestore).
package com.google.firebase.firestore;

/**
 * Lacks Firestore's getOldIndex() and getNewIndex().
 */
public class DocumentChange {
    public enum Type { ADDED, MODIFIED, REMOVED }

    private final Type type;
    private final QueryDocumentSnapshot document;

    DocumentChange(QueryDocumentSnapshot document, Type type) {
        this.type = type;
        this.document = document;
    }

    public Type getType() {
        return type;
    }

    public QueryDocumentSnapshot getDocument() {
        return document;
    }
}
