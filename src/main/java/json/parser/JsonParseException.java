package json.parser;

/**
 * A JSON text the reader could not accept: where (position), why (error) and the character or
 * token found there (unexpected, null at the end of the input).
 */
public class JsonParseException extends Exception {
    /** A character that may not stand where it was found. */
    public static final int UNEXPECTED_CHAR = 0;
    /** The input ended inside a value. */
    public static final int UNEXPECTED_EOF = 3;
    /** A \\u or \\x escape with a character that is not a hex digit. */
    public static final int UNEXPECTED_UNICODE = 4;

    /**
     * Where the reader stood when the problem was found.
     */
    public final int position;
    public final int error;
    public final Object unexpected;

    public JsonParseException(int position, int error, Object unexpected) {
        // super must come first, so the message is built from the arguments before the fields are
        // set.
        super(describe(position, error, unexpected));
        this.position = position;
        this.error = error;
        this.unexpected = unexpected;
    }

    private static String describe(int position, int error, Object unexpected) {
        switch (error) {
            case UNEXPECTED_CHAR:
                // unexpected prints as "null" when there is none.
                return "Unexpected character (" + unexpected + ") at position " + position + ".";
            case UNEXPECTED_EOF:
                return "Unexpected end of input at position " + position + ".";
            case UNEXPECTED_UNICODE:
                return "Unexpected unicode escape sequence " + unexpected + " at position " + position + ".";
            // Any other code gets this generic message naming the unexpected value.
            default:
                return "Unexpected " + unexpected + " at position " + position + ".";
        }
    }
}
