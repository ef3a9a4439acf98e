package com.ixdenor.contractor.sendpdf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.ixdenor.contractor.wizard.Wizard;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.InflaterInputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The text a PDF shows, in drawing order: the text runs of its content streams decoded through each
 * font's ToUnicode map (fonts without one are read as single-byte text). Enough for the PDFs the app
 * writes (pdf.content.PdfDocument); not a general PDF reader. Also reads the PDF a preview hands to a viewer.
 */
public final class PdfText {
    /**
     * Static helpers only; never instantiated.
     */
    private PdfText() {}

    /** The system's chooser, which a preview hands its PDF to: present from now on. */
    public static void viewerInstalled() {
        // Registers an activity with an ACTION_CHOOSER filter in the shadow package manager, so
        // the chooser intent a preview starts resolves to something.
        ComponentName chooser = new ComponentName("android", "com.android.internal.app.ChooserActivity");
        Application app = RuntimeEnvironment.getApplication();
        // addActivityIfNotPresent makes repeated calls harmless; openFromEstimateList calls this
        // on every open.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(chooser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_CHOOSER);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(chooser, filter);
    }

    /** The text of the PDF the send screen hands to a viewer (a preview, with viewerInstalled). */
    public static String handedToViewer(Activity send) throws Exception {
        return of(pdfHandedToViewer(send));
    }

    /** The PDF the send screen hands to a viewer (a preview, with viewerInstalled). */
    public static byte[] pdfHandedToViewer(Activity send) throws Exception {
        // getNextStartedActivity consumes the intent, so peek is used only while waiting.
        Wizard.waitFor(() -> shadowOf(send).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(send).getNextStartedActivity();
        assertNotNull("no viewer was asked to open the PDF", chooser);
        // The started intent is the chooser; the ACTION_VIEW intent carrying the PDF URI is
        // wrapped inside it.
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", view.getType());
        try (InputStream in = send.getContentResolver().openInputStream(view.getData())) {
            return in.readAllBytes();
        }
    }

    /** The fill colour ("r g b", each 0 to 1) set last before the first text run showing that text, or null. */
    static String colourOf(byte[] pdf, String shown) throws Exception {
        String text = of(pdf, true);
        // Takes the last '{' marker before the first occurrence of the text. If the text is
        // absent, or no colour was set before it, the result is null.
        int colour = text.indexOf(shown) < 0 ? -1 : text.lastIndexOf('{', text.indexOf(shown));
        return colour < 0 ? null : text.substring(colour + 1, text.indexOf('}', colour));
    }

    private static final Pattern OBJECT = Pattern.compile("(\\d+) 0 obj");
    private static final Pattern LENGTH = Pattern.compile("/Length (\\d+)");
    private static final Pattern FONT_REF = Pattern.compile("/(F\\d+) (\\d+) 0 R");
    private static final Pattern TO_UNICODE = Pattern.compile("/ToUnicode (\\d+) 0 R");
    private static final Pattern MAP_ENTRY = Pattern.compile("<([0-9A-Fa-f]+)>\\s*<([0-9A-Fa-f]+)>");
    /**
     * Groups: 1 is the font name of a Tf, 2 a TJ array, 3 a hex Tj string, 4 an rg fill colour.
     * Parenthesised literal strings never match.
     */
    private static final Pattern TEXT_OP = Pattern.compile("/(F\\d+) [\\d.]+ Tf|\\[([^\\]]*)\\] TJ|<([0-9A-Fa-f]*)> Tj|([\\d.]+ [\\d.]+ [\\d.]+) rg");
    private static final Pattern HEX = Pattern.compile("<([0-9A-Fa-f]*)>");

    static String of(byte[] pdf) throws Exception {
        return of(pdf, false);
    }

    /** With colours, each fill colour set in a content stream is written into the text as {r g b}. */
    private static String of(byte[] pdf, boolean colours) throws Exception {
        // ISO-8859-1 maps each byte to one char, so string indexes equal byte offsets; copyOfRange
        // below depends on that.
        String raw = new String(pdf, StandardCharsets.ISO_8859_1);
        Map<String, String> dicts = new HashMap<>();
        Map<String, String> streams = new LinkedHashMap<>();
        Matcher object = OBJECT.matcher(raw);
        int from = 0;
        while (object.find(from)) {
            int start = object.end();
            int end = raw.indexOf("endobj", start);
            int stream = raw.indexOf("stream", start);
            // Resumes after "endobj" (6 chars) so the next search starts past this object.
            from = end + 6;
            // A "stream" keyword after this object's endobj belongs to a later object.
            if (stream < 0 || stream > end) {
                dicts.put(object.group(1), raw.substring(start, end));
                continue;
            }
            String dict = raw.substring(start, stream);
            dicts.put(object.group(1), dict);
            // Data starts after "stream" and its end-of-line. A CRLF is 2 bytes and a LF is 1, so
            // "stream\r\n" at 100 puts the data at 108.
            int data = stream + 6 + (raw.charAt(stream + 6) == '\r' ? 2 : 1);
            Matcher length = LENGTH.matcher(dict);
            // Without a Length the stream is skipped; from already points past endobj.
            if (!length.find()) continue;
            int size = Integer.parseInt(length.group(1));
            byte[] bytes = Arrays.copyOfRange(pdf, data, data + size);
            if (dict.contains("/FlateDecode")) bytes = new InflaterInputStream(new ByteArrayInputStream(bytes)).readAllBytes();
            streams.put(object.group(1), new String(bytes, StandardCharsets.ISO_8859_1));
            // Resumes after the stream data, so bytes inside a binary stream that look like "N 0
            // obj" are never taken as objects.
            from = raw.indexOf("endobj", data + size) + 6;
        }
        // Font resource name -> code -> text (null: single-byte font).
        Map<String, Map<String, String>> fonts = new HashMap<>();
        for (String dict : dicts.values()) {
            Matcher ref = FONT_REF.matcher(dict);
            while (ref.find()) {
                // group(2) is the font object's number; its dictionary may name a ToUnicode
                // stream.
                Matcher toUnicode = TO_UNICODE.matcher(dicts.getOrDefault(ref.group(2), ""));
                Map<String, String> codes = null;
                if (toUnicode.find()) {
                    codes = new HashMap<>();
                    Matcher entry = MAP_ENTRY.matcher(streams.getOrDefault(toUnicode.group(1), ""));
                    while (entry.find()) codes.put(entry.group(1).toUpperCase(), utf16(entry.group(2)));
                }
                fonts.put(ref.group(1), codes);
            }
        }
        StringBuilder text = new StringBuilder();
        for (String content : streams.values()) {
            // Streams without a text object add nothing, not even a newline.
            if (!content.contains("BT")) continue;
            // Until a Tf in this stream selects a font, text is read single-byte.
            Map<String, String> font = null;
            Matcher op = TEXT_OP.matcher(content);
            while (op.find()) {
                if (op.group(4) != null) {
                    if (colours) text.append('{').append(op.group(4)).append('}');
                    continue;
                }
                if (op.group(1) != null) {
                    font = fonts.get(op.group(1));
                    continue;
                }
                // A Tj string is wrapped back in <> so one loop serves both; the kerning numbers
                // between strings in a TJ array are skipped.
                Matcher hex = HEX.matcher(op.group(2) != null ? op.group(2) : "<" + op.group(3) + ">");
                while (hex.find()) text.append(decode(hex.group(1).toUpperCase(), font));
            }
            text.append('\n');
        }
        return text.toString();
    }

    private static String decode(String hex, Map<String, String> font) {
        StringBuilder out = new StringBuilder();
        // Mapped fonts use two-byte codes (4 hex digits), others one byte. A 6-digit run gives
        // three chars single-byte, and a trailing odd digit is dropped.
        int step = font == null ? 2 : 4;
        for (int i = 0; i + step <= hex.length(); i += step) {
            String code = hex.substring(i, i + step);
            // A code missing from the map shows as "?".
            out.append(font == null ? String.valueOf((char) Integer.parseInt(code, 16)) : font.getOrDefault(code, "?"));
        }
        return out.toString();
    }

    private static String utf16(String hex) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // ToUnicode targets are UTF-16BE, so an 8-digit surrogate pair becomes one code point.
        for (int i = 0; i + 2 <= hex.length(); i += 2) bytes.write(Integer.parseInt(hex.substring(i, i + 2), 16));
        return new String(bytes.toByteArray(), StandardCharsets.UTF_16BE);
    }
}
