/*
 * Computes each staggered-grid item's margins from its span index: outer edges, half-gaps between
 * columns and row spacing. It adds extra space above the first row and below the last row, and can
 * clip each item to rounded corners. The setters change only the stored values, so the list must
 * lay out again before they take effect.
 */
package com.quaronia.finevideo.ui.widget

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * 瀑布流列表的间距：列间 [space]、行间 [rowSpace]、左右边缘 [edge]，首行上方再留 offset。
 */
class StaggeredItemDecoration(private val space: Int, private val rowSpace: Int, private val edge: Int) :
    RecyclerView.ItemDecoration() {

    private var offset = 0
    private var bottomSpace = 0
    private var cornerRadius = 0

    fun setOffset(offset: Int) {
        this.offset = offset
    }

    /** 末行下方再留的距离 */
    fun setBottomSpace(bottomSpace: Int) {
        this.bottomSpace = bottomSpace
    }

    /** 每项按此圆角裁剪 */
    fun setCornerRadius(cornerRadius: Int) {
        this.cornerRadius = cornerRadius
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val params = view.layoutParams as? StaggeredGridLayoutManager.LayoutParams
        val spanCount = (parent.layoutManager as? StaggeredGridLayoutManager)?.spanCount ?: 1
        val column = params?.spanIndex ?: 0
        // Inner sides take half of space each, so two neighbours make one full gap. With space 10,
        // edge 16 and two columns, column 0 gets 16 on the left and 5 on the right, and column 1
        // gets 5 and 16.
        outRect.left = if (column == 0) edge else space / 2
        outRect.right = if (column == spanCount - 1) edge else space / 2
        outRect.bottom = rowSpace
        val position = parent.getChildAdapterPosition(view)
        // Adapter positions below spanCount count as the first row and get the top offset.
        if (position < spanCount) outRect.top = offset
        val count = parent.adapter?.itemCount ?: 0
        // With 10 items and 2 columns, positions 8 and 9 get bottomSpace added to rowSpace.
        if (bottomSpace > 0 && position >= count - spanCount) outRect.bottom += bottomSpace
        if (cornerRadius > 0) {
            // The outline is rebuilt on every offset pass. It reads the view's size when drawn, so
            // it follows later resizes.
            view.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(v: View, outline: Outline) {
                    outline.setRoundRect(0, 0, v.width, v.height, cornerRadius.toFloat())
                }
            }
            view.clipToOutline = true
        }
    }
}
