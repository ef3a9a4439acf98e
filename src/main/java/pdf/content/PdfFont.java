package pdf.content;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * A font of a PdfDocument, at a size in points. Built either from a number naming one of the
 * standard PDF fonts (see CORE_FONTS; readers supply them, nothing is embedded) or from a TrueType
 * font file, which is embedded whole and addressed by glyph ids (Identity-H), with a ToUnicode map
 * so that the text can be searched and copied.
 */
public class PdfFont {
	/* the fourteen standard fonts by number */
	private static final String[] CORE_FONTS = {
		"Courier", "Courier-Bold", "Courier-Oblique", "Courier-BoldOblique",
		"Helvetica", "Helvetica-Bold", "Helvetica-Oblique", "Helvetica-BoldOblique",
		"Times-Roman", "Times-Bold", "Times-Italic", "Times-BoldItalic",
		"Symbol", "ZapfDingbats"
	};
	/*
	 * which row of CORE_WIDTHS each standard font uses; -1: every character is 600 units wide;
	 * -2: no widths kept (Times-Bold, Times-Italic and ZapfDingbats, which the report does not use)
	 */
	private static final int[] CORE_WIDTH_ROW = { -1, -1, -1, -1, 0, 1, 0, 1, 2, -2, -2, 3, 4, -2 };
	/* widths in 1/1000 em from the Adobe font metrics */
	private static final String[] CORE_WIDTHS = {
		// Helvetica, Helvetica-Oblique: characters 32 to 255 (127 to 159 take the width of a space)
		"278 278 355 556 556 889 667 191 333 333 389 584 278 333 278 278 556 556 556 556 556 556 556 556 556 556 278 278 584 584 584 556 1015 667 667 722 722 667 611 778 722 278 500 667 556 833 722 778 667 778 722 667 611 722 667 944 667 667 611 278 278 278 469 556 333 556 556 500 556 556 278 556 556 222 222 500 222 833 556 556 556 556 333 500 278 556 500 722 500 500 500 334 260 334 584 278 278 278 278 278 278 278 278 278 278 278 278 278 278 278 278 278 278 278 278 278 278 278 278 278 278 278 278 278 278 278 278 278 278 333 556 556 556 556 260 556 333 737 370 333 584 333 737 333 400 584 333 333 333 578 537 278 333 333 365 333 834 834 834 611 667 667 667 667 667 667 1000 722 667 667 667 667 278 278 278 278 722 722 778 778 778 778 778 584 778 722 722 722 722 667 667 611 556 556 556 556 556 556 889 500 556 556 556 556 278 278 278 278 556 556 556 556 556 556 556 584 611 556 556 556 556 500 556 500",
		// Helvetica-Bold, Helvetica-BoldOblique: characters 32 to 255 (127 to 159 take the width of a space)
		"278 333 474 556 556 889 722 238 333 333 389 584 278 333 278 278 556 556 556 556 556 556 556 556 556 556 333 333 584 584 584 611 975 722 722 722 722 667 611 778 722 278 556 722 611 833 722 778 667 778 722 667 611 722 667 944 667 667 611 333 278 333 584 556 333 556 611 556 611 556 333 611 611 278 278 556 278 889 611 611 611 611 389 556 333 611 556 778 556 556 500 389 280 389 584 278 278 278 278 278 278 278 278 278 278 278 278 278 278 278 278 278 278 278 278 278 278 278 278 278 278 278 278 278 278 278 278 278 278 333 556 556 556 556 280 556 333 737 370 333 584 333 737 333 400 584 333 333 333 611 556 278 333 333 365 333 834 834 834 611 722 722 722 722 722 722 1000 722 667 667 667 667 278 278 278 278 722 722 778 778 778 778 778 584 778 722 722 722 722 667 667 611 556 556 556 556 556 556 889 556 556 556 556 556 278 278 278 278 611 611 611 611 611 611 611 584 611 611 611 611 611 556 611 556",
		// Times-Roman: characters 32 to 255 (127 to 159 take the width of a space)
		"250 333 408 500 500 833 778 180 333 333 500 564 250 333 250 278 500 500 500 500 500 500 500 500 500 500 278 278 564 564 564 444 921 722 667 667 722 611 556 722 722 333 389 722 611 889 722 722 556 722 667 556 611 722 722 944 722 722 611 333 278 333 469 500 333 444 500 444 500 444 333 500 500 278 278 500 278 778 500 500 500 500 333 389 278 500 500 722 500 500 444 480 200 480 541 250 250 250 250 250 250 250 250 250 250 250 250 250 250 250 250 250 250 250 250 250 250 250 250 250 250 250 250 250 250 250 250 250 250 333 500 500 500 500 200 500 333 760 276 333 564 333 760 333 400 564 300 300 333 510 453 250 333 300 310 333 750 750 750 444 722 722 722 722 722 722 889 667 611 611 611 611 333 333 333 333 722 722 722 722 722 722 722 564 722 722 722 722 722 722 556 500 444 444 444 444 444 444 667 444 444 444 444 444 278 278 278 278 500 500 500 500 500 500 500 564 500 500 500 500 500 500 500 500",
		// Times-BoldItalic: characters 32 to 255 (127 to 159 take the width of a space)
		"250 389 555 500 500 833 778 278 333 333 500 570 250 333 250 278 500 500 500 500 500 500 500 500 500 500 333 333 570 570 570 500 832 667 667 667 722 667 667 722 778 389 500 667 611 889 722 722 611 722 667 556 611 722 667 889 667 611 611 333 278 333 570 500 333 500 500 444 500 444 333 500 556 278 278 500 278 778 556 500 500 500 389 389 278 556 444 667 500 444 389 348 220 348 570 250 250 250 250 250 250 250 250 250 250 250 250 250 250 250 250 250 250 250 250 250 250 250 250 250 250 250 250 250 250 250 250 250 250 389 500 500 500 500 220 500 333 747 266 333 606 333 747 333 400 570 300 300 333 532 500 250 333 300 300 333 750 750 750 500 667 667 667 667 667 667 944 667 667 667 667 667 389 389 389 389 722 722 722 722 722 722 722 570 722 722 722 722 722 611 611 500 500 500 500 500 500 500 722 444 444 444 444 444 278 278 278 278 500 556 500 500 500 500 500 570 500 556 556 556 556 444 500 444",
		// Symbol, in its own encoding: characters 32 to 255 (codes without a glyph take the width of a space)
		"250 333 713 500 549 833 778 439 333 333 500 549 250 549 250 278 500 500 500 500 500 500 500 500 500 500 278 278 549 549 549 444 549 722 667 722 612 611 763 603 722 333 631 722 686 889 722 722 768 741 556 592 611 690 439 768 645 795 611 333 863 333 658 500 500 631 549 549 494 439 521 411 603 329 603 549 549 576 521 549 549 521 549 603 439 576 713 686 493 686 494 480 200 480 549 250 250 250 250 250 250 250 250 250 250 250 250 250 250 250 250 250 250 250 250 250 250 250 250 250 250 250 250 250 250 250 250 250 750 620 247 549 167 713 500 753 753 753 753 1042 987 603 987 603 400 549 411 549 549 713 494 460 549 549 549 549 1000 603 1000 658 823 686 795 987 768 768 823 768 768 713 713 713 713 713 713 713 768 713 790 790 890 823 549 250 713 603 603 1042 987 603 987 603 494 329 790 790 786 713 384 384 384 384 384 384 494 494 494 494 250 329 274 686 686 686 384 384 384 384 384 384 494 494 494 250"
	};

	/* true for a standard font: one byte per character; false for an embedded font: glyph ids */
	public boolean simple;
	/**
	 * Characters outside firstChar to lastChar are measured as a space.
	 */
	public int firstChar;
	public int lastChar;
	/* glyph id per character code, up to lastChar; 0 where the font has no glyph */
	public int[] glyphIds;
	/* the font's resource number on every page: /F<fontNumber> */
	public int fontNumber;
	public float fontSize;
	/* distances above and below the baseline, and the height of a line, at fontSize */
	public float ascent;
	public float descent;
	public float bodyHeight;

	private int[] advances;
	private float unitsPerEm;
	private float ascender;
	private float descender;

	/* one of the standard fonts, by its number in CORE_FONTS */
	public PdfFont(PdfDocument pdf, int coreFont) throws IOException {
		// Rejects numbers outside CORE_FONTS and the fonts whose widths are not kept.
		if (coreFont < 0 || coreFont >= CORE_FONTS.length || CORE_WIDTH_ROW[coreFont] == -2) {
			throw new IllegalArgumentException("No standard font number " + coreFont);
		}
		simple = true;
		// Standard fonts cover one-byte codes 32 to 255.
		firstChar = 32;
		lastChar = 255;
		unitsPerEm = 1000f;
		// Indexed directly by character code; entries 0 to 31 stay 0 but are never read, as
		// advance() turns those characters into spaces.
		advances = new int[lastChar + 1];
		int row = CORE_WIDTH_ROW[coreFont];
		String[] widths = row < 0 ? null : CORE_WIDTHS[row].split(" ");
		for (int ch = firstChar; ch <= lastChar; ch++) {
			// Each row starts at character 32: character 65 reads entry 65 - 32 = 33.
			advances[ch] = widths == null ? 600 : Integer.parseInt(widths[ch - firstChar]);
		}
		// Ranges follow CORE_FONTS order, 0-3 Courier, 4-7 Helvetica and 8-11 Times, each family
		// sharing one ascender and descender.
		if (coreFont < 4) {
			ascender = 629f;
			descender = -157f;
		} else if (coreFont < 8) {
			ascender = 718f;
			descender = -207f;
		} else if (coreFont < 12) {
			ascender = 683f;
			descender = -217f;
		} else {
			// Symbol has no ascender in its metrics: the top and bottom of its box.
			ascender = 1010f;
			descender = -293f;
		}
		// Symbol keeps its own encoding; the text fonts take WinAnsi, which is Latin-1 from 160 to
		// 255.
		String encoding = coreFont < 12 ? " /Encoding /WinAnsiEncoding" : "";
		int object = pdf.beginObject();
		pdf.write("<< /Type /Font /Subtype /Type1 /BaseFont /" + CORE_FONTS[coreFont] + encoding + " >>\n");
		pdf.endObject();
		fontNumber = pdf.addFont(object);
		// Fonts start at 12 points; setSize derives ascent, descent and bodyHeight.
		setSize(12f);
	}

	/* a TrueType font read from the stream, which is read to its end and closed */
	public PdfFont(PdfDocument pdf, InputStream stream) throws IOException {
		// The whole file is kept in memory, as it is embedded whole.
		byte[] data = readAll(stream);
		TrueType ttf = new TrueType(data);
		simple = false;
		// Starting at 32 makes control characters measure as spaces.
		firstChar = 32;
		lastChar = ttf.lastChar;
		glyphIds = ttf.glyphIds;
		advances = ttf.advances;
		unitsPerEm = ttf.unitsPerEm;
		ascender = ttf.ascender;
		descender = ttf.descender;
		String name = ttf.postScriptName;

		// Length1 is the uncompressed size; writeStream replaces only its own reference to the
		// data, so data.length is still the original length here.
		int fontFile = pdf.writeStream(" /Length1 " + data.length, data, true);
		int descriptor = pdf.beginObject();
		pdf.write("<< /Type /FontDescriptor /FontName /" + name + " /Flags 32 /FontBBox [" + ttf.bbox[0] + " " + ttf.bbox[1]
				+ " " + ttf.bbox[2] + " " + ttf.bbox[3] + "] /ItalicAngle " + PdfDocument.number(ttf.italicAngle)
				+ " /Ascent " + scaled(ascender) + " /Descent " + scaled(descender) + " /CapHeight " + scaled(ttf.capHeight)
				+ " /StemV 80 /FontFile2 " + fontFile + " 0 R >>\n");
		pdf.endObject();

		// One W entry gives the widths of consecutive glyph ids from 0; the line breaks every 32
		// widths only keep lines short.
		StringBuilder widths = new StringBuilder("[0 [");
		for (int glyph = 0; glyph < advances.length; glyph++) {
			widths.append(glyph == 0 ? "" : " ").append(scaled(advances[glyph]));
			if (glyph % 32 == 31) {
				widths.append('\n');
			}
		}
		widths.append("]]");
		// CIDToGIDMap Identity makes each CID the glyph id, matching the glyph-id codes Identity-H
		// carries.
		int cidFont = pdf.beginObject();
		pdf.write("<< /Type /Font /Subtype /CIDFontType2 /BaseFont /" + name
				+ " /CIDSystemInfo << /Registry (Adobe) /Ordering (Identity) /Supplement 0 >> /FontDescriptor " + descriptor
				+ " 0 R /CIDToGIDMap /Identity /DW " + scaled(advances[0]) + " /W " + widths + " >>\n");
		pdf.endObject();

		// Codes in the text are glyph ids, so ToUnicode maps them back to characters.
		int toUnicode = pdf.writeStream("", toUnicodeMap(glyphIds).getBytes(StandardCharsets.ISO_8859_1), true);
		int object = pdf.beginObject();
		pdf.write("<< /Type /Font /Subtype /Type0 /BaseFont /" + name + " /Encoding /Identity-H /DescendantFonts [" + cidFont
				+ " 0 R] /ToUnicode " + toUnicode + " 0 R >>\n");
		pdf.endObject();
		fontNumber = pdf.addFont(object);
		setSize(12f);
	}

	public float getSize() {
		return fontSize;
	}

	public void setSize(float size) {
		fontSize = size;
		// Helvetica at 12 points: ascent 718 x 12 / 1000 = 8.616, descent 207 x 12 / 1000 = 2.484,
		// bodyHeight 11.1.
		ascent = ascender * size / unitsPerEm;
		descent = -descender * size / unitsPerEm;
		bodyHeight = ascent + descent;
	}

	/* width of the text in points at the current size; a character outside the font counts as a space */
	public float textWidth(String text) {
		float units = 0;
		for (int i = 0; i < text.length(); i++) {
			units += advance(text.charAt(i));
		}
		// For example 1000 units at 12 points are 12 points wide.
		return units * fontSize / unitsPerEm;
	}

	/* width of the text as PdfContentWriter.showMixedFontText draws it, switching to the fallback
	 * font for characters this font lacks */
	public float measureWidth(PdfFont fallback, String text) {
		// Mixing happens only between two embedded fonts; otherwise the plain width is the drawn
		// width.
		if (simple || fallback == null || fallback.simple) {
			return textWidth(text);
		}
		float width = 0;
		PdfFont current = this;
		StringBuilder fragment = new StringBuilder();
		for (int i = 0; i < text.length(); i++) {
			char ch = text.charAt(i);
			// This must stay in step with showMixedFontText or measured and drawn widths differ.
			if (ch <= current.lastChar && current.glyphIds[ch] != 0) {
				fragment.append(ch);
			} else {
				width += current.textWidth(fragment.toString());
				fragment.setLength(0);
				// A character the current font lacks switches to the other font, whether or not
				// that one has it.
				current = current == this ? fallback : this;
				fragment.append(ch);
			}
		}
		return width + current.textWidth(fragment.toString());
	}

	private int advance(char ch) {
		if (ch < firstChar || ch > lastChar) {
			// Characters outside the range take the width of a space.
			ch = ' ';
		}
		if (simple) {
			return advances[ch];
		}
		int glyph = glyphIds[ch];
		// Clamped so an id beyond the width table reads the last width.
		return advances[glyph < advances.length ? glyph : advances.length - 1];
	}

	private int scaled(float units) {
		// Widths in PDF are per 1000 units: 1229 of 2048 gives round(600.09) = 600.
		return Math.round(units * 1000f / unitsPerEm);
	}

	/* maps each glyph id back to its character, for text extraction */
	private static String toUnicodeMap(int[] glyphIds) {
		StringBuilder map = new StringBuilder();
		map.append("/CIDInit /ProcSet findresource begin\n12 dict begin\nbegincmap\n");
		map.append("/CIDSystemInfo << /Registry (Adobe) /Ordering (UCS) /Supplement 0 >> def\n");
		map.append("/CMapName /Adobe-Identity-UCS def\n/CMapType 2 def\n");
		map.append("1 begincodespacerange\n<0000> <FFFF>\nendcodespacerange\n");
		StringBuilder entries = new StringBuilder();
		int count = 0;
		// A glyph maps back to one character only: the lowest code that uses it.
		boolean[] seen = new boolean[65536];
		for (int ch = 0; ch < glyphIds.length; ch++) {
			int glyph = glyphIds[ch];
			if (glyph == 0 || seen[glyph]) {
				continue;
			}
			seen[glyph] = true;
			// For example glyph 36 drawn for 'A' gives <0024> <0041>.
			entries.append(String.format("<%04X> <%04X>\n", glyph, ch));
			// A bfchar block holds at most 100 entries.
			if (++count == 100) {
				map.append("100 beginbfchar\n").append(entries).append("endbfchar\n");
				entries.setLength(0);
				count = 0;
			}
		}
		if (count > 0) {
			// The remaining entries, fewer than 100.
			map.append(count).append(" beginbfchar\n").append(entries).append("endbfchar\n");
		}
		map.append("endcmap\nCMapName currentdict /CMap defineresource pop\nend\nend\n");
		return map.toString();
	}

	private static byte[] readAll(InputStream stream) throws IOException {
		try {
			ByteArrayOutputStream buffer = new ByteArrayOutputStream();
			byte[] chunk = new byte[16384];
			int n;
			while ((n = stream.read(chunk)) != -1) {
				buffer.write(chunk, 0, n);
			}
			return buffer.toByteArray();
		} finally {
			stream.close();
		}
	}

	/* the tables of a TrueType file that the PDF needs: metrics, widths and the character map */
	private static final class TrueType {
		final byte[] data;
		int unitsPerEm;
		int[] bbox = new int[4];
		float ascender;
		float descender;
		float capHeight;
		float italicAngle;
		int[] advances;
		int[] glyphIds;
		int lastChar;
		String postScriptName = "EmbeddedFont";

		TrueType(byte[] data) throws IOException {
			this.data = data;
			// unitsPerEm sits at offset 18 of head, the box (xMin, yMin, xMax, yMax) at 36, scaled
			// here to 1000 units.
			int head = table("head", true);
			unitsPerEm = u16(head + 18);
			for (int i = 0; i < 4; i++) {
				bbox[i] = Math.round(s16(head + 36 + 2 * i) * 1000f / unitsPerEm);
			}
			int hhea = table("hhea", true);
			// hhea holds the ascender at 4, the descender at 6 and the number of width entries at
			// 34.
			ascender = s16(hhea + 4);
			descender = s16(hhea + 6);
			int metrics = u16(hhea + 34);
			int numGlyphs = u16(table("maxp", true) + 4);
			int hmtx = table("hmtx", true);
			// At least one entry, so advances[0] exists for the default width.
			advances = new int[Math.max(numGlyphs, 1)];
			for (int glyph = 0; glyph < advances.length; glyph++) {
				// Glyphs after the last width entry repeat the last width, as TrueType prescribes.
				advances[glyph] = glyph < metrics ? u16(hmtx + 4 * glyph) : advances[glyph - 1];
			}
			int os2 = table("OS/2", false);
			// Cap height exists only from OS/2 version 2; otherwise 70% of the ascender, so 1900
			// gives 1330.
			capHeight = os2 >= 0 && u16(os2) >= 2 ? s16(os2 + 88) : ascender * 0.7f;
			int post = table("post", false);
			if (post >= 0) {
				// The angle is 16.16 fixed point: -12 degrees is stored as FFF40000, -786432 /
				// 65536 = -12.
				italicAngle = ((data[post + 4] << 24) | ((data[post + 5] & 0xFF) << 16) | u16(post + 6)) / 65536f;
			}
			readCharacterMap(table("cmap", true));
			readPostScriptName(table("name", false));
		}

		/* offset of a table, or -1 when an optional one is missing */
		private int table(String tag, boolean required) throws IOException {
			// The number of tables is at offset 4; 16-byte directory entries start at 12, holding
			// tag, checksum, offset and length.
			int count = u16(4);
			for (int i = 0; i < count; i++) {
				int entry = 12 + 16 * i;
				if (new String(data, entry, 4, StandardCharsets.ISO_8859_1).equals(tag)) {
					return (int) u32(entry + 8);
				}
			}
			if (required) {
				throw new IOException("Not a TrueType font: no " + tag + " table");
			}
			return -1;
		}

		/* reads the Unicode (BMP) subtable of format 4 */
		private void readCharacterMap(int cmap) throws IOException {
			int subtable = -1;
			int count = u16(cmap + 2);
			for (int i = 0; i < count; i++) {
				int record = cmap + 4 + 8 * i;
				int platform = u16(record);
				int encoding = u16(record + 2);
				int offset = cmap + (int) u32(record + 4);
				// The first format 4 subtable for Unicode, platform 0 or Windows platform 3
				// encoding 1, wins.
				if (u16(offset) == 4 && (platform == 0 || (platform == 3 && encoding == 1))) {
					subtable = offset;
					break;
				}
			}
			if (subtable < 0) {
				throw new IOException("TrueType font without a Unicode character map");
			}
			glyphIds = new int[65536];
			// The file stores twice the segment count.
			int segments = u16(subtable + 6) / 2;
			int ends = subtable + 14;
			// The +2 skips the padding word after the end codes.
			int starts = ends + 2 * segments + 2;
			int deltas = starts + 2 * segments;
			int rangeOffsets = deltas + 2 * segments;
			for (int s = 0; s < segments; s++) {
				int start = u16(starts + 2 * s);
				int end = u16(ends + 2 * s);
				int delta = s16(deltas + 2 * s);
				int rangeOffset = u16(rangeOffsets + 2 * s);
				// Code FFFF ends the last segment and is never mapped.
				for (int ch = start; ch <= end && ch != 0xFFFF; ch++) {
					int glyph;
					if (rangeOffset == 0) {
						// The delta wraps modulo 65536: character 65 with delta -29 gives glyph
						// 36.
						glyph = (ch + delta) & 0xFFFF;
					} else {
						// The range offset counts from its own position in the table.
						int at = rangeOffsets + 2 * s + rangeOffset + 2 * (ch - start);
						glyph = u16(at);
						if (glyph != 0) {
							glyph = (glyph + delta) & 0xFFFF;
						}
					}
					// Glyph ids beyond the font's glyph count stay 0, so every stored id indexes
					// advances.
					if (glyph < advances.length) {
						glyphIds[ch] = glyph;
						if (glyph != 0) {
							// lastChar is the highest character with a glyph; advance() measures
							// anything higher as a space.
							lastChar = Math.max(lastChar, ch);
						}
					}
				}
			}
		}

		/* the PostScript name (name id 6), if the font has one in plain characters */
		private void readPostScriptName(int name) {
			if (name < 0) {
				return;
			}
			int count = u16(name + 2);
			int strings = name + u16(name + 4);
			for (int i = 0; i < count; i++) {
				int record = name + 6 + 12 * i;
				// Name id 6 is the PostScript name; records are 12 bytes: platform, encoding,
				// language, name id, length, offset.
				if (u16(record + 6) != 6) {
					continue;
				}
				int platform = u16(record);
				int length = u16(record + 8);
				int offset = strings + u16(record + 10);
				StringBuilder value = new StringBuilder();
				// Platform 1 stores one byte per character, the others UTF-16BE.
				for (int j = 0; j < length; j += platform == 1 ? 1 : 2) {
					int ch = platform == 1 ? data[offset + j] & 0xFF : u16(offset + j);
					// Only printable ASCII without PDF delimiters is kept, so the result can
					// follow a slash as a name.
					if (ch > 32 && ch < 127 && "()<>[]{}/%#".indexOf(ch) < 0) {
						value.append((char) ch);
					}
				}
				// The first id 6 record that yields characters wins; otherwise the name stays
				// "EmbeddedFont".
				if (value.length() > 0) {
					postScriptName = value.toString();
					return;
				}
			}
		}

		private int u16(int at) {
			return ((data[at] & 0xFF) << 8) | (data[at + 1] & 0xFF);
		}

		private int s16(int at) {
			// The short cast sign-extends: FFF6 gives -10.
			return (short) u16(at);
		}

		private long u32(int at) {
			// Big-endian, like every number in the file.
			return ((long) u16(at) << 16) | u16(at + 2);
		}
	}
}
