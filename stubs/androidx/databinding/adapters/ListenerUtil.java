// Stand-in for androidx.databinding:databinding-adapters (not served by any registry): ListenerUtil.
package androidx.databinding.adapters;

import android.util.SparseArray;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public class ListenerUtil {
    private static final SparseArray<WeakHashMap<View, WeakReference<?>>> sListeners =
            new SparseArray<>();

    /**
     * Remembers the listener a binding adapter set on a view under the given key and returns the
     * one it set before (so the adapter can remove it).
     */
    @SuppressWarnings("unchecked")
    public static <T> T trackListener(View view, T listener, int listenerResourceId) {
        synchronized (sListeners) {
            WeakHashMap<View, WeakReference<?>> listeners = sListeners.get(listenerResourceId);
            if (listeners == null) {
                listeners = new WeakHashMap<>();
                sListeners.put(listenerResourceId, listeners);
            }
            final WeakReference<T> oldValue;
            if (listener == null) {
                oldValue = (WeakReference<T>) listeners.remove(view);
            } else {
                oldValue = (WeakReference<T>) listeners.put(view, new WeakReference<>(listener));
            }
            if (oldValue == null) {
                return null;
            } else {
                return oldValue.get();
            }
        }
    }
}
