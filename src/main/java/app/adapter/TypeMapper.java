/*
 * Exposes a shared identity function that maps an item to itself, backed by the single
 * IdentityMapper instance.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import com.mikepenz.fastadapter.IItem;

public interface TypeMapper {

    Function1<IItem<? extends RecyclerView.ViewHolder>, IItem<? extends RecyclerView.ViewHolder>> IDENTITY = IdentityMapper.INSTANCE;
}
