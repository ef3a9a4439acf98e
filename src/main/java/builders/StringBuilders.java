package builders;

/**
 * Starts the StringBuilder of a data class's toString.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder of(String start) {
        // Both factories are identical, and each returns a new builder seeded with start.
        return new StringBuilder(start);
    }

    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }
}
