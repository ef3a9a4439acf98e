/*
 * Function that returns its single argument unchanged after a null check on it.
 * TypeMapper.IDENTITY uses its single instance.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import intrinsics.Preconditions;
import kotlin.jvm.internal.Lambda;
import com.mikepenz.fastadapter.IItem;

public final class IdentityMapper extends Lambda implements Function1 {
    public static final IdentityMapper INSTANCE = new IdentityMapper();

    public IdentityMapper() {
        // Arity 1 matches the one parameter of Function1.invoke.
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        IItem<? extends RecyclerView.ViewHolder> it = (IItem<? extends RecyclerView.ViewHolder>) p1;
        Preconditions.checkParameterNotNull(it, "it");
        return it;
    }
}
