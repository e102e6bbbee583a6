/*
 * Models a movable, scalable and rotatable element inside an ElementContainerView. Its position is
 * a center offset (translateX, translateY) from the center of bounds. Subclasses supply the view
 * through createView: attachTo builds it and adds it invisibly on the first call, and on later
 * calls runs refresh. refresh applies clamped translation, scale and rotation, either through the
 * view's scale or, in resize mode, through its layout size. Gestures call transform or
 * transformSilently, both of which clamp scale. Until updateBounds sets bounds, the center counts
 * as 0.
 */
package unnamed

import android.content.Context
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout.LayoutParams
import com.quaronia.substitute.view.stickerview.ElementContainerView

abstract class StickerElement2(private val mContext: Context, stickerType: String) : Cloneable {
    /**
     * Stays -1 until bringToFront sets it to 0.
     */
    var layer = -1
    var translateX = 0f
    var translateY = 0f
    var width = 0f
    var height = 0f
    var rotation = 0f
    var scale = 1f
    var baseScale = 1f
    @JvmField
    var isFront = false
    @JvmField
    var isLocked = false
    @JvmField
    var isTransformed = false
    var bounds: Rect? = null
    var container: ElementContainerView? = null
    var view: View? = null
    var paddingStart = 0
    var paddingEnd = 0
    @JvmField
    var isScalable = false
    @JvmField
    var isResizeMode = false
    private val elementScaleLimit: Float

    init {
        // scaleLimit lives in the companion object and is reset by each new element; each element
        // keeps its own cap in elementScaleLimit.
        scaleLimit = if ("type_cute_sticker" == stickerType) 12f else 4f
        elementScaleLimit = scaleLimit
    }

    fun isWithinVerticalBounds(): Boolean {
        val limit = getVerticalLimit()
        // Translation may range from -limit to +limit, both ends included.
        return -1 * limit <= translateY && translateY <= limit
    }

    open fun prepareView() {}

    /**
     * The stored translateX and translateY are clamped and overwritten before the view translation
     * is computed, so the view never gets an out-of-range offset.
     */
    fun layoutView() {
        view?.scaleX = scale
        view?.scaleY = scale
        if (!isWithinHorizontalBounds()) {
            // Snaps to the edge on the same side: translateX -900 with a limit of 700 becomes
            // -700.
            translateX = if (translateX < 0) getHorizontalLimit() * -1 else getHorizontalLimit()
        }
        view?.translationX = getViewLeft(translateX)
        if (!isWithinVerticalBounds()) {
            translateY = if (translateY < 0) getVerticalLimit() * -1 else getVerticalLimit()
        }
        view?.translationY = getViewTop(translateY)
    }

    fun translate(dx: Float, dy: Float) {
        translateX += dx
        translateY += dy
    }

    fun getVerticalLimit(): Float {
        // All of this is Int arithmetic with truncating division. Example: a bounds height of 1000
        // and a padded height of 200 give 500 + 100 - 180 = 420. At that offset, 180 px of the
        // padded element still lies inside the bounds.
        return ((bounds?.height() ?: 0) / 2 + paddedRect.height() / 2 - CENTER_OFFSET).toFloat()
    }

    /**
     * This rect ignores rotation. Its center is the bounds center plus the translation, its size
     * is width and height times scale, and each edge is truncated by toInt.
     */
    fun getRect(): Rect {
        val dx = (bounds?.centerX() ?: 0).toFloat()
        val dy = (bounds?.centerY() ?: 0).toFloat()
        val halfWidth = width * scale / 2.0f
        val halfHeight = height * scale / 2.0f
        val left = (dx + translateX - halfWidth).toInt()
        val top = (dy + translateY - halfHeight).toInt()
        val right = (dx + translateX + halfWidth).toInt()
        val bottom = (dy + translateY + halfHeight).toInt()
        return Rect(left, top, right, bottom)
    }

    /**
     * The padding is asymmetric: paddingStart extends left and top, paddingEnd extends right and
     * bottom.
     */
    open val paddedRect: Rect
        get() {
            val rect = getRect()
            return Rect(
                rect.left - paddingStart,
                rect.top - paddingStart,
                rect.right + paddingEnd,
                rect.bottom + paddingEnd
            )
        }

    /**
     * When rotated, the point is turned by -rotation about the element's center, which undoes the
     * element's rotation so the axis-aligned rect can be tested. Rect.contains excludes the right
     * and bottom edges.
     */
    fun isPointInRect(x: Float, y: Float, rect: Rect): Boolean {
        var pA = PointF(x, y)
        if (rotation != 0f) {
            val vector = floatArrayOf(x, y)
            val matrix = Matrix()
            matrix.postRotate(-rotation, getRect().centerX().toFloat(), getRect().centerY().toFloat())
            matrix.mapPoints(vector)
            pA = PointF(vector[0], vector[1])
        }
        return rect.contains(pA.x.toInt(), pA.y.toInt())
    }

    fun isWithinHorizontalBounds(): Boolean {
        val limit = getHorizontalLimit()
        return -1 * limit <= translateX && translateX <= limit
    }

    open fun removeFromContainer() {
        container?.removeView(view)
        container = null
    }

    open fun transform(mAngleDiff: Float, mScaleFactorDiff: Float) {
        scaleAndRotate(mAngleDiff, mScaleFactorDiff)
        isTransformed = true
    }

    /**
     * container must be non-null on the first attach because it is dereferenced with !!. A width
     * or height of 0 becomes WRAP_CONTENT.
     */
    open fun attachTo(container: ElementContainerView?, animate: Boolean) {
        this.container = container
        if (view == null) {
            // prepareView runs before createView so a subclass can set up state its view needs.
            prepareView()
            view = createView()
            view!!.layoutParams = LayoutParams(
                if (width == 0f) LayoutParams.WRAP_CONTENT else width.toInt(),
                if (height == 0f) LayoutParams.WRAP_CONTENT else height.toInt()
            )
            this.container!!.addView(view)
            view!!.visibility = View.INVISIBLE
        } else {
            refresh()
        }
    }

    fun updateLayoutParams() {
        // If the view lacks FrameLayout params, params is null and only the translation is
        // applied.
        val params = view?.layoutParams as? LayoutParams
        // Resize mode changes the layout size instead of scaleX and scaleY, and it positions the
        // view from that scaled size.
        params?.width = (width * scale).toInt()
        params?.height = (height * scale).toInt()
        if (!isWithinHorizontalBounds()) {
            translateX = if (translateX < 0) getHorizontalLimit() * -1 else getHorizontalLimit()
        }
        if (!isWithinVerticalBounds()) {
            translateY = if (translateY < 0) getVerticalLimit() * -1 else getVerticalLimit()
        }
        // Unlike layoutView, these offsets use the scaled integer size, because in this mode the
        // view's scale properties are not set.
        view?.translationX = getViewLeftFor(translateX, (width * scale).toInt())
        view?.translationY = getViewTopFor(translateY, (height * scale).toInt())
        view?.layoutParams = params
    }

    open fun refresh() {
        if (isResizeMode) {
            updateLayoutParams()
        } else {
            layoutView()
        }
        // Rotation is applied after positioning in both modes.
        view?.rotation = rotation
    }

    abstract fun createView(): View
    open fun bringToFront() {
        layer = 0
        isFront = true
        view?.bringToFront()
    }

    fun getHorizontalLimit(): Float {
        // Same formula as getVerticalLimit, using widths.
        return ((bounds?.width() ?: 0) / 2 + paddedRect.width() / 2 - CENTER_OFFSET).toFloat()
    }

    fun getViewTop(moveY: Float): Float {
        return ((bounds?.centerY() ?: 0) + moveY - height / 2.0f)
    }

    fun getViewLeft(moveX: Float): Float {
        return ((bounds?.centerX() ?: 0) + moveX - width / 2.0f)
    }

    fun getViewTopFor(moveY: Float, height: Int): Float {
        // height / 2 is integer division, so an odd size drops half a pixel.
        return ((bounds?.centerY() ?: 0) + moveY - height / 2)
    }

    fun getViewLeftFor(moveX: Float, width: Int): Float {
        return ((bounds?.centerX() ?: 0) + moveX - width / 2)
    }

    fun scaleAndRotate(mAngleDiff: Float, mScaleFactorDiff: Float) {
        scale *= mScaleFactorDiff
        // Clamps scale to [0.3, elementScaleLimit]. Example: 3 × 2 = 6 becomes 4 under the default limit.
        scale = NumberUtils.max(scale, MIN_SCALE)
        scale = NumberUtils.min(scale, elementScaleLimit)
        // The remainder keeps its sign, so -370 becomes -10.
        rotation = (rotation + mAngleDiff) % 360
    }

    // Same as transform, but leaves isTransformed untouched
    fun transformSilently(mAngleDiff: Float, mScaleFactorDiff: Float) {
        scaleAndRotate(mAngleDiff, mScaleFactorDiff)
    }

    fun updateBounds(bounds: Rect?) {
        this.bounds = bounds
    }

    fun containsTouch(motionEventX: Float, motionEventY: Float): Boolean {
        return isPointInRect(motionEventX, motionEventY, this.paddedRect)
    }

    open fun lock() {
        isLocked = true
    }

    open fun unlock() {
        isLocked = false
    }

    fun isResizable(): Boolean {
        return isScalable && isResizeMode
    }

    open fun clearTransformed() {
        isTransformed = false
    }

    open fun clearFront() {
        isFront = false
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    companion object {
        private const val MIN_SCALE = 0.3f
        private const val CENTER_OFFSET = 180
        /**
         * Shared by all elements and overwritten by every construction.
         */
        var scaleLimit = 4f

        fun snapRotation(rotation: Float): Float {
            // The check against 90 is tried before the check against 45. Examples: 92 has
            // remainder 2 and snaps to 90, while 47 has remainder 2 against 45 and snaps to 45.
            return if (Math.abs(rotation % 90f) < 3.0f) {
                MathUtils.round(rotation / 90f) * 90f
            } else if (Math.abs(rotation % 45f) < 3.0f) {
                MathUtils.round(rotation / 45f) * 45f
            } else {
                rotation
            }
        }

        fun isSameElement(wsElementOne: StickerElement2?, wsElementTwo: StickerElement2?): Boolean {
            // True only when both are non-null and equal under equals.
            return (wsElementOne != null) && (wsElementTwo != null) && (wsElementOne == wsElementTwo)
        }
    }
}
