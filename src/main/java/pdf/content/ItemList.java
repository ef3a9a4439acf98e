package pdf.content;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a list of page elements; the one-argument constructor starts the list with that element.
 */
public class ItemList { 
	public List<PageElement> items;
	public int counter;
	/* how a TextBlock aligns the paragraph's lines: 0 left, 0x100000 centre, 0x200000 right */
	public int alignment;
	
	public ItemList() {
		items = null;
		// items is replaced by a new list at once, so it is never left null.
		counter = 0;
		items = new ArrayList<PageElement>();
	}
	
	public ItemList(PageElement e) {
		items = new ArrayList<PageElement>();
		items.add(e);
	}
}
