package tostring;

/**
 * Ends a data class's toString: appends the last
 * value and the closing character.
 */
public final class ToStringHelper {
    private ToStringHelper() {
    }

    /**
     * A null last value appends "null". The builder keeps the finished text too.
     */
    public static String finish(StringBuilder builder, Object last, char close) {
        builder.append(last);
        builder.append(close);
        return builder.toString();
    }
}
