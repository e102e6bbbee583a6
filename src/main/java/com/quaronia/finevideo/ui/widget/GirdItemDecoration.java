/*
 * Adds spacing around each grid item in a RecyclerView: the first column gets a configured left
 * inset, other item edges get half the horizontal spacing, the first row gets a top gap, and every
 * item gets a fixed bottom gap.
 */
package com.quaronia.finevideo.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * @Description GridView分隔
 */
public class GirdItemDecoration extends RecyclerView.ItemDecoration {

    public int halfSpacing;
    public int headSpace;
    public int footSpace;
    public int topSpace;
    public int spanCount;

    /**
     * Creates a spacing {@link RecyclerView.ItemDecoration} for a grid layout.
     *
     * @param horizontalSpacing GridLayoutManager 每个格子之间的间隔
     * @param headSpace         左padding
     * @param fottSpace         底部间距
     * @param topDis            第一行的顶部间距
     * @param spanCount         span 的数目
     */
    public GirdItemDecoration(int horizontalSpacing, int headSpace, int fottSpace, int topDis, int spanCount) {
        // Integer division drops odd remainders: a spacing of 11 gives 5 per side, so neighbours
        // end up 10 apart.
        this.halfSpacing = horizontalSpacing / 2;
        this.headSpace = headSpace;
        this.footSpace = fottSpace;
        this.spanCount = spanCount;
        this.topSpace = topDis;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int postion = parent.getChildAdapterPosition(view);
        int column = parent.getChildLayoutPosition(view);
        // The column comes from the layout position modulo spanCount, and a spanCount of zero
        // throws here; with spanCount 3 and headSpace 16, positions 0, 3 and 6 get a left inset of
        // 16.
        if (column % spanCount == 0) {
            outRect.left = headSpace;
            outRect.right = halfSpacing;
        } else {
            outRect.left = outRect.right = halfSpacing;
        }
        int maxColum = spanCount - 1;

        // Only adapter positions 0 to spanCount-1, the first row, get topSpace.
        if (postion <= maxColum) {
            outRect.top = topSpace;
        }

        outRect.bottom = footSpace;

    }
}
