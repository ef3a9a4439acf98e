package app.phone;

/**
 * A response body a ResponseParser could not read.
 */
public class ResponseParseException extends Exception {
    public ResponseParseException(String message, Throwable cause) {
        // Keeps the cause so the underlying stack trace survives the wrap.
        super(message, cause);
    }
}
