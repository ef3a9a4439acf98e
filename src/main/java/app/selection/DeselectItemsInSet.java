/*
 * Adapter predicate that deselects every visited item contained in the given set and refreshes it
 * at its position. Returning false keeps the walk going over all items. SelectExtension uses it
 * after CollectSelected to clear the other selections.
 */
package app.selection;

import java.util.Set;

import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.utils.AdapterPredicate;

public final class DeselectItemsInSet implements AdapterPredicate<IItem<?>> {
	
	public final Set selections;
	public final SelectExtension selectExtension;
	
	public DeselectItemsInSet(SelectExtension selectExtension, Set selections) {
		this.selectExtension = selectExtension;
		this.selections = selections;
	}

	@Override
	public boolean apply(IAdapter<IItem<?>> v, int index, IItem<?> item, int position) {
		if (selections.contains(item)) {
			selectExtension.deselectItem(item, position, null);
		}
		return false;
	}
}
