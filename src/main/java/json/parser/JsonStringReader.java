/*
 * Reads one JSON string token into value. A single quote with unquoted off needs singleQuotes and
 * takes the scanned plain text. Otherwise the matching quote is found in input: with no backslash,
 * the substring is used directly; with one, the text is decoded character by character into
 * builder. This only works on a JsonStringScanner instance, since it casts itself to reach input.
 */
package json.parser;

import java.io.IOException;

public abstract class JsonStringReader extends ReaderBase {

    public int length;

    @Override
    public void readString() throws JsonParseException, IOException {
        if (!unquoted && current == '\'') {
            if (!singleQuotes) {
                throw new JsonParseException(position, 0, current);
            }
            boolean[] plain = plainChars;
            int start = position;
            scanPlain(plain);
            extract(start, position);
            return;
        }
        char quote = current;
        int index = position + 1;
        int length = this.length;
        JsonStringScanner scanner = (JsonStringScanner) this;
        // Searches for the same quote character as the opening one. For "ab" at position 0, end is
        // 3 and value becomes ab.
        int end = scanner.input.indexOf(quote, index);
        if (end == -1) {
            throw new JsonParseException(length, 3, null);
        }
        int start = position + 1;
        value = scanner.input.substring(start, end);
        int backslash = value.indexOf('\\');
        // An escaped quote would stop end too early, so any backslash discards the fast result and
        // decoding restarts from the opening quote.
        if (backslash != -1) {
            builder.start = -1;
        } else {
            if (!lenient) {
                for (int i = 0, len = value.length(); i < len; ++i) {
                    char ch = value.charAt(i);
                    if (ch >= '\0' && (ch <= '\37' || ch == '\177')) {
                        throw new JsonParseException(position + i, 0, ch);
                    }
                }
            }
            // Moves onto the closing quote, and next then steps past it, for example from 3 to 4.
            position = end;
            next();
            return;
        }
        // position is still on the opening quote here, so the first next() reads the first content
        // character.
        quote = current;
        for (; ; ) {
            next();
            char ch = current;
            if (ch == '"' || ch == '\'') {
                // A quote of the other kind does not end the string and falls through to be
                // appended.
                if (quote == ch) {
                    next();
                    value = builder.toString();
                    return;
                }
            } else if (ch == '\\') {
                next();
                switch (current) {
                    case '"' -> builder.append('\"');
                    case '/' -> builder.append('/');
                    case '\\' -> builder.append('\\');
                    case 'b' -> builder.append('\b');
                    case 'f' -> builder.append('\f');
                    case 'n' -> builder.append('\n');
                    case 'r' -> builder.append('\r');
                    case 't' -> builder.append('\t');
                    case 'u' -> builder.append(readHex(4));
                    case 'x' -> builder.append(readHex(2));
                    case '\'' -> builder.append('\'');
                }
                // For the single-letter escapes, the next() at the top of the loop steps past the
                // escape letter. Letters not listed append nothing.
                continue;
            } else if (ch == (char) 26) {
                // end of input reached before the closing quote
                throw new JsonParseException(position - 1, 3, null);
            }
            // Character 26 is left out of this list because it is handled above as end of input.
            switch (ch) {
                case '\000', '\001', '\002', '\003', '\004', '\005',
                        '\006', '\007', '\010', '\011', '\012', '\013',
                        '\014', '\015', '\016', '\017', '\020', '\021',
                        '\022', '\023', '\024', '\025', '\026', '\027',
                        '\030', '\031', '\033', '\034', '\035', '\036',
                        '\037', '\177':
                    if (!lenient) {
                        throw new JsonParseException(position, 0, current);
                    }
                    continue;
            }
            builder.append(ch);
        }
    }

    public void extract(int start, int end) {
        JsonStringScanner scanner = (JsonStringScanner) this;
        value = scanner.input.substring(start, end).trim();
    }

    public JsonStringReader(int options) {
        super(options);
    }

}
