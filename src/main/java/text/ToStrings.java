package text;

/**
 * Ends a data class's toString (the helper R8 outlined from the generated code): appends the last
 * value and the closing character.
 */
public final class ToStrings {
    private ToStrings() {
    }

    public static String appendAndClose(StringBuilder builder, Object last, char close) {
        builder.append(last);
        builder.append(close);
        return builder.toString();
    }
}
