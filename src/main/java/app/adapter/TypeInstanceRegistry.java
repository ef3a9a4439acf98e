/*
 * Registry that maps integer view types to view-holder factories in a SparseArray. The first
 * factory registered for a type is kept.
 */
package app.adapter;

import android.util.SparseArray;

import androidx.recyclerview.widget.RecyclerView;

import intrinsics.Preconditions;
import com.mikepenz.fastadapter.IItemVHFactoryCache;
import com.mikepenz.fastadapter.IItemVHFactory;

/**
 * Default implementation of a [IItemVHFactoryCache]
 *
 */
public final class TypeInstanceRegistry<ItemVHFactory extends IItemVHFactory<? extends RecyclerView.ViewHolder>> implements IItemVHFactoryCache<ItemVHFactory> {
    public final SparseArray<ItemVHFactory> typeInstances = new SparseArray<>();

    @Override
    public boolean register(int type, ItemVHFactory factory) {
        // Returns true only when the type was absent. A later registration for the same type
        // leaves the stored factory in place and returns false.
        if (typeInstances.indexOfKey(type) < 0) {
            typeInstances.put(type, factory);
            return true;
        }
        return false;
    }

    @Override
    public boolean contains(int type) {
        // Presence is decided by the key alone, so a type stored with a null factory still counts
        // as contained.
        return typeInstances.indexOfKey(type) >= 0;
    }

    @Override
    public ItemVHFactory get(int type) {
        ItemVHFactory object = typeInstances.get(type);
        // Throws for an unregistered type rather than returning null; check contains first.
        Preconditions.checkNotNullWithMessage(object, "typeInstances.get(type)");
        return object;
    }

    @Override
    public void clear() {
        // Removes every entry, after which any type can be registered afresh.
        typeInstances.clear();
    }
}
