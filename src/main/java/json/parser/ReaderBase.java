package json.parser;

import java.io.IOException;

/**
 * Base of the JSON text readers: the reading position, the current character ((char) 26 at the
 * end of the input), the options, and the helpers readString uses.
 */
public abstract class ReaderBase {
    /** Option bit: the reader is in unquoted mode, so a single quote is an ordinary character. */
    public static final int UNQUOTED = 1;
    /** Option bit: single-quoted strings are accepted (read as plain text). */
    public static final int SINGLE_QUOTES = 2;
    /** Option bit: control characters inside strings are accepted instead of rejected. */
    public static final int LENIENT = 8;

    /** The end-of-input marker the readers put in current. */
    public static final char EOI = (char) 26;

    public final boolean unquoted;
    public final boolean singleQuotes;
    public final boolean lenient;

    /**
     * The characters that end a plain (unquoted) value: , : ] } and the end-of-input marker.
     */
    public final boolean[] plainChars = new boolean[128];

    public char current;
    public int position;
    /** The last string read. */
    public String value;
    /** Collects the characters of a string that holds escapes. */
    public final TextBuilder builder = new TextBuilder();

    /**
     * Options combine bits, e.g. SINGLE_QUOTES | LENIENT is 10; unknown bits are ignored.
     */
    public ReaderBase(int options) {
        unquoted = (options & UNQUOTED) != 0;
        singleQuotes = (options & SINGLE_QUOTES) != 0;
        lenient = (options & LENIENT) != 0;
        // Only these characters end a plain value; whitespace does not, so the value runs up to
        // the next of them.
        plainChars[','] = true;
        plainChars[':'] = true;
        plainChars[']'] = true;
        plainChars['}'] = true;
        plainChars[EOI] = true;
    }

    /** Moves to the next character of the input. */
    public abstract void next();

    /** Moves past the current character without looking at it. */
    public abstract void skipChar();

    /** Reads the string that starts at the current character into value. */
    public abstract void readString() throws JsonParseException, IOException;

    /** Moves forward up to the first character marked in stop (or the end of the input). */
    public void scanPlain(boolean[] stop) {
        for (;;) {
            // The end marker stops the scan even when stop does not mark it, so the loop cannot
            // run past the input.
            if (current == EOI) {
                return;
            }
            // Characters at 128 or above never stop the scan, since the table covers ASCII only.
            if (current < 128 && stop[current]) {
                return;
            }
            next();
        }
    }

    /** Reads the next digits hex digits and returns the character they encode. */
    public char readHex(int digits) throws JsonParseException {
        int code = 0;
        for (int i = 0; i < digits; i++) {
            // Shift, then add the digit: "1F" gives 1, then 1 * 16 + 15 = 31.
            code = code * 16;
            // The reader moves before each digit, so it must start on the character before the
            // first one (the u or x).
            next();
            char ch = current;
            if (ch >= '0' && ch <= '9') {
                code += ch - '0';
            } else if (ch >= 'A' && ch <= 'F') {
                code += ch - 'A' + 10;
            } else if (ch >= 'a' && ch <= 'f') {
                code += ch - 'a' + 10;
            } else if (ch == EOI) {
                throw new JsonParseException(position, JsonParseException.UNEXPECTED_EOF, null);
            } else {
                throw new JsonParseException(position, JsonParseException.UNEXPECTED_UNICODE, ch);
            }
        }
        // Four digits fill a char; with more, only the low 16 bits are kept.
        return (char) code;
    }

    /**
     * A growing character buffer; start is the index of the last character held, so setting it to
     * -1 empties the buffer.
     */
    public static final class TextBuilder {
        public int start = -1;
        private char[] chars = new char[32];

        public void append(char ch) {
            start++;
            // When full the buffer doubles: 32, 64, 128 and so on.
            if (start == chars.length) {
                chars = java.util.Arrays.copyOf(chars, chars.length * 2);
            }
            chars[start] = ch;
        }

        @Override
        public String toString() {
            // start + 1 characters are held, so start -1 gives the empty string.
            return new String(chars, 0, start + 1);
        }
    }
}
