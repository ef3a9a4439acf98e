package text;

/**
 * Ends a data class's toString: appends the last
 * value and the closing character.
 */
public final class ToStrings {
    private ToStrings() {
    }

    /**
     * A null last value appends "null". The builder keeps the finished text too.
     */
    public static String appendAndClose(StringBuilder builder, Object last, char close) {
        builder.append(last);
        builder.append(close);
        return builder.toString();
    }
}
