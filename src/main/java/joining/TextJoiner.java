package joining;

/**
 * Starts joining text onto a prefix: the separator is appended only after a non-empty prefix, so
 * joining onto "" adds no leading separator.
 */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static StringBuilder withSeparator(String prefix, String separator) {
        // A null prefix counts as empty; ("a", ", ") gives "a, " and ("", ", ") gives "".
        StringBuilder builder = new StringBuilder(prefix == null ? "" : prefix);
        if (builder.length() > 0) {
            builder.append(separator);
        }
        return builder;
    }
}
