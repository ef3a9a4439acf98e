package pdf.content;

import java.util.List;

/**
 * A cell of a TableLayout: text in one font (wrapped to the cell's width) or an image, with
 * padding, an alignment, colours and the four borders, each of which can be shown or hidden.
 */
public class Header {
	/* border flags for setStyle */
	public static final int TOP = 0x00010000;
	/**
	 * Each border is one bit of borders, so flags combine with | and are tested with &.
	 */
	public static final int BOTTOM = 0x00020000;
	public static final int LEFT = 0x00040000;
	public static final int RIGHT = 0x00080000;
	/* values of align */
	public static final int ALIGN_LEFT = 0;
	public static final int ALIGN_CENTER = 0x00100000;
	public static final int ALIGN_RIGHT = 0x00200000;

	public PdfFont font;
	public String text;
	/**
	 * The cell's full width in points, padding included: by default text wraps to 70 - 2 - 2 = 66.
	 */
	public float width = 70f;
	public int align = ALIGN_LEFT;
	/* 0xRRGGBB */
	public int textColor;
	public int borderColor;
	public float paddingTop = 2f;
	public float paddingBottom = 2f;
	public float paddingLeft = 2f;
	public float paddingRight = 2f;
	/* the distance between two wrapped lines, in lines of the font */
	public float lineSpacing = 1f;
	/* shown instead of the text when set */
	public LogWrapper image;

	/**
	 * Every border is shown until setStyle hides one.
	 */
	private int borders = TOP | BOTTOM | LEFT | RIGHT;
	/* the text broken into lines that fit the cell, set by TableLayout */
	List<String> lines;

	public Header(PdfFont font) {
		this(font, "");
	}

	public Header(PdfFont font, String text) {
		this.font = font;
		this.text = text;
	}

	/* shows (visible) or hides one border: TOP, BOTTOM, LEFT or RIGHT */
	public void setStyle(int border, boolean visible) {
		if (visible) {
			borders |= border;
		} else {
			borders &= ~border;
		}
	}

	boolean hasBorder(int border) {
		return (borders & border) != 0;
	}

	/* breaks the text into lines no wider than the cell less its padding */
	void wrap() {
		// Null text wraps as empty, giving no lines.
		lines = TextBlock.wrapWords(font, text == null ? "" : text, width - paddingLeft - paddingRight);
	}

	float height() {
		if (image != null) {
			return paddingTop + image.height + paddingBottom;
		}
		// Lines are kept once wrapped; after changing text, font, width or padding, wrap() has to
		// run again or the old lines are used.
		if (lines == null) {
			wrap();
		}
		// For example three lines, bodyHeight 14 and spacing 1: 2 + 42 + 2 = 46 points.
		return paddingTop + lines.size() * font.bodyHeight * lineSpacing + paddingBottom;
	}

	void draw(PdfContentWriter page, float x, float y, float height) {
		if (image != null) {
			image.x = alignedX(x, image.width);
			image.y = y + paddingTop;
			image.render(page);
		} else {
			if (lines == null) {
				wrap();
			}
			page.setFillColor(textColor);
			// y is the top of the cell and grows downwards, so the first baseline sits one ascent
			// under the top padding.
			float baseline = y + paddingTop + font.ascent;
			for (String line : lines) {
				page.showText(font, line, alignedX(x, font.textWidth(line)), baseline, null);
				baseline += font.bodyHeight * lineSpacing;
			}
		}
		// Borders use the height passed in (the row's), not this cell's own, so the cells of one
		// row line up.
		page.setStrokeColor(borderColor);
		page.setLineWidth(0.5f);
		if (hasBorder(TOP)) {
			page.drawLine(x, y, x + width, y);
		}
		if (hasBorder(BOTTOM)) {
			page.drawLine(x, y + height, x + width, y + height);
		}
		if (hasBorder(LEFT)) {
			page.drawLine(x, y, x, y + height);
		}
		if (hasBorder(RIGHT)) {
			page.drawLine(x + width, y, x + width, y + height);
		}
	}

	private float alignedX(float x, float contentWidth) {
		if (align == ALIGN_CENTER) {
			// Centering ignores padding: content 40 wide in a 70 cell starts 15 points in.
			return x + (width - contentWidth) / 2f;
		}
		if (align == ALIGN_RIGHT) {
			return x + width - paddingRight - contentWidth;
		}
		return x + paddingLeft;
	}

}
