// Stand-in for com.google.firebase.firestore.Query (Cloud Firestore): equality filters over the
// documents of one collection of the in-process store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Filters the direct children of one collection by equality and diffs each result against the
 * listener's previous one. Unlike Firestore, get() returns an already-completed Task rather than
 * one that finishes after a server round trip.
 */
public class Query {
    final FirebaseFirestore firestore;
    final String collectionPath;
    final List<Object[]> filters;

    Query(FirebaseFirestore firestore, String collectionPath, List<Object[]> filters) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.filters = filters;
    }

    public Query whereEqualTo(String field, Object value) {
        List<Object[]> f = new ArrayList<>(filters);
        f.add(new Object[]{field, ValueMapper.serialize(value)});
        return new Query(firestore, collectionPath, f);
    }

    public Task<QuerySnapshot> get() {
        return firestore.store.completed(run(null));
    }

    public ListenerRegistration addSnapshotListener(EventListener<? super QuerySnapshot> listener) {
        return firestore.store.listen(this, listener);
    }

    /** Runs the query on the store; changes are computed against the previous result, if any. */
    QuerySnapshot run(List<QueryDocumentSnapshot> previous) {
        List<QueryDocumentSnapshot> docs = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> e : firestore.store.childrenOf(collectionPath).entrySet()) {
            if (matches(e.getValue())) {
                docs.add(new QueryDocumentSnapshot(firestore.document(e.getKey()), e.getValue()));
            }
        }
        return new QuerySnapshot(docs, diff(previous == null ? Collections.emptyList() : previous, docs));
    }

    private boolean matches(Map<String, Object> data) {
        for (Object[] filter : filters) {
            Object actual = ValueMapper.getPath(data, (String) filter[0]);
            if (actual == ValueMapper.MISSING || ValueMapper.compare(actual, filter[1]) != 0) {
                return false;
            }
        }
        return true;
    }

    private static List<DocumentChange> diff(List<QueryDocumentSnapshot> before, List<QueryDocumentSnapshot> after) {
        List<DocumentChange> changes = new ArrayList<>();
        List<String> beforeIds = new ArrayList<>();
        for (QueryDocumentSnapshot d : before) {
            beforeIds.add(d.getReference().getPath());
        }
        List<String> afterIds = new ArrayList<>();
        for (QueryDocumentSnapshot d : after) {
            afterIds.add(d.getReference().getPath());
        }
        for (QueryDocumentSnapshot d : before) {
            if (!afterIds.contains(d.getReference().getPath())) {
                changes.add(new DocumentChange(d, DocumentChange.Type.REMOVED));
            }
        }
        for (QueryDocumentSnapshot d : after) {
            int at = beforeIds.indexOf(d.getReference().getPath());
            if (at < 0) {
                changes.add(new DocumentChange(d, DocumentChange.Type.ADDED));
            } else if (!ValueMapper.deepEquals(before.get(at).rawData(), d.rawData())) {
                changes.add(new DocumentChange(d, DocumentChange.Type.MODIFIED));
            }
        }
        return changes;
    }
}
