/*
 * Global registry of adapter-extension factories, keyed by the extension class each factory
 * reports.
 */
package registry;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;

import com.mikepenz.fastadapter.extensions.ExtensionFactory;
import com.mikepenz.fastadapter.IAdapterExtension;
import com.mikepenz.fastadapter.IItem;

final public class ItemRegistry {

    public static final ItemRegistry instance = null;

    /**
     * The factory must also be an ExtensionFactory, or the cast throws ClassCastException.
     */
    public static final void register(ItemFactory<?> factory) {
        // Registering a second factory for the same class replaces the first but keeps the key's
        // original position in the map.
        factories.put(((ExtensionFactory) factory).getClazz(), factory);
    }

    public static final LinkedHashMap<
            Class<? extends IAdapterExtension<? extends IItem<? extends RecyclerView.ViewHolder>>>,
            ItemFactory<?>> factories = new LinkedHashMap<>();
}
