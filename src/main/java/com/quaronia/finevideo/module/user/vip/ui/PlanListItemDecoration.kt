package com.quaronia.finevideo.module.user.vip.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import unnamed.dp2px

/** 套餐项Item修饰器 */
internal val planListItemDecoration: (RecyclerView) -> RecyclerView.ItemDecoration = { recyclerView: RecyclerView ->
    object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val itemPosition = recyclerView.indexOfChild(view)
            if (itemPosition == 0) {
                outRect.left = dp2px(16, recyclerView.context)
            } else {
                outRect.left = dp2px(10, recyclerView.context)
            }
        }
    }
}
