package app.selection;

import java.util.Set;

import adapter.ChildAdapter;
import adapter.ListItem;
import traversal.ItemPredicate;

/**
 * Traversal step that deselects every item found in the given set, refreshing each one at its
 * position.
 */
public final class DeselectItemsInSet implements ItemPredicate<ListItem> {
	
	public final Set selections;
	public final SelectExtension selectExtension;
	
	public DeselectItemsInSet(SelectExtension selectExtension, Set selections) {
		this.selectExtension = selectExtension;
		this.selections = selections;
	}

	@Override
	public boolean apply(ChildAdapter<ListItem> v, int index, ListItem item, int position) {
		if (selections.contains(item)) {
			selectExtension.deselectItem(item, position, null);
		}
		// Returning false keeps the traversal going over all items.
		return false;
	}
}
