// Stand-in for com.google.firebase.firestore.DocumentReference (Cloud Firestore).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Forwards each read, write and listener for one document path to the shared in-process store.
 * Unlike Firestore, get() returns a Task that is already complete.
 */
public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return path;
    }

    public CollectionReference collection(String collectionPath) {
        return firestore.collection(path + "/" + collectionPath);
    }

    /** Overwrites the document with the fields of data (a Map or an object mapped by its properties). */
    public Task<Void> set(Object data) {
        return firestore.store.write(path, ValueMapper.serializeDocument(data), false, false);
    }

    public Task<Void> set(Object data, SetOptions options) {
        return firestore.store.write(path, ValueMapper.serializeDocument(data), options.merge, false);
    }

    /** Updates the named fields (dotted paths reach nested maps); fails when the document is missing. */
    public Task<Void> update(Map<String, Object> data) {
        Map<String, Object> fields = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : data.entrySet()) {
            fields.put(e.getKey(), ValueMapper.serialize(e.getValue()));
        }
        return firestore.store.write(path, fields, true, true);
    }

    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put(field, value);
        // An unpaired trailing field name is silently dropped, where Firestore throws
        // IllegalArgumentException.
        for (int i = 0; i + 1 < moreFieldsAndValues.length; i += 2) {
            fields.put((String) moreFieldsAndValues[i], moreFieldsAndValues[i + 1]);
        }
        return update(fields);
    }

    public Task<Void> delete() {
        return firestore.store.delete(path);
    }

    public Task<DocumentSnapshot> get() {
        return firestore.store.completed(snapshot());
    }

    public ListenerRegistration addSnapshotListener(EventListener<? super DocumentSnapshot> listener) {
        return firestore.store.listen(this, listener);
    }

    DocumentSnapshot snapshot() {
        return new DocumentSnapshot(this, firestore.store.read(path));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DocumentReference && ((DocumentReference) o).path.equals(path)
                && ((DocumentReference) o).firestore == firestore;
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return "DocumentReference(" + path + ")";
    }
}
