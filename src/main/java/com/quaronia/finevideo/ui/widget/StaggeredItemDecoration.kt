package com.quaronia.finevideo.ui.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * 瀑布流列表的间距：列间 [space]、行间 [rowSpace]、左右边缘 [edge]，首行上方再留 offset。
 */
class StaggeredItemDecoration(private val space: Int, private val rowSpace: Int, private val edge: Int) :
    RecyclerView.ItemDecoration() {

    private var offset = 0

    fun setOffset(offset: Int) {
        this.offset = offset
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val params = view.layoutParams as? StaggeredGridLayoutManager.LayoutParams
        val spanCount = (parent.layoutManager as? StaggeredGridLayoutManager)?.spanCount ?: 1
        val column = params?.spanIndex ?: 0
        outRect.left = if (column == 0) edge else space / 2
        outRect.right = if (column == spanCount - 1) edge else space / 2
        outRect.bottom = rowSpace
        if (parent.getChildAdapterPosition(view) < spanCount) outRect.top = offset
    }
}
