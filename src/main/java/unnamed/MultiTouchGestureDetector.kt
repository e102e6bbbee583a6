/*
 * Turns a stream of MotionEvents into translate, scale and rotate callbacks. Each event is reduced
 * to a focus (the mean position of the pointers still down), a spread distance, and the angle
 * between the first pair of those pointers. A change in pointer count ends any running gesture and
 * resets every baseline to the new event. A gesture starts once the spread or the focus has moved
 * past the touch slop, or at once when one was already running before that reset. Each MOVE then
 * reports the change from the previous event and makes the current values the new previous ones.
 */
package unnamed

import android.content.Context
import android.view.MotionEvent
import android.view.ViewConfiguration
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.hypot
import kotlin.math.pow

class MultiTouchGestureDetector(mContext: Context, private val listener: Listener) {

    companion object {
        const val TAG = "MultiTouchGestureDetector"
        const val DEFAULT_SCALE = 1f
        const val DEGREES_IN_CIRCLE = 360
        const val ZERO_OFFSET = 0f
        const val ZERO_VALUE = 0f
    }

    interface Listener {

        fun onTranslate(detector: MultiTouchGestureDetector?)

        fun onScale(detector: MultiTouchGestureDetector?)

        fun onRotate(detector: MultiTouchGestureDetector?)

        // 同时产生缩放和旋转
        fun onScaleRotate(detector: MultiTouchGestureDetector?)

        /**
         * The returned value becomes isInProgress. Returning false keeps the gesture from
         * starting, and the start check runs again on later events.
         */
        fun onGestureBegin(detector: MultiTouchGestureDetector?): Boolean

        fun onGestureEnd(detector: MultiTouchGestureDetector?)

    }

    /**
     * Empty implementation that accepts every gesture start, so callers override only the
     * callbacks they need.
     */
    open class SimpleListener: Listener {
        override fun onRotate(detector: MultiTouchGestureDetector?) {

        }

        override fun onGestureBegin(detector: MultiTouchGestureDetector?): Boolean {
            return true
        }

        override fun onScale(detector: MultiTouchGestureDetector?) {

        }

        override fun onScaleRotate(detector: MultiTouchGestureDetector?) {

        }

        override fun onGestureEnd(detector: MultiTouchGestureDetector?) {

        }

        override fun onTranslate(detector: MultiTouchGestureDetector?) {

        }

    }

    /**
     * Compared with the squared focus shift from its starting point, which avoids a square root.
     */
    private val touchSlopSquare: Int
    /**
     * Compared with the change in spread distance since the baseline.
     */
    private val touchSlop: Int
    private var initialDistance = 0f
    private var currentDistance = 0f
    private var prevDistance = 0f

    /**
     * Time of the last event. startTime is set at gesture start and at each MOVE, so timeDelta
     * covers one step.
     */
    var eventTime: Long = 0L
        private set
    private var startTime: Long = 0L

    private var currentAngle = 0f //现在的角度
    private var prevAngle = 0f

    var isInProgress = false // 是否正在多点触控监听
        private set

    /*
    当前对象与上一次对象的缩放值  x,y轴方向上的距离   多指的中心位置(焦点)
     */

    // 默认返回 1 ，如果 上一次 对象距离大于 0 ，返回当前对象距离/上一次对象距离
    val scaleFactor: Float
        get() = if (prevDistance > 0f) currentDistance / prevDistance else DEFAULT_SCALE

    // 计算角度的变化
    val rotationDelta: Float
        get() = ((currentAngle - prevAngle) % DEGREES_IN_CIRCLE + DEGREES_IN_CIRCLE * 1.5f) % DEGREES_IN_CIRCLE - DEGREES_IN_CIRCLE / 2f

    // 此次事件与上一次事件的时间差
    val timeDelta: Long
        get() = eventTime - startTime

    // 两次触发事件的x轴变化的距离
    val focusDeltaX: Float
        get() = currentFocusX - prevFocusX

    // 两次触发事件的y轴变化的距离
    val focusDeltaY: Float
        get() = currentFocusY - prevFocusY


    /**
     * These change only at a baseline reset, at gesture start, or on MOVE.
     */
    var currentFocusX = 0f //现在的X
        private set
    var currentFocusY = 0f
        private set

    private var prevFocusX = 0f //上一次的X
    private var prevFocusY = 0f

    /**
     * Set only when the pointer count changes. This is the origin for the focus slop check.
     */
    private var startFocusX = 0f //开始的X
    private var startFocusY = 0f


    init {
        val configuration = ViewConfiguration.get(mContext)
        val touchSlop = configuration.scaledTouchSlop
        touchSlopSquare = touchSlop * touchSlop
        // With a scaled slop of 8px, the focus check uses 64 and the distance check uses 16.
        this.touchSlop = 2 * configuration.scaledTouchSlop
    }


    fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) {
            // A null event is ignored but still reported as handled.
            return true
        }

        eventTime = event.eventTime
        val action = event.actionMasked
        val pointCount = event.pointerCount

        val streamComplete = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
        if (action == MotionEvent.ACTION_DOWN || streamComplete) {
            if (isInProgress) {
                listener.onGestureEnd(this)
                isInProgress = false
            }
            if (streamComplete) {
                // UP and CANCEL only end the gesture. The remaining computations are skipped for
                // them.
                return true
            }
        }

        // 手指数量发生变化
        val configChanged = action == MotionEvent.ACTION_DOWN ||
                action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_POINTER_DOWN

        val pointUp = action == MotionEvent.ACTION_POINTER_UP
        // A POINTER_UP event still lists the lifting pointer, so its index is skipped in every
        // loop below.
        val skipIndex = if (pointUp) event.actionIndex else -1

        var focusX = ZERO_VALUE //x的坐标
        var focusY = ZERO_VALUE

        var pointersCount = if (pointUp) pointCount - 1 else pointCount


        var mX = ZERO_VALUE
        var mY = ZERO_VALUE
        for (i in 0 until pointCount) {
            if (skipIndex == i) {
                continue
            }
            focusX += event.getX(i)
            focusY += event.getY(i)
        }

        // With two fingers and one lifting, pointersCount is 1 and the focus is the remaining
        // finger.
        focusX /= pointersCount
        focusY /= pointersCount


        for (i in 0 until pointCount) {
            if (skipIndex == i) {
                continue
            }
            // Sums each pointer's absolute distance from the focus on each axis. These sums become
            // mean deviations below.
            mX += abs(event.getX(i).minus(focusX))
            mY += abs(event.getY(i).minus(focusY))
        }

        mX /= pointersCount
        mY /= pointersCount

        // Doubling turns the mean deviation into the finger gap. For fingers at x 100 and 300, the
        // focus is 200 and mX is 100, so hypot(200, 0) gives 200.
        val mDistance = hypot(mX * 2.0, mY*2.0).toFloat() // 每两根手指间的距离


        var mAngle = ZERO_VALUE //角度

        // Only the first pair of remaining pointers sets the angle, and break@loop leaves both
        // loops. With one pointer, the angle stays 0.
        loop@ for (i in 0 until pointCount) {
            if (skipIndex == i) {
                continue@loop
            }

            for (j in i + 1 until pointCount) {
                if (skipIndex == j) {
                    continue
                }
                val dx = (event.getX(i) - event.getX(j)).toDouble()
                val dy = (event.getY(i) - event.getY(j)).toDouble()
                val mRadians = atan2(dy, dx) //算出角度

                var mDegrees = Math.toDegrees(mRadians)
                // atan2 gives -180..180 degrees. Adding 360 and taking the remainder maps this to
                // 0..360.
                mDegrees = (mDegrees + DEGREES_IN_CIRCLE) % DEGREES_IN_CIRCLE
                mAngle += mDegrees.toFloat()
                break@loop
            }
        }

        // Saved before the reset below, so a gesture cut off by a pointer change restarts on this
        // same event without passing the slop again.
        var wasInProgress = this.isInProgress

        if (isInProgress && configChanged) {
            listener.onGestureEnd(this)
            isInProgress = false
        }


        // Every baseline is set to this event, so the new pointer set causes no jump in the
        // deltas.
        if (configChanged) {
            currentDistance = mDistance
            prevDistance = mDistance
            initialDistance = mDistance
            currentFocusX = focusX
            prevFocusX = focusX
            startFocusX = focusX

            currentFocusY = focusY
            prevFocusY = focusY
            startFocusY = focusY
            prevAngle = mAngle
            currentAngle = prevAngle
        }

        // The focus check uses currentFocus, which only a baseline reset or a MOVE updates.
        if (!isInProgress &&
                (wasInProgress || abs(initialDistance - mDistance) > touchSlop ||
                        (currentFocusX - startFocusX).toDouble().pow(2.0) + (currentFocusY - startFocusY).toDouble().pow(2) > touchSlopSquare)) {


            // Setting previous equal to current makes the first reported deltas measure from this
            // starting event.
            currentDistance = mDistance
            prevDistance = currentDistance
            startTime = eventTime

            currentFocusX = focusX
            prevFocusX = currentFocusX
            currentFocusY = focusY
            prevFocusY = currentFocusY
            currentAngle = mAngle
            prevAngle = currentAngle


            isInProgress = listener.onGestureBegin(this)
        }

        // Only MOVE events update current values and fire callbacks. Other actions change only the
        // baselines.
        if (action == MotionEvent.ACTION_MOVE) {
            currentDistance = mDistance
            currentFocusX = focusX
            currentFocusY = focusY
            currentAngle = mAngle
            if (isInProgress) {
                // The comparisons are exact, so any nonzero change fires its callback.
                if (scaleFactor != DEFAULT_SCALE) {
                    listener.onScale(this)
                }
                // rotationDelta wraps the change into -180..180. From 350 to 10 degrees: (-340 %
                // 360 + 540) % 360 - 180 = 200 - 180 = 20.
                if (rotationDelta != ZERO_OFFSET) {
                    listener.onRotate(this)
                }
                if (focusDeltaX != ZERO_OFFSET|| focusDeltaY != ZERO_OFFSET.toFloat()) {
                    listener.onTranslate(this)
                }
                // Fires in addition to onScale and onRotate whenever either value changed.
                if (scaleFactor != DEFAULT_SCALE || rotationDelta != ZERO_OFFSET) {
                    listener.onScaleRotate(this)
                }
            }

            // Current values become previous ones, so the next MOVE reports a step-by-step change,
            // not a total since the start.
            prevDistance = currentDistance
            prevFocusX = currentFocusX
            prevFocusY = currentFocusY
            prevAngle = currentAngle
            startTime = eventTime
        }

        // Always true, so the view keeps receiving the rest of the event stream.
        return true
    }


}
