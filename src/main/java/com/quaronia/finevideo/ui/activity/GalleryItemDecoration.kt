package com.quaronia.finevideo.ui.activity

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.quaronia.finevideo.ui.widget.AutoPollRecyclerView

import unnamed.DensityUtils

private class GalleryItemDecoration(
    private val recyclerView: AutoPollRecyclerView
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val itemIndex = parent.indexOfChild(view)
        if (itemIndex == 0) {
            outRect.left = DensityUtils.dpToPx(6, recyclerView.context)
        }

        outRect.right = DensityUtils.dpToPx(15, recyclerView.context)
    }
}
