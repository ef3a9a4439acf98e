package builders;

/**
 * Starts the StringBuilder of a data class's toString (the helper R8 outlined from the generated
 * code).
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder of(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }
}
