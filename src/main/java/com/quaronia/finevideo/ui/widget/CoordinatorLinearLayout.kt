package com.quaronia.finevideo.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The picture picker's column: its first child (the crop area) scrolls away as the photo list below is pulled up,
 * and comes back as it is pulled down; a fling finishes the move. The list drives it through handleScroll and
 * handleFling.
 */
class CoordinatorLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private var listener: ScrollStateListener? = null
    private var expanded = true

    private val maxScroll: Int get() = getChildAt(0)?.height ?: 0

    fun setOnScrollListener(listener: ScrollStateListener) {
        this.listener = listener
    }

    fun handleScroll(dy: Int) {
        scrollTo(0, (scrollY + dy).coerceIn(0, maxScroll))
        listener?.onParentScrolled(scrollY)
        when (scrollY) {
            0 -> changeExpanded(true)
            maxScroll -> changeExpanded(false)
        }
    }

    fun handleFling(velocityX: Float, velocityY: Float, consumed: Int) = setExpanded(velocityY > 0)

    fun setExpanded(expanded: Boolean) {
        scrollTo(0, if (expanded) 0 else maxScroll)
        listener?.onParentScrolled(scrollY)
        if (expanded) listener?.onReset()
        changeExpanded(expanded)
    }

    private fun changeExpanded(expanded: Boolean) {
        if (this.expanded == expanded) return
        this.expanded = expanded
        listener?.onExpandChanged(expanded)
    }

    interface ScrollStateListener {
        fun onReset()
        fun onExpandChanged(isExpand: Boolean)
        fun onParentScrolled(currentParentScrollY: Int)
    }
}
