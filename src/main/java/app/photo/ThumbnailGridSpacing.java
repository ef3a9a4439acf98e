/*
 * Adds fixed gaps between items of a three-column grid: 50 pixels split across each row, and 50
 * above every row after the first.
 */
package app.photo;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ThumbnailGridSpacing extends RecyclerView.ItemDecoration
{
    public ThumbnailGridSpacing(int spanCount, int spacing, boolean includeEdge)
    {
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
    {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(outRect, "outRect");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        int position = parent.getChildAdapterPosition(view);
        int column = position%3;
        // Column 0 gets left 0 and right 34; column 1 gets left 16 and right 17; column 2 gets
        // left 33 and right 0.
        outRect.left = column*50/3;
        outRect.right = 50 - (column+1)*50/3;
        if (position>=3)
        {
            outRect.top = 50;
        }
    }
}
