package pdf.content;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of cells (Header) drawn from left and top down a page. A table longer than the page is
 * drawn in passes: each layoutRows call draws the header rows and then the rows from the row
 * cursor that fit above the bottom margin, and leaves the cursor at the first row not drawn, or at
 * -1 once every row is drawn. With no page a pass only moves the cursor, to count the pages.
 */
public class TableLayout {
	private static final float BOTTOM_MARGIN = 36f;

	public List<? extends List<Header>> rows = new ArrayList<List<Header>>();
	public float left;
	public float top;
	/* the next row to draw; -1 when all are drawn */
	public int row;
	/* the first row after the header rows, which are repeated on every page */
	public int firstRow;
	public int pageCount = 1;

	/* lays out the cells with the first row as a header row, repeated on every page */
	public void prepare() {
		wrapCells();
		// An empty table gets firstRow 0, so no header row is drawn and the cursor starts at 0.
		firstRow = Math.min(1, rows.size());
		row = firstRow;
	}

	/* lays out the cells of a table without header rows */
	public void arrange() {
		wrapCells();
		firstRow = 0;
		row = 0;
	}

	/* draws one pass on the page (none: only counts) and returns the right edge and the bottom of it */
	public float[] layoutRows(PdfContentWriter page) {
		float y = top;
		float right = left;
		if (row < 0) {
			return new float[] { right, y };
		}
		// With no page, the bottom comes from PageSize.dimensions[1], so a counting pass breaks
		// rows as a page of that height would.
		float bottom = (page != null ? page.pageHeight : PageSize.dimensions[1]) - BOTTOM_MARGIN;
		// Header rows are drawn on every pass before the cursor's rows and count towards the right
		// edge.
		for (int i = 0; i < firstRow && i < rows.size(); i++) {
			right = Math.max(right, rowWidth(rows.get(i)));
			y = drawRow(page, rows.get(i), y);
		}
		boolean drawn = false;
		while (row < rows.size()) {
			List<Header> cells = rows.get(row);
			// At least one row goes on each page, so a row taller than a page cannot stop the table.
			if (drawn && y + rowHeight(cells) > bottom) {
				// Each pass that stops early adds a page; pageCount starts at 1 for the first
				// page.
				pageCount++;
				return new float[] { right, y };
			}
			right = Math.max(right, rowWidth(cells));
			y = drawRow(page, cells, y);
			drawn = true;
			row++;
		}
		// -1 marks the table done; a later call returns at once with top as the bottom.
		row = -1;
		return new float[] { right, y };
	}

	private void wrapCells() {
		for (List<Header> cells : rows) {
			for (Header cell : cells) {
				cell.wrap();
			}
		}
	}

	private float drawRow(PdfContentWriter page, List<Header> cells, float y) {
		// Cells sit side by side at their own widths, and the row is as tall as its tallest cell.
		float height = rowHeight(cells);
		if (page != null) {
			float x = left;
			for (Header cell : cells) {
				cell.draw(page, x, y, height);
				x += cell.width;
			}
		}
		return y + height;
	}

	private float rowHeight(List<Header> cells) {
		float height = 0;
		for (Header cell : cells) {
			height = Math.max(height, cell.height());
		}
		return height;
	}

	private float rowWidth(List<Header> cells) {
		float x = left;
		for (Header cell : cells) {
			x += cell.width;
		}
		return x;
	}
}
