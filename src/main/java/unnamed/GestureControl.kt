package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

/** Turns the touches on a player view into taps, double taps, long presses, scrolls and flings. */
@SuppressLint("ClickableViewAccessibility")
class GestureControl(context: Context, view: View) {

    interface OnGestureListener {
        fun onScroll(distanceX: Float, distanceY: Float)
        fun onScrollEnd(endX: Float, endY: Float)
        fun onLongPress()
        fun onDoubleTap()
        fun onFling(e1: Float, velocityY: Float)
        fun onSingleTap()
    }

    private var listener: OnGestureListener? = null
    private var scrolling = false

    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            listener?.onSingleTap()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            listener?.onDoubleTap()
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            listener?.onLongPress()
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            scrolling = true
            listener?.onScroll(distanceX, distanceY)
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            listener?.onFling(e1?.y ?: 0f, velocityY)
            return true
        }
    })

    init {
        view.setOnTouchListener { _, event ->
            val handled = detector.onTouchEvent(event)
            if (scrolling && (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL)) {
                scrolling = false
                listener?.onScrollEnd(event.x, event.y)
            }
            handled
        }
    }

    fun setOnGestureListener(listener: OnGestureListener?) {
        this.listener = listener
    }
}
