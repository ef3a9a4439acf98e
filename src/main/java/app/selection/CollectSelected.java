/*
 * Adapter predicate that adds each selected item it visits to the given set; it always returns
 * false, so a recursive walk never stops early.
 */
package app.selection;

import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.IItem;
import androidx.collection.ArraySet;
import com.mikepenz.fastadapter.utils.AdapterPredicate;

public final class CollectSelected implements AdapterPredicate<IItem<?>> {
	
	public final ArraySet collected;
	
	public CollectSelected(ArraySet collected) {
		this.collected = collected;
	}

	@Override
	public boolean apply(IAdapter<IItem<?>> v, int index, IItem<?> item, int position) {
		if (item.isSelected()) collected.add(item);
		return false;
	}
}
