/*
 * Lazily starts a background read of a namespaced store on the executor and hands every caller the
 * same Task, so one load is shared. getTask is synchronized, so concurrent callers cannot start
 * two reads at once.
 */
package remoteconfig.cache;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import storage.StoreReadCallable;
import tasks.Task;
import tasks.Tasks;

public class FetchTaskHolder {
    public static final Map<String, FetchTaskHolder> instances = new HashMap<>();

    public final ExecutorService executor;
    public final NamespacedStore storage;

    public Task<com.google.firebase.remoteconfig.internal.a_2> fetchTask;

    public FetchTaskHolder(ExecutorService executor, NamespacedStore storage) {
        this.executor = executor;
        this.storage = storage;
        fetchTask = null;
    }

    public synchronized Task<com.google.firebase.remoteconfig.internal.a_2> getTask() {
        // A new read starts only when none exists yet or the last one completed unsuccessfully; a
        // pending or successful task is returned as is.
        if (fetchTask == null || (fetchTask.isComplete() && !fetchTask.isSuccessful())) {
            fetchTask = Tasks.call(executor, new StoreReadCallable(storage));
        }
        return fetchTask;
    }
}
