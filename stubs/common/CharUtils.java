// Stand-in for zxing internal com.google.zxing.datamatrix.encoder.HighLevelEncoder helpers (isDigit,
// isExtendedASCII, lookAheadTest), used by the ASCII encoder in
// app.view.DocumentConverters; only what it calls (lookupMode keeps ASCII mode, 0).
package common;

public final class CharUtils {
    private CharUtils() {
    }

    public static boolean isDigit(char ch) {
        return ch >= '0' && ch <= '9';
    }

    public static boolean isExtended(char ch) {
        return ch >= 128 && ch <= 255;
    }

    /**
     * Always 0 (ASCII), unlike zxing's lookAheadTest, which scans ahead to pick a mode.
     */
    public static int lookupMode(CharSequence msg, int startpos, int currentMode) {
        return 0;
    }
}
