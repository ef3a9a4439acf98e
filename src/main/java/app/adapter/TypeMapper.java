package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import functions.Function1;
import listadapter.AdapterItem;

public interface TypeMapper {

    /**
     * The default mapper, which leaves each item as it is.
     */
    Function1<AdapterItem<? extends RecyclerView.ViewHolder>, AdapterItem<? extends RecyclerView.ViewHolder>> IDENTITY = IdentityMapper.INSTANCE;
}
