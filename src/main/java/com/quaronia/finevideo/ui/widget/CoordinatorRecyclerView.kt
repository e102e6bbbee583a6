/*
 * Splits a vertical drag between this list and its parent column. While the parent can still
 * scroll up, or the list is at its top and the parent is scrolled, each move's dy goes to
 * listener.onScroll and the list stays put. On release, a touch that never passed the touch slop
 * is reported as a click at raw screen coordinates. A drag that leaves the parent part-way gives
 * onFling. The caller must keep the parent values current through the setters.
 */
package com.quaronia.finevideo.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * The photo list of the picture picker. Drags that should move the column (pulling up while the crop area still
 * shows, pulling down at the top of the list) go to the listener instead of scrolling the list; a tap is handed on
 * as a tap at its screen point.
 */
class CoordinatorRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {
    private var listener: ScrollCoordinatorListener? = null
    private var maxParentScrollRange = 0
    /**
     * The parent's offset as last set, compared with maxParentScrollRange to decide who gets each
     * move.
     */
    private var parentScrollY = 0
    private var expand = true
    private var lastY = 0f
    private var downY = 0f
    private var moved = false
    private var velocityTracker: VelocityTracker? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    fun setOnCoordinatorListener(listener: ScrollCoordinatorListener) {
        this.listener = listener
    }

    fun setMaxParentScrollRange(range: Int) {
        maxParentScrollRange = range
    }

    fun setCurrentParenScrollY(scrollY: Int) {
        parentScrollY = scrollY
    }

    fun setExpand(expand: Boolean) {
        this.expand = expand
    }

    fun resetScroll() {
        parentScrollY = 0
        scrollToPosition(0)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        val tracker = velocityTracker ?: VelocityTracker.obtain().also { velocityTracker = it }
        tracker.addMovement(e)
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastY = e.y
                downY = e.y
                moved = false
            }
            MotionEvent.ACTION_MOVE -> {
                // Positive when the finger moves up; for example, y going from 500 to 480 gives dy
                // 20.
                val dy = (lastY - e.y).toInt()
                lastY = e.y
                if (abs(e.y - downY) > touchSlop) moved = true
                val pullUp = dy > 0 && parentScrollY < maxParentScrollRange
                val pullDown = dy < 0 && !canScrollVertically(-1) && parentScrollY > 0
                if (pullUp || pullDown) {
                    listener?.onScroll(dy)
                    // Returning before super keeps the list itself from scrolling on this move.
                    return true
                }
            }
            MotionEvent.ACTION_UP -> {
                // 1000 gives velocity in pixels per second.
                tracker.computeCurrentVelocity(1000)
                if (!moved) listener?.onTouchClick(e.rawX.toInt(), e.rawY.toInt())
                else if (parentScrollY in 1 until maxParentScrollRange) listener?.onFling(tracker.xVelocity, tracker.yVelocity, parentScrollY)
                // Recycled on every release; the next event obtains a new tracker.
                tracker.recycle()
                velocityTracker = null
            }
        }
        return super.onTouchEvent(e)
    }

    interface ScrollCoordinatorListener {
        fun onFling(velocityX: Float, velocityY: Float, consumed: Int)
        fun onScroll(dy: Int)
        fun onTouchClick(downX: Int, downY: Int)
    }
}
