/*
 * Pairs an Android context with a namespace string, alongside a static string-keyed map for
 * instances.
 */
package remoteconfig.cache;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class NamespacedStore {
    public static final Map<String, NamespacedStore> instances = new HashMap<>();
    public final Context context;
    public final String namespace;

    public NamespacedStore(Context context, String namespace) {
        this.context = context;
        this.namespace = namespace;
    }
}
