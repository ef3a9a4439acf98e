/*
 * Every public method goes through print with a priority. print formats the message, adds any
 * stack trace, and makes one Log.println call under the tag. The named methods and the short names
 * differ only in the priority they pass, and verbose and info are the two other levels. Formatting
 * never throws, so a bad pattern still logs its text.
 */
package logging;

import android.util.Log;

/**
 * The app's logger: a small Timber-like front over android.util.Log. Every call takes a message
 * (formatted with String.format when arguments are given) and/or a Throwable; the short names
 * a/c/d/e/f/h are the ones the callers use (a, d: debug; c, e, f: error; h: warn).
 */
public final class AppLogger {
    /**
     * The tag is the same for all levels, so filtering by it shows the whole app's log.
     */
    public static final String TAG = "Ixdenor";

    private AppLogger() {
    }

    private static String format(String message, Object... args) {
        if (message == null) {
            return "null";
        }
        // Without arguments the message is left as it is, so a text such as "100%" logs unchanged
        // and is never read as a pattern.
        if (args == null || args.length == 0) {
            return message;
        }
        try {
            return String.format(message, args);
        } catch (RuntimeException ignored) {
            return message;
        }
    }

    private static void print(int priority, Throwable t, String message, Object... args) {
        // A null message stays null here, so a call with only a Throwable logs just the trace.
        String text = message == null ? null : format(message, args);
        if (t != null) {
            String trace = Log.getStackTraceString(t);
            // With both, the text is the message, a newline, then the trace; for example e(t,
            // "Load %s", "a") logs "Load a" above the trace.
            text = text == null ? trace : text + "\n" + trace;
        }
        // The "null" fallback is reached only when both the message and the Throwable are null.
        Log.println(priority, TAG, text == null ? "null" : text);
    }

    // ---- verbose ----
    public static void verbose(String message, Object... args) { print(Log.VERBOSE, null, message, args); }

    // ---- debug ----
    public static void debug(String message, Object... args) { print(Log.DEBUG, null, message, args); }
    public static void log(String message, Object... args) { print(Log.DEBUG, null, message, args); }
    public static void logDebug(String message, Object... args) { print(Log.DEBUG, null, message, args); }
    public static void logMessage(String message, Object... args) { print(Log.DEBUG, null, message, args); }
    public static void a(String message, Object... args) { print(Log.DEBUG, null, message, args); }
    public static void d(String message, Object... args) { print(Log.DEBUG, null, message, args); }
    /**
     * The message is null, so only the stack trace is logged, at debug level.
     */
    public static void d(Throwable t) { print(Log.DEBUG, t, null); }

    // ---- info ----
    public static void info(String message, Object... args) { print(Log.INFO, null, message, args); }
    public static void logInfo(String message, Object... args) { print(Log.INFO, null, message, args); }

    // ---- warn ----
    public static void warn(String message, Object... args) { print(Log.WARN, null, message, args); }
    public static void h(String message, Object... args) { print(Log.WARN, null, message, args); }

    // ---- error ----
    public static void error(String message, Object... args) { print(Log.ERROR, null, message, args); }
    /**
     * With a null message the output is the stack trace alone, at error level; the same holds for
     * logError(t) and logException(t).
     */
    public static void error(Throwable t) { print(Log.ERROR, t, null); }
    public static void error(Throwable t, String message, Object... args) { print(Log.ERROR, t, message, args); }
    public static void logError(String message, Object... args) { print(Log.ERROR, null, message, args); }
    public static void logError(Throwable t) { print(Log.ERROR, t, null); }
    public static void logError(Throwable t, String message, Object... args) { print(Log.ERROR, t, message, args); }
    public static void logException(Throwable t) { print(Log.ERROR, t, null); }
    public static void logException(Throwable t, String message, Object... args) { print(Log.ERROR, t, message, args); }
    public static void logFailure(Throwable t, String message, Object... args) { print(Log.ERROR, t, message, args); }
    /**
     * c, e and f with a message log exactly as error does.
     */
    public static void c(String message, Object... args) { print(Log.ERROR, null, message, args); }
    public static void e(String message, Object... args) { print(Log.ERROR, null, message, args); }
    public static void e(Throwable t, String message, Object... args) { print(Log.ERROR, t, message, args); }
    public static void f(String message, Object... args) { print(Log.ERROR, null, message, args); }
}
