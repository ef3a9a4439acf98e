// Stand-in for com.google.firebase.firestore.Query (Cloud Firestore): equality filters, ordering
// and a limit over the documents of one collection of the in-process store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    final FirebaseFirestore firestore;
    final String collectionPath;
    final List<Object[]> filters;
    final List<Object[]> orders;
    final long limit;

    Query(FirebaseFirestore firestore, String collectionPath, List<Object[]> filters, List<Object[]> orders, long limit) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.filters = filters;
        this.orders = orders;
        this.limit = limit;
    }

    public FirebaseFirestore getFirestore() {
        return firestore;
    }

    public Query whereEqualTo(String field, Object value) {
        List<Object[]> f = new ArrayList<>(filters);
        f.add(new Object[]{field, ValueMapper.serialize(value)});
        return new Query(firestore, collectionPath, f, orders, limit);
    }

    public Query orderBy(String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    public Query orderBy(String field, Direction direction) {
        List<Object[]> o = new ArrayList<>(orders);
        o.add(new Object[]{field, direction});
        return new Query(firestore, collectionPath, filters, o, limit);
    }

    public Query limit(long limit) {
        if (limit <= 0) {
            throw new IllegalArgumentException("Invalid Query. Query limit (" + limit + ") is invalid. Limit must be positive.");
        }
        return new Query(firestore, collectionPath, filters, orders, limit);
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
        if (!orders.isEmpty()) {
            Collections.sort(docs, (a, b) -> {
                for (Object[] order : orders) {
                    int c = ValueMapper.compare(ValueMapper.getPath(a.rawData(), (String) order[0]),
                            ValueMapper.getPath(b.rawData(), (String) order[0]));
                    if (c != 0) {
                        return order[1] == Direction.DESCENDING ? -c : c;
                    }
                }
                return a.getId().compareTo(b.getId());
            });
        }
        if (limit > 0 && docs.size() > limit) {
            docs = new ArrayList<>(docs.subList(0, (int) limit));
        }
        return new QuerySnapshot(this, docs, diff(previous == null ? Collections.emptyList() : previous, docs));
    }

    private boolean matches(Map<String, Object> data) {
        for (Object[] filter : filters) {
            Object actual = ValueMapper.getPath(data, (String) filter[0]);
            if (actual == ValueMapper.MISSING || ValueMapper.compare(actual, filter[1]) != 0) {
                return false;
            }
        }
        for (Object[] order : orders) {
            // as in Firestore, a document without the ordered field is left out
            if (ValueMapper.getPath(data, (String) order[0]) == ValueMapper.MISSING) {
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
        List<String> remaining = new ArrayList<>(beforeIds);
        for (int i = 0; i < before.size(); i++) {
            QueryDocumentSnapshot d = before.get(i);
            if (!afterIds.contains(d.getReference().getPath())) {
                int oldIndex = remaining.indexOf(d.getReference().getPath());
                remaining.remove(oldIndex);
                changes.add(new DocumentChange(d, DocumentChange.Type.REMOVED, oldIndex, -1));
            }
        }
        for (int i = 0; i < after.size(); i++) {
            QueryDocumentSnapshot d = after.get(i);
            int at = beforeIds.indexOf(d.getReference().getPath());
            if (at < 0) {
                changes.add(new DocumentChange(d, DocumentChange.Type.ADDED, -1, i));
            } else if (!ValueMapper.deepEquals(before.get(at).rawData(), d.rawData())) {
                changes.add(new DocumentChange(d, DocumentChange.Type.MODIFIED, remaining.indexOf(d.getReference().getPath()), i));
            }
        }
        return changes;
    }
}
