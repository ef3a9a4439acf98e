package pdf.content;

import java.util.ArrayList;
import java.util.List;

/**
 * A column of paragraphs (ItemList) at a position and width: each paragraph's text runs are
 * broken into lines at spaces and line breaks, and aligned as the paragraph says; spacing is the
 * room left between two paragraphs.
 */
public class TextBlock {
	public final List<ItemList> elements = new ArrayList<ItemList>();
	public float x;
	public float y;
	public float width = 300f;
	public float spacing;

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	/* draws the paragraphs from the top (y) down and returns the right edge and the bottom */
	public float[] render(PdfContentWriter page) {
		float top = y;
		for (int p = 0; p < elements.size(); p++) {
			if (p > 0) {
				// Spacing goes only between paragraphs, never above the first one.
				top += spacing;
			}
			ItemList paragraph = elements.get(p);
			for (List<Piece> line : breakLines(paragraph)) {
				float ascent = 0;
				float descent = 0;
				float lineWidth = 0;
				for (Piece piece : line) {
					// Taking the largest ascent and descent over all pieces gives a line with
					// mixed fonts room for each of them.
					ascent = Math.max(ascent, piece.element.font.ascent);
					descent = Math.max(descent, piece.element.font.descent);
					lineWidth += piece.width;
				}
				float left = x;
				if (paragraph.alignment == Header.ALIGN_CENTER) {
					// Half the slack goes on the left; for example, width 300 and a 200-wide line
					// give left = x + 50.
					left = x + (width - lineWidth) / 2f;
				} else if (paragraph.alignment == Header.ALIGN_RIGHT) {
					left = x + width - lineWidth;
				}
				float baseline = top + ascent;
				for (Piece piece : line) {
					page.setFillColor(piece.element.color);
					page.showMixedFontText(piece.element.font, piece.element.fallbackFont, piece.text, left, baseline);
					left += piece.width;
				}
				// The next line starts below this line's deepest descent, with no extra leading.
				top = baseline + descent;
			}
		}
		return new float[] { x + width, top };
	}

	/* the paragraph's runs cut into lines of pieces (a piece: part of one run's text) */
	private List<List<Piece>> breakLines(ItemList paragraph) {
		List<List<Piece>> lines = new ArrayList<List<Piece>>();
		List<Piece> line = new ArrayList<Piece>();
		float lineWidth = 0;
		for (PageElement element : paragraph.items) {
			// The -1 limit keeps trailing empty parts, so "a\n" gives ["a", ""] and the break
			// still closes the line.
			String[] parts = element.text.split("\n", -1);
			for (int n = 0; n < parts.length; n++) {
				// Each line break in a run ends the current line, even one with no pieces.
				if (n > 0) {
					lines.add(line);
					line = new ArrayList<Piece>();
					lineWidth = 0;
				}
				for (String word : words(parts[n])) {
					float wordWidth = element.font.measureWidth(element.fallbackFont, word);
					// A word that does not fit starts a new line, without the space before it.
					if (lineWidth + wordWidth > width && !line.isEmpty() && !word.trim().isEmpty()) {
						lines.add(line);
						line = new ArrayList<Piece>();
						lineWidth = 0;
						// The leading spaces are dropped, so the width must be measured again.
						word = word.replaceFirst("^ +", "");
						wordWidth = element.font.measureWidth(element.fallbackFont, word);
					}
					line.add(new Piece(element, word, wordWidth));
					lineWidth += wordWidth;
				}
			}
		}
		// A trailing line is kept only if it holds pieces.
		if (!line.isEmpty()) {
			lines.add(line);
		}
		return lines;
	}

	/* breaks text into lines no wider than maxWidth at spaces and line breaks; a word longer than
	 * a line stands on a line of its own; empty text gives one empty line */
	static List<String> wrapWords(PdfFont font, String text, float maxWidth) {
		List<String> lines = new ArrayList<String>();
		for (String part : text.split("\n", -1)) {
			StringBuilder line = new StringBuilder();
			for (String word : words(part)) {
				String candidate = line + word;
				// The candidate is measured trimmed, so spaces at either end never push a word
				// onto a new line.
				if (line.length() > 0 && font.textWidth(candidate.trim()) > maxWidth) {
					lines.add(line.toString().trim());
					line.setLength(0);
					line.append(word.trim());
				} else {
					line.append(word);
				}
			}
			lines.add(line.toString().trim());
		}
		return lines;
	}

	/* the text cut before each space, so that every word but the first keeps its leading space */
	private static List<String> words(String text) {
		List<String> words = new ArrayList<String>();
		int start = 0;
		// The loop starts at 1, so a leading space stays with the first word, and space runs stay
		// together: "a  b c" gives ["a", "  b", " c"].
		for (int i = 1; i < text.length(); i++) {
			if (text.charAt(i) == ' ' && text.charAt(i - 1) != ' ') {
				words.add(text.substring(start, i));
				start = i;
			}
		}
		// Empty text gives no words.
		if (start < text.length()) {
			words.add(text.substring(start));
		}
		return words;
	}

	private static final class Piece {
		final PageElement element;
		final String text;
		final float width;

		Piece(PageElement element, String text, float width) {
			this.element = element;
			this.text = text;
			this.width = width;
		}
	}
}
