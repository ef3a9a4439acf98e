package strings;

/**
 * Starts the StringBuilder of a data class's toString (the helper R8 outlined from the generated
 * code).
 */
public final class StringBuilderFactory {
    private StringBuilderFactory() {
    }

    public static StringBuilder start(String start) {
        return new StringBuilder(start);
    }
}
