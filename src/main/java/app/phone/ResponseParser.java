package app.phone;

/**
 * Reads a JSON response body into the object that parses it, and returns that object.
 */
public interface ResponseParser {
    /**
     * Fills the implementing object from jsonData; an unreadable body throws instead of returning.
     */
    ResponseParser parse(String jsonData) throws ResponseParseException;
}
