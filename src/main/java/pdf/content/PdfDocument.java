package pdf.content;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

/**
 * A PDF file written straight to its output stream. Fonts and images are written as they are
 * created, each page when the next one is started (see PdfContentWriter) or when the document is
 * closed; close() then writes the shared resources, the page tree, the catalog, the document
 * information and the cross-reference table.
 */
public class PdfDocument {
	/* numbers in content streams: at most three decimals, always with a dot */
	public static final DecimalFormat numberFormat =
			new DecimalFormat("0.###", DecimalFormatSymbols.getInstance(Locale.US));

	/**
	 * close() writes only the last page; every earlier page must have been closed when the next
	 * one began.
	 */
	public final List<PdfContentWriter> pages = new ArrayList<PdfContentWriter>();
	/* 2 makes pages record marked content and structure elements; 0 writes an untagged file */
	public int taggingMode;
	/* the document title shown by readers; written into the document information on close */
	public String title;

	private final CountingStream out;
	/**
	 * Filled by beginObject; a number reserved but never begun gets offset 0 in the
	 * cross-reference table.
	 */
	private final Map<Integer, Long> offsets = new HashMap<Integer, Long>();
	/**
	 * Object numbers start at 1; entry 0 of the cross-reference table is the free-list head.
	 */
	private int objectCount;
	/* reserved up front: every page names its parent and the shared resources before they are written */
	private final int pageTreeObject;
	private final int resourcesObject;
	private final List<Integer> pageObjects = new ArrayList<Integer>();
	private final List<Integer> fontObjects = new ArrayList<Integer>();
	private final List<Integer> imageObjects = new ArrayList<Integer>();
	private boolean closed;

	public PdfDocument(OutputStream stream) throws IOException {
		out = new CountingStream(stream);
		write("%PDF-1.4\n");
		// A comment of four bytes above 127 tells transfer programs the file is binary.
		out.write(new byte[] { '%', (byte) 0xE2, (byte) 0xE3, (byte) 0xCF, (byte) 0xD3, '\n' });
		// These become objects 1 and 2; their bodies are written in close().
		pageTreeObject = newObject();
		resourcesObject = newObject();
	}

	/* writes the content stream and the page object of a finished page; a page is written once */
	public void closePage(PdfContentWriter page) throws IOException {
		// objectId 0 means not yet written; content added to a page after it was closed is never
		// written.
		if (page.objectId != 0) {
			return;
		}
		// Page content is stored uncompressed.
		int contents = writeStream("", page.buffer.toByteArray(), false);
		List<Integer> annotationObjects = new ArrayList<Integer>();
		for (Annotation annotation : page.annotations) {
			int annotationObject = beginObject();
			write("<< /Type /Annot /Subtype /Link /Rect [" + number(annotation.x1) + " " + number(annotation.y1) + " "
					+ number(annotation.x2) + " " + number(annotation.y2) + "] /Border [0 0 0] /A << /S /URI /URI "
					+ literal(annotation.url) + " >> >>\n");
			endObject();
			annotationObjects.add(annotationObject);
		}
		// The page object comes after its contents and annotations, whose object numbers it needs.
		page.objectId = beginObject();
		write("<< /Type /Page /Parent " + pageTreeObject + " 0 R /MediaBox [0 0 " + number(page.originX) + " "
				+ number(page.pageHeight) + "] /Resources " + resourcesObject + " 0 R /Contents " + contents + " 0 R");
		if (!annotationObjects.isEmpty()) {
			write(" /Annots [" + references(annotationObjects) + "]");
		}
		write(" >>\n");
		endObject();
		pageObjects.add(page.objectId);
	}

	/* finishes the file and closes the output stream; later calls do nothing */
	public void close() throws IOException {
		if (closed) {
			return;
		}
		closed = true;
		// Only the last page can still be open here.
		if (pages.size() > 0) {
			closePage(pages.get(pages.size() - 1));
		}

		StringBuilder resources = new StringBuilder("<< /ProcSet [/PDF /Text /ImageB /ImageC]");
		if (!fontObjects.isEmpty()) {
			resources.append(" /Font <<");
			for (int i = 0; i < fontObjects.size(); i++) {
				resources.append(" /F").append(i + 1).append(' ').append(fontObjects.get(i)).append(" 0 R");
			}
			resources.append(" >>");
		}
		if (!imageObjects.isEmpty()) {
			resources.append(" /XObject <<");
			for (int i = 0; i < imageObjects.size(); i++) {
				resources.append(" /Im").append(i + 1).append(' ').append(imageObjects.get(i)).append(" 0 R");
			}
			resources.append(" >>");
		}
		resources.append(" >>\n");
		// The shared resources are filled in only now, when every font and image is registered.
		beginObject(resourcesObject);
		write(resources.toString());
		endObject();

		beginObject(pageTreeObject);
		write("<< /Type /Pages /Kids [" + references(pageObjects) + "] /Count " + pageObjects.size() + " >>\n");
		endObject();

		// Producer is plain ASCII; the title is a text string so any characters survive.
		int info = beginObject();
		write("<< /Producer " + literal("Ixdenor") + (title != null ? " /Title " + text(title) : "") + " >>\n");
		endObject();

		int catalog = beginObject();
		write("<< /Type /Catalog /Pages " + pageTreeObject + " 0 R >>\n");
		endObject();

		// startxref must give the byte position of the "xref" keyword.
		long xref = out.count;
		write("xref\n0 " + (objectCount + 1) + "\n");
		// Entry 0 heads the free list with generation 65535.
		write("0000000000 65535 f \n");
		for (int i = 1; i <= objectCount; i++) {
			Long offset = offsets.get(i);
			// Every entry is exactly 20 bytes: ten digits, space, five digits, space, n, space,
			// newline.
			write(String.format(Locale.US, "%010d 00000 n \n", offset == null ? 0L : offset));
		}
		// Size is one more than the highest object number.
		write("trailer\n<< /Size " + (objectCount + 1) + " /Root " + catalog + " 0 R /Info " + info + " 0 R >>\n");
		write("startxref\n" + xref + "\n%%EOF\n");
		// This also closes the caller's stream.
		out.close();
	}

	/* registers a written font object; the number returned names it as /F<number> on every page */
	int addFont(int fontObject) {
		fontObjects.add(fontObject);
		// Numbers start at 1 in order of registration: the first font is /F1.
		return fontObjects.size();
	}

	/* registers a written image object; the number returned names it as /Im<number> on every page */
	int addImage(int imageObject) {
		imageObjects.add(imageObject);
		return imageObjects.size();
	}

	int newObject() {
		return ++objectCount;
	}

	int beginObject() throws IOException {
		int object = newObject();
		beginObject(object);
		return object;
	}

	void beginObject(int object) throws IOException {
		offsets.put(object, out.count);
		write(object + " 0 obj\n");
	}

	void endObject() throws IOException {
		write("endobj\n");
	}

	/* writes a stream object; entries are extra dictionary entries such as "/Subtype /Image" */
	int writeStream(String entries, byte[] data, boolean compress) throws IOException {
		if (compress) {
			// Half the input is only a first guess at the buffer size.
			ByteArrayOutputStream packed = new ByteArrayOutputStream(data.length / 2 + 64);
			DeflaterOutputStream deflater = new DeflaterOutputStream(packed, new Deflater(Deflater.BEST_COMPRESSION));
			deflater.write(data);
			// Closing finishes the deflate stream; without it the data would be cut short.
			deflater.close();
			data = packed.toByteArray();
			entries = entries + " /Filter /FlateDecode";
		}
		int object = beginObject();
		// Length is the byte count of the data as stored, after compression.
		write("<<" + entries + " /Length " + data.length + " >>\nstream\n");
		out.write(data);
		// The newline before endstream is not counted in Length.
		write("\nendstream\n");
		endObject();
		return object;
	}

	void write(String text) throws IOException {
		// One byte per character, so byte counts and offsets stay exact; characters outside
		// Latin-1 become '?'.
		out.write(text.getBytes(StandardCharsets.ISO_8859_1));
	}

	static String number(float value) {
		// For example 1.23456 becomes 1.235 and 2.0 becomes 2; US symbols keep a dot in every
		// locale.
		return numberFormat.format(value);
	}

	/* a PDF literal string of ASCII text, with its delimiters escaped */
	static String literal(String value) {
		StringBuilder builder = new StringBuilder("(");
		for (int i = 0; i < value.length(); i++) {
			char ch = value.charAt(i);
			if (ch == '(' || ch == ')' || ch == '\\') {
				builder.append('\\');
			}
			// Control and non-ASCII characters become '?', so this suits ASCII text only.
			builder.append(ch < 32 || ch > 126 ? '?' : ch);
		}
		return builder.append(')').toString();
	}

	/* a PDF text string of any characters: UTF-16BE with a byte order mark, in hexadecimal */
	static String text(String value) {
		StringBuilder builder = new StringBuilder("<FEFF");
		for (int i = 0; i < value.length(); i++) {
			// Each UTF-16 unit becomes four hex digits: "é" gives <FEFF00E9>; characters beyond
			// the BMP come out as their surrogate pair.
			builder.append(String.format("%04X", (int) value.charAt(i)));
		}
		return builder.append('>').toString();
	}

	private static String references(List<Integer> objects) {
		StringBuilder builder = new StringBuilder();
		for (int object : objects) {
			if (builder.length() > 0) {
				builder.append(' ');
			}
			builder.append(object).append(" 0 R");
		}
		return builder.toString();
	}

	/* counts the bytes written so that every object's offset is known for the cross-reference table */
	private static final class CountingStream extends OutputStream {
		private final OutputStream target;
		long count;

		CountingStream(OutputStream target) {
			this.target = target;
		}

		@Override
		public void write(int b) throws IOException {
			// Single bytes are counted too, so offsets stay right whichever write is used.
			target.write(b);
			count++;
		}

		@Override
		public void write(byte[] b, int off, int len) throws IOException {
			target.write(b, off, len);
			count += len;
		}

		@Override
		public void close() throws IOException {
			// Flushed first so buffered bytes reach the target before it closes.
			target.flush();
			target.close();
		}
	}
}
