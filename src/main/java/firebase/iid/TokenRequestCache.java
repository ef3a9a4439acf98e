/*
 * Holds a map from pairs of strings to token tasks, and the executor given at construction;
 * ArrayMap keeps the map compact when it has few entries.
 */
package firebase.iid;

import android.util.Pair;

import androidx.collection.ArrayMap;

import java.util.Map;
import java.util.concurrent.Executor;

import com.google.android.gms.tasks.Task;

/**
 * describe:Token请求缓存
 */

public class TokenRequestCache {

    public final Map<Pair<String, String>, Task<TokenResult>> tokenTasks = new ArrayMap<>();
    public final Executor executor;

    public TokenRequestCache(Executor executor) {
        this.executor = executor;
    }


}
