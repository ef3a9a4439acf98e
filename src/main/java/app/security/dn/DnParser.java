/*
 * Reads an RFC 2253 distinguished name one token at a time. nextKeyword returns each attribute
 * type and leaves cursor on the first character of its value. nextChar steps past an escape
 * backslash and returns the escaped character, or the character decoded from hex pairs, and
 * hexPair turns two hex digits into a byte. All three share cursor, chars, length and name, so
 * calls must follow the order of the text. A second constructor instead derives one-time signature
 * parameters from a tree digest into the same fields; the parsing methods cast chars to char[], so
 * they work only on instances built from a principal.
 */
package app.security.dn;

import asn1.ObjectIdentifier;
import crypto.HashFunction;
import wots.DigestLookup;
import wots.WotsMath;
import wots.WotsOid;

import java.util.Objects;

import javax.security.auth.x500.X500Principal;

public final class DnParser {
    /**
     * Index of the character being read; nextChar leaves it on the last character it consumed. The
     * digest constructor stores 16 here.
     */
    public int cursor;

    /**
     * One past the last character of the keyword most recently read; the digest constructor stores
     * a derived count here instead.
     */
    public int keywordEnd;

    /**
     * Start of that keyword, moved past an "OID." prefix when one is present; the digest
     * constructor stores keywordEnd + levels here.
     */
    public int keywordStart;

    /**
     * Number of characters in the DN, or the digest output length in bytes.
     */
    public final int length;

    /**
     * The RFC 2253 form of the principal, or the entry found in WotsOid.LOOKUP.
     */
    public final Object name;
    /**
     * A char array of the DN, or the tree digest identifier itself.
     */
    public Object chars;
    /**
     * Set only by the digest constructor.
     */
    public int levels;

    // Derives the one-time signature parameters (w = 16) for the given tree digest.
    public DnParser(ObjectIdentifier treeDigest)
    {
        Objects.requireNonNull(treeDigest, "treeDigest == null");
        this.chars = treeDigest;
        HashFunction digest = DigestLookup.forOid(treeDigest);
        // The SHAKE functions get fixed lengths, 32 bytes for SHAKE128 and 64 for SHAKE256, rather
        // than what getDigestSize reports; any other algorithm uses its digest size.
        switch (digest.getAlgorithmName())
        {
            case "SHAKE128":
                this.length = 32;

                break;
            case "SHAKE256":
                this.length = 64;

                break;
            default:
                this.length = digest.getDigestSize();
                break;
        }
             this.cursor = 16;
            // Assuming WotsMath.log2 is the base-2 logarithm, a 32-byte length gives ceil(256 / 4)
            // = 64 here, then levels = floor(log2(15 * 64) / 4) + 1 = 3, so keywordStart becomes
            // 67.
            this.keywordEnd = (int)Math.ceil((double) (8 * length) / WotsMath.log2(16));
             this.levels = (int)Math.floor(WotsMath.log2((cursor - 1)* keywordEnd)/ WotsMath.log2(cursor)) + 1;
            this.keywordStart = keywordEnd + levels;
            String algorithmName = digest.getAlgorithmName();
            Objects.requireNonNull(algorithmName, "algorithmName == null");
             // The key combines the algorithm name, length, the value 16 and keywordStart; a
             // missing entry leaves name null, and the check below then throws.
             this.name= WotsOid.LOOKUP.get(WotsOid.lookupKey(algorithmName, length, cursor, keywordStart));

        if (name == null)
        {
            throw new IllegalArgumentException("cannot find OID for digest algorithm: " + digest.getAlgorithmName());
        }
    }


    /**
     * Parsing starts with cursor at 0, since int fields default to zero; keywordStart, keywordEnd
     * and levels also start at zero.
     */
    public DnParser(X500Principal principal) {
        this.name = principal.getName(X500Principal.RFC2253);
        this.length = ((String)this.name).length();
        this.chars = ((String)this.name).toCharArray();
    }

    /**
     * Reads chars[i] and chars[i + 1] as one byte without moving cursor, and throws if the pair
     * runs past the end. Letters are shifted by their ASCII codes: 'c' is 99, so 99 - 87 = 12, and
     * 'A' is 65, so 65 - 55 = 10.
     */
    public int hexPair(int i) {
        int next = i + 1;
        if (next >= this.length) {
            throw new IllegalStateException("Malformed DN: " + (String)this.name);
        } else {
            Object authentication = this.chars;
           char hi = (char)((char[])authentication)[i];
            int high;
            if (hi >= '0' && hi <= '9') {
                high = hi - '0';
            } else if (hi >= 'a' && hi <= 'f') {
                high = hi - 87;
            } else if (hi >= 'A' && hi <= 'F') {
                high = hi - 55;
            } else {
                throw new IllegalStateException("Malformed DN: " + (String)this.name);
            }

            authentication = this.chars;
            char lo = (char)((char[])authentication)[next];
            int low;
            if (lo >= '0' && lo <= '9') {
                low = lo - '0';
            } else if (lo >= 'a' && lo <= 'f') {
                low = lo - 87;
            } else {
                if (lo < 'A' || lo > 'F') {
                    throw new IllegalStateException("Malformed DN: " + (String)this.name);
                }

                low = lo - 55;
            }

            // The high digit shifted by 4 plus the low digit: "3F" gives 3 * 16 + 15 = 63.
            return (high << 4) + low;
        }
    }

    /**
     * Returns the next attribute type, or null when only spaces remain; it throws when the text
     * ends before an '='.
     */
    public String nextKeyword() {
        int pos;
        int end;
        while (true) {
            pos = this.cursor;
            end = this.length;
            if (pos >= end || ((char[]) this.chars)[pos] != ' ') {
                break;
            }
            pos++;
            this.cursor = pos;
        }

        if (pos == end) {
            return null;
        }
        // Marks the first non-space character as the keyword's start.
        this.keywordStart = pos;

        // Scans until '=' or a space ends the keyword.
        do {
            pos++;
            this.cursor = pos;
            if (pos >= this.length) {
                break;
            }
        } while (((char[]) this.chars)[pos] != '=' && ((char[]) this.chars)[pos] != ' ');

        if (pos >= this.length) {
            throw new IllegalStateException("Unexpected end of DN: " + (String)this.name);
        }
        this.keywordEnd = pos;

        // A space after the type is allowed only if further spaces lead to '='; anything else
        // throws.
        if (((char[]) this.chars)[pos] == ' ') {
            int current;
            int limit;
            while (true) {
                current = this.cursor;
                limit = this.length;
                if (current >= limit) {
                    break;
                }
                if (((char[]) this.chars)[current] == '=' || ((char[]) this.chars)[current] != ' ') {
                    break;
                }
                current++;
                this.cursor = current;
            }
            if (((char[]) this.chars)[current] != '=' || current == limit) {
                throw new IllegalStateException("Unexpected end of DN: " + (String)this.name);
            }
        }

        // Moves past '=' and any spaces after it, so cursor ends on the value's first character,
        // or on length when the value is empty.
        do {
            this.cursor++;
        } while (this.cursor < this.length && ((char[]) this.chars)[this.cursor] == ' ');

        int keyEnd = this.keywordEnd;
        int keyStart = this.keywordStart;
        // Skips an "OID." prefix on the attribute type.
        if (keyEnd - keyStart > 4) {
            char[] buffer = (char[]) this.chars;
            if (buffer[keyStart + 3] == '.'
                    && (buffer[keyStart] == 'O' || buffer[keyStart] == 'o')
                    && (buffer[keyStart + 1] == 'I' || buffer[keyStart + 1] == 'i')
                    && (buffer[keyStart + 2] == 'D' || buffer[keyStart + 2] == 'd')) {
                this.keywordStart = keyStart + 4;
            }
        }

        return new String((char[]) this.chars, this.keywordStart, keyEnd - this.keywordStart);
    }

    /**
     * Call with cursor on a backslash. It moves one step and returns that character as is when it
     * is a special one such as ',', '+', '=' or '\\'; otherwise it decodes hex pairs and leaves
     * cursor on the last hex digit read.
     */
    public char nextChar() {
        int pos = this.cursor + 1;
        this.cursor = pos;
        if (pos == this.length) {
            throw new IllegalStateException("Unexpected end of DN: " + (String)this.name);
        }
        Object buffer = this.chars;
        char rv = ((char[]) buffer)[pos];
        if (rv != ' ' && rv != '%' && rv != '\\' && rv != '_' && rv != '"' && rv != '#') {
            switch(rv) {
                case '*':
                case '+':
                case ',':
                    break;
                default:
                    switch(rv) {
                        case ';':
                        case '<':
                        case '=':
                        case '>':
                            break;
                        default: {
                            // Decodes an escaped UTF-8 sequence of hex pairs.
                            int value = this.hexPair(pos);
                            ++this.cursor;
                            char rv2 = '?';
                            // Values below 128 are returned as one character. Lead bytes 192 to
                            // 247 start a multi-byte sequence, while 128 to 191 and 248 or more
                            // give '?'.
                            if (value >= 128) {
                                if (value < 192 || value > 247) {
                                    return rv2;
                                }

                                int count;
                                // Lead byte masks: 110xxxxx keeps 5 bits and needs 1 more byte,
                                // 1110xxxx keeps 4 bits and needs 2, and 11110xxx keeps 3 bits and
                                // needs 3.
                                if (value <= 223) {
                                    value &= 0x1f;
                                    count = 1;
                                } else if (value <= 239) {
                                    count = 2;
                                    value &= 0xf;
                                } else {
                                    count = 3;
                                    value &= 7;
                                }

                                // Each continuation byte must be written as a backslash and a hex
                                // pair of the form 10xxxxxx, adding 6 bits; otherwise '?' is
                                // returned with cursor where the check stopped. For \C3\A9, 0xC3
                                // masks to 3 and 0xA9 adds 0x29, giving 3 * 64 + 41 = 233, 'é'.
                                for (int i = 0; i < count; ++i) {
                                    int next = this.cursor + 1;
                                    this.cursor = next;
                                    if (next == this.length || ((char[]) this.chars)[next] != '\\') {
                                        return rv2;
                                    }
                                    next++;
                                    this.cursor = next;
                                    int part = this.hexPair(next);
                                    ++this.cursor;
                                    if ((part & 0xc0) != 128) {
                                        return rv2;
                                    }
                                    value = (value << 6) + (part & 0x3f);
                                }
                            }

                            rv2 = (char) value;
                            return rv2;
                        }
                    }
                    break;
            }
        }

        return ((char[]) buffer)[pos];
    }

}
