/*
 * Exposes the standard UTF-8 charset as one shared constant.
 */
package app.util;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class CharsetConstants {
    public static final Charset UTF8 = StandardCharsets.UTF_8;
}
