// Part of the Cloud Firestore stand-in: the in-process document store and its snapshot listeners.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps each document as a deep-copied field map in a path-sorted tree. After every write, and
 * every delete that removes a document, it re-runs each listener's query or document read under
 * one lock. It posts a snapshot to the main thread only for listeners whose view changed. Unlike
 * Cloud Firestore, a write is applied before the call returns and its Task is already complete,
 * and listeners are never passed an error.
 */
final class InProcessStore {
    private final TreeMap<String, Map<String, Object>> documents = new TreeMap<>();
    private final List<Registration> registrations = new CopyOnWriteArrayList<>();

    synchronized Map<String, Object> read(String path) {
        Map<String, Object> data = documents.get(path);
        return data == null ? null : ValueMapper.copyMap(data);
    }

    /** Documents directly inside the collection, keyed by path, ordered by id. */
    synchronized Map<String, Map<String, Object>> childrenOf(String collectionPath) {
        Map<String, Map<String, Object>> result = new LinkedHashMap<>();
        String prefix = collectionPath + "/";
        for (Map.Entry<String, Map<String, Object>> e : documents.tailMap(prefix, true).entrySet()) {
            if (!e.getKey().startsWith(prefix)) {
                break;
            }
            if (e.getKey().indexOf('/', prefix.length()) < 0) {
                result.put(e.getKey(), ValueMapper.copyMap(e.getValue()));
            }
        }
        return result;
    }

    synchronized List<String> paths() {
        return new ArrayList<>(documents.keySet());
    }

    synchronized void clear() {
        documents.clear();
        for (Registration r : registrations) {
            r.removed = true;
        }
        registrations.clear();
    }

    <T> Task<T> completed(T value) {
        return Tasks.forResult(value);
    }

    Task<Void> write(String path, Map<String, Object> fields, boolean merge, boolean mustExist) {
        synchronized (this) {
            Map<String, Object> current = documents.get(path);
            if (mustExist && current == null) {
                return Tasks.forException(new FirebaseFirestoreException(
                        "NOT_FOUND: No document to update: " + path, FirebaseFirestoreException.Code.NOT_FOUND));
            }
            Map<String, Object> next = merge && current != null ? ValueMapper.copyMap(current) : new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : fields.entrySet()) {
                if (mustExist) {
                    ValueMapper.setPath(next, e.getKey(), ValueMapper.copy(e.getValue()));
                } else if (merge && e.getValue() instanceof Map && next.get(e.getKey()) instanceof Map) {
                    next.put(e.getKey(), ValueMapper.mergeMaps(ValueMapper.copyMap(castMap(next.get(e.getKey()))), castMap(e.getValue())));
                } else {
                    next.put(e.getKey(), ValueMapper.copy(e.getValue()));
                }
            }
            documents.put(path, next);
            dispatch();
        }
        // The backend's Firestore-triggered functions (line item / document summaries) run after it.
        com.google.firebase.functions.FirestoreTriggers.afterWrite(path);
        return Tasks.forResult(null);
    }

    Task<Void> delete(String path) {
        boolean deleted;
        synchronized (this) {
            deleted = documents.remove(path) != null;
            if (deleted) {
                dispatch();
            }
        }
        if (deleted) {
            com.google.firebase.functions.FirestoreTriggers.afterWrite(path);
        }
        return Tasks.forResult(null);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> castMap(Object o) {
        return (Map<String, Object>) o;
    }

    ListenerRegistration listen(Query query, EventListener<? super QuerySnapshot> listener) {
        QueryRegistration r = new QueryRegistration(query, listener);
        synchronized (this) {
            registrations.add(r);
            r.refresh(true);
        }
        return r;
    }

    ListenerRegistration listen(DocumentReference ref, EventListener<? super DocumentSnapshot> listener) {
        DocumentRegistration r = new DocumentRegistration(ref, listener);
        synchronized (this) {
            registrations.add(r);
            r.refresh(true);
        }
        return r;
    }

    /** Called under the lock after every change: each listener whose view changed gets a snapshot. */
    private void dispatch() {
        for (Registration r : registrations) {
            r.refresh(false);
        }
    }

    private abstract class Registration implements ListenerRegistration {
        volatile boolean removed;

        abstract void refresh(boolean initial);

        void post(Runnable delivery) {
            TaskExecutors.MAIN_THREAD.execute(() -> {
                if (!removed) {
                    delivery.run();
                }
            });
        }

        @Override
        public void remove() {
            removed = true;
            registrations.remove(this);
        }
    }

    private final class QueryRegistration extends Registration {
        final Query query;
        final EventListener<? super QuerySnapshot> listener;
        List<QueryDocumentSnapshot> last;

        QueryRegistration(Query query, EventListener<? super QuerySnapshot> listener) {
            this.query = query;
            this.listener = listener;
        }

        @Override
        void refresh(boolean initial) {
            QuerySnapshot snapshot = query.run(last);
            if (!initial && snapshot.getDocumentChanges().isEmpty()) {
                return;
            }
            last = new ArrayList<>();
            for (QueryDocumentSnapshot d : snapshot) {
                last.add(d);
            }
            post(() -> listener.onEvent(snapshot, null));
        }
    }

    private final class DocumentRegistration extends Registration {
        final DocumentReference ref;
        final EventListener<? super DocumentSnapshot> listener;
        Map<String, Object> last;

        DocumentRegistration(DocumentReference ref, EventListener<? super DocumentSnapshot> listener) {
            this.ref = ref;
            this.listener = listener;
        }

        @Override
        void refresh(boolean initial) {
            DocumentSnapshot snapshot = ref.snapshot();
            if (!initial && ValueMapper.deepEquals(last, snapshot.rawData())) {
                return;
            }
            last = snapshot.rawData();
            post(() -> listener.onEvent(snapshot, null));
        }
    }
}
