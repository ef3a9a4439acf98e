package serialization;

import com.google.gson.GsonBuilder;

import java.util.Map;

/**
 * JSON text of plain maps, lists, strings, numbers and booleans.
 */
public final class JsonUtil {
    private JsonUtil() {
    }

    /** The JSON object text of the map; null values are left out, as JwtClaims expects. */
    public static String toJson(Map<String, ?> map) {
        // HTML escaping is off, so characters such as < and = are written literally.
        return new GsonBuilder().disableHtmlEscaping().create().toJson(map);
    }
}
