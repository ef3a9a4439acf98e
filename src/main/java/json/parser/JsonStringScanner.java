/*
 * Reads from an in-memory String. next and skipChar both advance position by one and load current,
 * using char 26 once position reaches length.
 */
package json.parser;

public class JsonStringScanner extends JsonStringReader {

    public String input;

    public JsonStringScanner(int options) {
        super(options);
    }

    // (char) 26 marks the end of the input
    @Override
    public void next() {
        current = ++position < length ? input.charAt(position) : (char) 26;
    }

    @Override
    public void skipChar() {
        current = ++position < length ? input.charAt(position) : (char) 26;
    }

}
