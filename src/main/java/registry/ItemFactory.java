/*
 * Creates an adapter extension of type T for a given FastAdapter; ItemRegistry stores these
 * factories keyed by extension class.
 */
package registry;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.IAdapterExtension;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.FastAdapter;

public interface ItemFactory<T extends IAdapterExtension<? extends IItem<? extends RecyclerView.ViewHolder>>> {
    T create(FastAdapter<? extends IItem<? extends RecyclerView.ViewHolder>> itemList);
}
