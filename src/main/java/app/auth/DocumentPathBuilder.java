/*
 * Builds a reference to rootCollection/uid/collection/docId in the default Firestore instance
 * without reading or writing it. The value argument is only passed to checkNotNullParameter under
 * exceptionLabel and plays no part in the path.
 */
package app.auth;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;

import intrinsics.Preconditions;

public final class DocumentPathBuilder {

  public static DocumentReference documentPath(String value, String exceptionLabel, String rootCollection, String uid, String collection, String docId) {
    Preconditions.checkNotNullParameter(value, exceptionLabel);
    FirebaseFirestore instance = FirebaseFirestore.getInstance();
    DocumentReference path = instance.collection(rootCollection).document(uid).collection(collection)
        .document(docId);
    return path;
  }
}
