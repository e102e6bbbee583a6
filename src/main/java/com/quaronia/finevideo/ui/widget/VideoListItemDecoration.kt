package com.quaronia.finevideo.ui.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of the template grids: [edge] at the left and right edges, [top] above the first row,
 * [rowSpace] below every row, and the item spacing between columns; an offset moves the edges in (or out).
 */
class VideoListItemDecoration(private val edge: Int, private val top: Int, private val rowSpace: Int) :
    RecyclerView.ItemDecoration() {

    private var itemSpacing = 0
    private var offset = 0

    fun setItemSpacing(spacing: Int) {
        itemSpacing = spacing
    }

    /**
     * Same as setItemSpacing.
     */
    fun setInnerSpacing(spacing: Int) = setItemSpacing(spacing)

    fun setOffset(offset: Int) {
        this.offset = offset
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        // Columns are taken from the position, which holds only while every item spans one column.
        val column = position % spanCount
        // Edge columns get edge plus offset, and a negative offset narrows them. Spacing 10 gives
        // 5 + 5 between columns.
        outRect.left = if (column == 0) edge + offset else itemSpacing / 2
        outRect.right = if (column == spanCount - 1) edge + offset else itemSpacing / 2
        // The range check keeps NO_POSITION (-1) from getting the top space.
        if (position in 0 until spanCount) outRect.top = top
        outRect.bottom = rowSpace
    }
}
