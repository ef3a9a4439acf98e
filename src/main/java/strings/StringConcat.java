package strings;

/**
 * Concatenates three strings (the parts of a string template).
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String first, String second, String third) {
        // A null part is written as the text "null" and does not throw.
        return first + second + third;
    }
}
