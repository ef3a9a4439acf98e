package strings;

/**
 * Starts the StringBuilder of a data class's toString.
 */
public final class StringBuilderFactory {
    private StringBuilderFactory() {
    }

    public static StringBuilder start(String start) {
        // A null start throws NullPointerException from the StringBuilder constructor.
        return new StringBuilder(start);
    }
}
