// Stand-in for com.google.firebase.firestore.FirebaseFirestore (Cloud Firestore). The app's cloud
// data lives in an in-process store (InProcessStore): collections, documents, sub-collections,
// set/update/delete/get, equality queries with ordering and limits, snapshot listeners fired on
// the main looper after every change, and Tasks that complete on the main looper.
// Test hooks: clearForTest() empties the store; documentsForTest() lists the stored paths.
package com.google.firebase.firestore;

import java.security.SecureRandom;
import java.util.List;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String AUTO_ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    final InProcessStore store = new InProcessStore();

    private FirebaseFirestore() {
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        String path = normalize(collectionPath);
        if (path.split("/").length % 2 != 1) {
            throw new IllegalArgumentException("Invalid collection reference. Collection references must have an odd number of segments, but " + path + " has " + path.split("/").length);
        }
        return new CollectionReference(this, path);
    }

    public DocumentReference document(String documentPath) {
        String path = normalize(documentPath);
        if (path.split("/").length % 2 != 0) {
            throw new IllegalArgumentException("Invalid document reference. Document references must have an even number of segments, but " + path + " has " + path.split("/").length);
        }
        return new DocumentReference(this, path);
    }

    private static String normalize(String path) {
        if (path == null || path.isEmpty()) {
            throw new IllegalArgumentException("Provided path must not be empty.");
        }
        // Repeated slashes are collapsed here; Firestore rejects a path containing "//" with
        // IllegalArgumentException.
        String p = path.replaceAll("/+", "/");
        if (p.startsWith("/")) {
            p = p.substring(1);
        }
        if (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }

    static String autoId() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            sb.append(AUTO_ID_CHARS.charAt(RANDOM.nextInt(AUTO_ID_CHARS.length())));
        }
        return sb.toString();
    }

    /** Test hook: forgets every document and listener. */
    public static synchronized void clearForTest() {
        getInstance().store.clear();
    }

    /** Test hook: the paths of every stored document, sorted. */
    public static List<String> documentsForTest() {
        return getInstance().store.paths();
    }
}
