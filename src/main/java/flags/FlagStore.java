/*
 * Process-wide map of flags keyed by ObjectKey. isSet is true only when the stored value is
 * Boolean true, so absent keys and non-Boolean values count as not set.
 */
package flags;

import keys.ObjectKey;
import intrinsics.Preconditions;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FlagStore {
    public static final Map<Object, Object> flags = new LinkedHashMap();

    public static final <T extends ObjectKey<?>> boolean isSet(T key) {
        Object obj = flags.get(key);
        return Preconditions.areEqual((Boolean) (obj instanceof Boolean ? obj : null), (Object) true);
    }
}
