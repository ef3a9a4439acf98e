package strings;

/**
 * Concatenates three strings (the helper R8 outlined from string templates).
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
