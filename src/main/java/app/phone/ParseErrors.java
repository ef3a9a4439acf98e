package app.phone;

/**
 * Builds the exception a ResponseParser throws when a body can't be read.
 */
public final class ParseErrors {
    private ParseErrors() {
    }

    /** Names the parser (tag) and the body that failed, with the original error as the cause. */
    public static ResponseParseException wrap(Exception e, String tag, String jsonData) {
        // Example: tag "phone", body "{}" gives "Failed to parse phone for string [{}] with
        // exception: ...".
        return new ResponseParseException(
                "Failed to parse " + tag + " for string [" + jsonData + "] with exception: " + e.getMessage(), e);
    }
}
