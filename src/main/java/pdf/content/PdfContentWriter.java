package pdf.content;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Writes one page's content stream into an in-memory buffer, with y values given from the top of
 * the page and flipped on output; color and line width are cached so unchanged settings emit no
 * operator.
 */
public class PdfContentWriter {
	public PdfDocument document;
	public float originX;
	public float pageHeight;
	public float[] strokeColor;
	public float[] fillColor;
	public float lineWidth;
	public ByteArrayOutputStream buffer;
	public List<Integer> objectRefs;
	public List<Annotation> annotations;
	public List<Bookmark> bookmarks;
	public int objectId;
	public float[] rotation;
	public List<StructElement> structElements;
	public int markedId;
	public String dashPattern;
	/* the line cap style last written (J operator): 0 butt, 1 round, 2 square */
	public int lineCap;
	/* the bottom edge of the page, in the top-down y values the writer takes */
	public float originY;

	public PdfContentWriter(PdfDocument document, float[] dimensions) throws Exception { 

		rotation = new float[] { 1, 0, 0, 1 };
		structElements = new ArrayList<StructElement>();
		strokeColor = new float[] { 0, 0, 0 };
		fillColor = new float[] { 0, 0, 0 };
		// A width of -1 matches no real width, so the first setLineWidth call always emits a w
		// operator.
		lineWidth = -1;
		sequence = 0;
		dashPattern = "[] 0";
		new ArrayList<>();
		markedId = 0;
		this.document = document;
		objectRefs = new ArrayList<Integer>();
		annotations = new ArrayList<Annotation>();
		bookmarks = new ArrayList<Bookmark>();
		originX = (float) dimensions[0];
		pageHeight = (float) dimensions[1];
		originY = pageHeight;
		buffer = new ByteArrayOutputStream(8192);
		// Creating a writer registers it as the newest page, so the page before it is closed first
		// and at most one page stays open.
		if (document.pages.size() > 0) { 
			/* the page added before this one is handed back to the document first */
			PdfContentWriter lastPage = document.pages.get(document.pages.size() - 1);
			document.closePage(lastPage);
		}
		document.pages.add(this);
	}

	/* draws a circle around the specified point with the given radius and paints it out with the specified operator */
	public void drawCircle(float x, float y, float radius, char operator) {

		// top of the circle 
		float top = y - radius;
		moveTo(x, top);
		// draws four cubic Beziers in clockwise order 
		float delta = (float) (radius * 0.551784f); // to break down the circle into four cubic Bezier curves
		float right = x + radius;
		float bottom = y + radius;
		float left = x - radius;

		// first curve 
		writeCoordinate(x + delta, top);
		writeCoordinate(right, y - delta);
		writeCoordinate(right, y);
		writeString("c\n");

		// second curve 
		writeCoordinate(right, y + delta);
		writeCoordinate(x + delta, bottom);
		writeCoordinate(x, bottom);
		writeString("c\n");
		
		// third curve 
		writeCoordinate(x - delta, bottom);
		writeCoordinate(left, y + delta);
		writeCoordinate(left, y);
		writeString("c\n");

		// fourth curve 
		writeCoordinate(left, y - delta);
		writeCoordinate(x - delta, top);
		writeCoordinate(x, top);
		writeString("c\n");
		
		// write the actual operator 
		buffer.write((byte) operator);
		writeChar('\n');
	}
	
	/* draws a line from the specified point to the other specified point */
	public void drawLine(float x1, float y1, float x2, float y2) {
		moveTo(x1, y1);
		lineTo(x2, y2);
		writeString("S\n");
	}
	
	/* write text characters in hexadecimal form */
	public final void writeHexText(PdfFont font, String text) {
		// Simple fonts emit two hex digits per character; a character outside firstChar..lastChar
		// becomes a space (20).
		if (font.simple == true) {
			for (int i=0; i<text.length(); i++) {
				/* simple fonts take one byte per character */
				char ch = text.charAt(i);
				if (ch < font.firstChar || ch > font.lastChar) {
					writeString(String.format("%02X", (int) 0x20));
					continue;
				}
				writeString(String.format("%02X", (int) ch));
			}
			return;
		}	
		
		for (int i=0; i<text.length(); i++) {
			char ch = text.charAt(i);
			// U+FEFF is dropped because it has no glyph to show.
			if (ch == '\uFEFF') {
				continue;
			}
			
			String wht;
			// Composite fonts emit four hex digits per glyph id, and out-of-range characters use
			// the glyph of a space; glyphIds must cover index 0x20 and lastChar.
			if (ch < font.firstChar || ch > font.lastChar) {
				wht = String.format("%04X", (int) font.glyphIds[0x20]);
			} else {
				wht = String.format("%04X", (int) font.glyphIds[ch]);
			}
			writeString(wht);
		}
	}

	/* prints a string on the page using the specified font at the given position,
	 * alters the text color to denote particular words */
	public void showText(PdfFont font, String text, float x, float y, Map<String, Integer> phrases) {
		// Null or empty text emits nothing, not even an empty BT/ET block.
		if (text == null || text.equals("")) {
			return;
		}
		writeString("BT\n");
		writeString("/F");
		writeInt(font.fontNumber);
		writeChar(' ');
		writeNumber(font.fontSize);
		writeString(" Tf\n");
		/* the text matrix carries the rotation and the origin, whose y is measured from the bottom of the page */ 
		writeNumber(rotation[0]);
		writeChar(' ');
		writeNumber(rotation[1]);
		writeChar(' ');
		// The text matrix is a b c d e f; e and f place the baseline, with f flipped to count from
		// the bottom.
		writeNumber(rotation[2] + 0);
		writeChar(' ');
		writeNumber(rotation[3]);
		writeChar(' ');
		writeNumber(x); // x translation
		writeChar(' ');
		writeNumber(pageHeight - y); // y translation
		// use explicit location to place text (Tm)
		writeString(" Tm\n");
		if (phrases == null) {
			writeString("[<");
			writeHexText(font, text);
			writeString(">] TJ\n");
		} else {
			StringBuilder wordWriter = new StringBuilder();
			StringBuilder phrasesWriter = new StringBuilder();
			for (int i=0; i<text.length(); i++) {
				char ch = text.charAt(i);
				// Text is split into runs of letters and digits and runs of other characters; each
				// run is flushed when the kind changes, so a whole word can be looked up in the
				// phrase map.
				if (Character.isLetterOrDigit(ch)) {
					flushText(font, phrasesWriter, phrases);
					wordWriter.append(ch);
				} else {
					flushText(font, wordWriter, phrases);
					phrasesWriter.append(ch);
				}
			}
			flushText(font, wordWriter, phrases);
			flushText(font, phrasesWriter, phrases);
		}
		writeString("ET\n");
	}
	
	/* prints a string on the page employing main and backup fonts
	 * switches to the other font whenever the current one lacks a character */
	public void showMixedFontText(PdfFont font, PdfFont backup, String text, float x, float y) {
		// Switching fonts is only done when both fonts are composite, since it reads glyphIds to
		// find missing glyphs.
		boolean useBackUp = (font.simple == false && backup != null && backup.simple == false);
		if (useBackUp == false) {
			/* just show the text using the given, main font */
			showText(font, text, x, y, null);
			return;
		}
		
		/* go across each character */
		StringBuilder writer = new StringBuilder();
		PdfFont currentFont = font;
		for (int i=0; i<text.length(); i++) {
			char ch = text.charAt(i);
			// A glyph id of 0 marks a character the current font lacks; the fragment so far is
			// drawn, x advances by its width, and the other font takes over.
			if (currentFont.glyphIds[ch] != 0) {
				writer.append((char) ch);
			} else {
				/* output what was in the writer so far */
				showText(currentFont, writer.toString(), x, y, null);
				x += currentFont.textWidth(writer.toString());
				writer.setLength(0);
				/* alter current font */
				if (currentFont == font) {
					currentFont = backup;
				} else {
					currentFont = font;
				}
				writer.append((char) ch);
			}
		}
		
		/* write final fragment */
		showText(currentFont, writer.toString(), x, y, null);		
	}
	
	/* sets the color of filling */
	public void setFillColor(int value) {
		// Each 8-bit channel of a 0xRRGGBB value is scaled to 0..1, e.g. 0xFF8000 gives 1, 0.502,
		// 0.
		float r = (float) ((value >> 16) & 0xFF) / 255;
		float g = (float) ((value >> 8) & 0xFF) / 255;
		float b = (float) ((value) & 0xFF) / 255;
		setFillRgb(r, g, b);
	}
	
	/* sets the color used for filling */
	public void setFillRgb(float r, float g, float b) {
		if (fillColor[0] != r || fillColor[1] != g || fillColor[2] != b) {
			writeNumber(r);
			writeChar(' ');
			writeNumber(g);
			writeChar(' ');
			writeNumber(b);
			writeString(" rg\n");
			fillColor[0] = r;
			fillColor[1] = g;
			fillColor[2] = b;
		}
	}

	/* writes a coordinate pair followed by a space, where y coordinate is measured from the top of the page */
	public final void writeCoordinate(float x, float y) {
		writeNumber(x);
		writeChar(' ');
		writeNumber(pageHeight - y);
		writeChar(' ');
	}
	
	/* flushes a text fragment colored after the phrase map and takes out current contents from writer */
	public final void flushText(PdfFont font, StringBuilder writer, Map<String, Integer> phrases) {
		/* get the current text therein */
		String fragment = writer.toString();
		/* set text color if necessary... */
		if (fragment.length() > 0) {
			// Words absent from the map are drawn black; an empty fragment leaves the color
			// unchanged but still emits an empty TJ.
			if (phrases.containsKey(fragment)) {
				setFillColor(phrases.get(fragment));
			} else {
				setFillColor(0); // shows black
			}
		}
		/* flush text fragment */
		writeString("[<");
		writeHexText(font, fragment);
		writeString(">] TJ\n");
		/* remove the current contents of the writer */
		writer.setLength(0);	
	}

	/* draws a line from the last point to the specified one */
	public void lineTo(float x, float y) {
		writeNumber(x);
		writeChar(' ');
		/* y coordinate is measured from the top of the page */
		writeNumber(pageHeight - y);
		writeString(" l\n");
	}
	
	/* moves the current point to the specified position */
	public void moveTo(float x, float y) {
		/* x coordinate is measured from the left of the page */
		writeNumber(x);
		writeChar(' ');
		/* y coordinate is measured from the top of the page */
		writeNumber(pageHeight - y);
		writeString(" m\n");
	}
	
	/* establishes new width for line */
	public void setLineWidth(float points) {
		if (lineWidth != points) {
			lineWidth = points;
			writeNumber(points);
			writeString(" w\n");
		}
	}
	
	/* sets the color used for stroking */
	public void setStrokeColor(int value) {
		float r = (float) ((value >> 16) & 0xFF) / 255;
		float g = (float) ((value >> 8) & 0xFF) / 255;
		float b = (float) ((value) & 0xFF) / 255;
		if (strokeColor[0] != r || strokeColor[1] != g || strokeColor[2] != b) {
			writeNumber(r);
			writeChar(' ');
			writeNumber(g);
			writeChar(' ');
			writeNumber(b);
			writeString(" RG\n");
			strokeColor[0] = r;
			strokeColor[1] = g;
			strokeColor[2] = b;
		}
	}
	
	/* alters the rotation used in the text matrix */
	public void setRotation(int degree) {
		// Only values above 360 are reduced, so 360 and negative angles pass through to the
		// branches below.
		if (degree > 360) {
			degree = degree % 360;
		}
		if (degree == 0) {
			rotation = new float[] { 1, 0, 0, 1 };
		} else if (degree == 90) {
			rotation = new float[] { 0, 1, -1, 0 };
		} else if (degree == 180) {
			rotation = new float[] { -1, 0, 0, -1 };
		} else if (degree == 270) {
			rotation = new float[] { 0, -1, 1, 0 };
		} else if (degree == 360) {
			rotation = new float[] { 1, 0, 0, 1 };
		} else {
			// Other angles build the matrix cos, sin, -sin, cos; e.g. 30 degrees gives 0.866, 0.5,
			// -0.5, 0.866.
			double theta = (double) degree * 0.017453292519943295; // degrees to radians
			float sinTheta = (float) Math.sin(theta);
			float cosTheta = (float) Math.cos(theta);
			rotation = new float[] {cosTheta, sinTheta, -sinTheta, cosTheta};
		}
	}

	/* adds an annotation on the page, flipping its y coordinates to be measured from the bottom of the page,
	 * and records a Link structure element for it when the document is tagged */
	public void addAnnotation(Annotation annotation) { 
		// This changes the caller's annotation in place, so adding the same annotation twice flips
		// its y values back.
		annotation.y1 = pageHeight - annotation.y1;
		annotation.y2 = pageHeight - annotation.y2;
		this.annotations.add(annotation);
		/* structure elements are only recorded in tagging mode 2 */
		if (document.taggingMode != 2) {
			return;
		}
		StructElement element = new StructElement();
		element.role = "Link";
		element.language = annotation.language;
		element.word = annotation.word;
		element.url = annotation.url;
		element.annotation = annotation;
		structElements.add(element);
	}
	
	/* begins a marked-content sequence with the given tag and records it as a structure element,
	 * only when the document is tagged */
	public void beginMarkedContent(String tag, String language, String word, String url) {
		if (document.taggingMode != 2) {
			return;
		}
		/* put new structure element in a list */
		StructElement element = new StructElement();
		element.role = tag;
		// Each marked sequence takes the next MCID on this page, so the ids match the order of
		// structElements entries that carry an mcid.
		element.mcid = markedId;
		element.language = language;
		element.word = word;
		element.url = url;
		structElements.add(element);
		
		writeString("/");
		writeString(tag);
		writeString(" <</MCID ");
		writeInt(markedId++);
		writeString(">>\n");
		writeString("BDC\n");
	}
	
	/* ends marked content */
	public void endMarkedContent() {
		// Outside tagging mode 2 no BDC was written, so no EMC may be written either.
		if (document.taggingMode != 2) {
			return;
		}
		writeString("EMC\n");
	}
	
	public void writeChar(char ch) { 
		buffer.write((byte) ch);
	}
	
	public int sequence;
	
	public void writeNumber(float number) {
		writeString(PdfDocument.numberFormat.format(number));
	}
	
	public void writeInt(int number) {
		writeString(Integer.toString(number));
	}
	
	/* writes an operand or operator straight into the content stream */
	public void appendNumber(int number) {
		writeInt(number);
	}

	public void appendText(String text) {
		writeString(text);
	}

	public void writeString(String text) { 
		int len = text.length();
		for (int i=0; i<len; i++) {
			/* write content into a temporary buffer */
			buffer.write((byte) text.charAt(i));
		}
	}
}
