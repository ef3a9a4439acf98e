package strings;

/**
 * Starts a StringBuilder with the given text (the helper R8 outlined from generated toString code).
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }
}
