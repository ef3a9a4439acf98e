package util;

/**
 * String helpers: a text joined with a value, and an empty text read as null.
 */
public final class Strings {
    private Strings() {
    }

    /** The text followed by the value's string form ("null" for null), as {@code text + value}. */
    public static String concat(String text, Object value) {
        // A null text gives "null" as well, so this never throws.
        return text + value;
    }

    /** null for a null or empty text, else the text itself (optString gives "" for a missing key). */
    public static String normalize(String text) {
        // A blank text such as " " is kept as it is.
        return text == null || text.isEmpty() ? null : text;
    }
}
