/*
 * Passes each scroll change to one optional listener, flagged by whether a touch is in progress.
 * The flag comes from the touch events this view has seen most recently.
 */
package com.quaronia.finevideo.ui.widget.paly

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.HorizontalScrollView

/**
 * A HorizontalScrollView that reports every scroll change, telling whether it comes from the
 * user's finger (a touch is down) or from the program (smoothScrollTo).
 */
class ObservableHorizontalScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : HorizontalScrollView(context, attrs) {

    interface OnScrollListener {
        fun onScrollChanged(
            scrollView: ObservableHorizontalScrollView,
            scrollX: Int,
            scrollY: Int,
            oldScrollX: Int,
            oldScrollY: Int,
            isFromUser: Boolean
        )
    }

    private var onScrollListener: OnScrollListener? = null
    private var touching = false

    fun setOnScrollListener(listener: OnScrollListener?) {
        onScrollListener = listener
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            // Down or move marks the touch as in progress before the scroll caused by that event
            // is handled.
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> touching = true
            // After lift or cancel, the flag is false. Scrolling that continues after the finger
            // lifts, such as a fling, reports false.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> touching = false
        }
        // The parent class still does the scrolling, so scroll changes fire while the flag is set.
        return super.onTouchEvent(ev)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        onScrollListener?.onScrollChanged(this, l, t, oldl, oldt, touching)
    }
}
