package app.selection;

import adapter.ChildAdapter;
import adapter.ListItem;
import collection.CompactSet;
import traversal.ItemPredicate;

/**
 * Traversal step that adds every selected item to the given set. It never stops the traversal
 * early.
 */
public final class CollectSelected implements ItemPredicate<ListItem> {
	
	public final CompactSet collected;
	
	public CollectSelected(CompactSet collected) {
		this.collected = collected;
	}

	@Override
	public boolean apply(ChildAdapter<ListItem> v, int index, ListItem item, int position) {
		if (item.isSelected()) collected.add(item);
		return false;
	}
}
