package registry;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;

import factories.TypedFactory;
import items.Header;
import items.ItemBase;

final public class ItemRegistry {

    public static final ItemRegistry instance = null;

    /**
     * The factory must also be a TypedFactory, or the cast throws ClassCastException.
     */
    public static final void register(ItemFactory<?> factory) {
        // A second factory for the same item type replaces the first but keeps its original
        // iteration position.
        factories.put(((TypedFactory) factory).getItemType(), factory);
    }

    public static final LinkedHashMap<
            Class<? extends Header<? extends ItemBase<? extends RecyclerView.ViewHolder>>>,
            ItemFactory<?>> factories = new LinkedHashMap<>();
}
