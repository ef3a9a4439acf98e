package strings;

/**
 * Starts a StringBuilder with the given text (the start of a data class's toString).
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder create(String start) {
        // A null start throws NullPointerException from the StringBuilder constructor.
        return new StringBuilder(start);
    }
}
