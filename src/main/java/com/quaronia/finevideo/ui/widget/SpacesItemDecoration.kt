/*
 * Adds spacing after every list item except the last. The direction is chosen from the list's
 * layout manager.
 */
package com.quaronia.finevideo.ui.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Leaves the given space after each item of a list but the last. */
class SpacesItemDecoration(private var space: Int) : RecyclerView.ItemDecoration() {

    fun setSpacing(space: Int) {
        this.space = space
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // "last" compares against the adapter's item count. With three items, positions 0 and 1
        // get space and position 2 gets none.
        val last = parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: 0) - 1
        // Only a horizontal LinearLayoutManager (or a subclass) counts as horizontal. Any other
        // layout manager gets bottom spacing.
        val horizontal = (parent.layoutManager as? androidx.recyclerview.widget.LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
        if (last) return
        if (horizontal) outRect.right = space else outRect.bottom = space
    }
}
