// Stand-in for com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView (MaterialDrawer): the
// drawer's content, a RecyclerView listing the items of itemAdapter. A click selects a selectable
// item and calls the drawer item click listener with (view, item, position); when the listener
// answers false (or there is none) the drawer closes, as MaterialDrawer does.
package com.mikepenz.materialdrawer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import kotlin.jvm.functions.Function3;

public class MaterialDrawerSliderView extends RelativeLayout {
    private final ItemAdapter<IDrawerItem<?>> itemAdapter = new ItemAdapter<>();
    private final RecyclerView recyclerView;
    private Function3<? super View, ? super IDrawerItem<?>, ? super Integer, Boolean> onDrawerItemClickListener;

    public MaterialDrawerSliderView(Context context) {
        this(context, null);
    }

    public MaterialDrawerSliderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialDrawerSliderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        RowAdapter adapter = new RowAdapter();
        recyclerView.setAdapter(adapter);
        itemAdapter.setChangeObserver(adapter::notifyDataSetChanged);
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (getBackground() == null) {
            setBackgroundColor(0xFFFFFFFF);
        }
    }

    public ItemAdapter<IDrawerItem<?>> getItemAdapter() {
        return itemAdapter;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public Function3<? super View, ? super IDrawerItem<?>, ? super Integer, Boolean> getOnDrawerItemClickListener() {
        return onDrawerItemClickListener;
    }

    public void setOnDrawerItemClickListener(Function3<? super View, ? super IDrawerItem<?>, ? super Integer, Boolean> listener) {
        this.onDrawerItemClickListener = listener;
    }

    /** Selects the item with that identifier; with fireOnClick the click listener runs as for a tap. */
    public void setSelection(long identifier, boolean fireOnClick) {
        for (int i = 0; i < itemAdapter.getAdapterItemCount(); i++) {
            IDrawerItem<?> item = itemAdapter.getAdapterItem(i);
            if (item.getIdentifier() == identifier) {
                select(i);
                if (fireOnClick && onDrawerItemClickListener != null) {
                    onDrawerItemClickListener.invoke(null, item, i);
                }
                return;
            }
        }
    }

    public void setSelection(long identifier) {
        setSelection(identifier, true);
    }

    private void select(int position) {
        IDrawerItem<?> chosen = itemAdapter.getAdapterItem(position);
        if (!chosen.isSelectable()) {
            return;
        }
        for (int i = 0; i < itemAdapter.getAdapterItemCount(); i++) {
            itemAdapter.getAdapterItem(i).setSelected(i == position);
        }
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void onRowClicked(View view, int position) {
        IDrawerItem<?> item = itemAdapter.getAdapterItem(position);
        if (!item.isEnabled()) {
            return;
        }
        select(position);
        boolean consumed = false;
        if (onDrawerItemClickListener != null) {
            Boolean result = onDrawerItemClickListener.invoke(view, item, position);
            consumed = result != null && result;
        }
        if (!consumed && getParent() instanceof DrawerLayout) {
            ((DrawerLayout) getParent()).closeDrawer(this);
        }
    }

    private final class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return itemAdapter.getAdapterItemCount();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            FrameLayout frame = new FrameLayout(parent.getContext());
            frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(frame) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            FrameLayout frame = (FrameLayout) holder.itemView;
            frame.removeAllViews();
            IDrawerItem<?> item = itemAdapter.getAdapterItem(position);
            View row = item.generateView(frame.getContext(), frame);
            frame.addView(row);
            frame.setTag(item);
            frame.setOnClickListener(v -> {
                int at = holder.getBindingAdapterPosition();
                if (at != RecyclerView.NO_POSITION) {
                    onRowClicked(v, at);
                }
            });
        }
    }
}
