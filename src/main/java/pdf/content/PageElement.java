package pdf.content;

/**
 * One run of text in one font and colour: drawn by itself at x and y (y is the baseline, from the
 * top of the page), or as part of a paragraph (ItemList) laid out by a TextBlock. Characters the
 * font lacks are drawn with the fallback font when both are embedded fonts.
 */
public class PageElement {
	public PdfFont font;
	public PdfFont fallbackFont;
	public String text;
	public float x;
	public float y;
	/* 0xRRGGBB */
	public int color;

	public PageElement(PdfFont font, String text) {
		this.font = font;
		// Null text is kept as empty so drawing and measuring never meet null.
		this.text = text == null ? "" : text;
	}

	/* draws the text and returns the right end of it and the lowest point under its baseline */
	public float[] draw(PdfContentWriter page) {
		page.setFillColor(color);
		page.showMixedFontText(font, fallbackFont, text, x, y);
		// The width comes from measureWidth so it matches the mixed-font drawing; y grows
		// downwards, so the lowest point is y plus the descent.
		return new float[] { x + font.measureWidth(fallbackFont, text), y + font.descent };
	}
}
