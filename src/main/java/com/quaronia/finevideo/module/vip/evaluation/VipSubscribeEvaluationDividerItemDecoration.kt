package com.quaronia.finevideo.module.vip.evaluation

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import unnamed.dpToPx

class VipSubscribeEvaluationDividerItemDecoration(
    dividerHeight: Int, dividerColor: Int
) : RecyclerView.ItemDecoration() {
    private val dividerPaint: Paint
    private val dividerHeight: Int
    private val dividerColor: Int

    init {
        this.dividerHeight = dividerHeight
        this.dividerColor = dividerColor
        dividerPaint = Paint()
        dividerPaint.setColor(dividerColor)
        dividerPaint.setStyle(Paint.Style.FILL)
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.bottom = dividerHeight
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val dividerLeft = parent.paddingLeft + 16.dpToPx(parent.context)
        val dividerRight = parent.width - parent.paddingRight - 16.dpToPx(parent.context)
        val childCount = parent.childCount
        // 最后一个条目下方不绘制分割线
        for (i in 0 until childCount - 1) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val dividerTop = child.bottom + params.bottomMargin
            val dividerBottom = dividerTop + dividerHeight
            c.drawRect(
                dividerLeft.toFloat(),
                dividerTop.toFloat(),
                dividerRight.toFloat(),
                dividerBottom.toFloat(),
                dividerPaint
            )
        }
    }
}
