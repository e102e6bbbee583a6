/*
 * Base class for a sticker placed inside an ElementContainerView that can be dragged, scaled and
 * rotated. The transform is kept in fields (centre offset from bounds, scale, rotation), and the
 * gesture methods translateBy, onTransform and applyScaleRotation change only those fields.
 * applyTransform pushes them to the View, clamping the offsets into range on the way.
 * attachToContainer builds the view once through initViews and createView, and later calls
 * re-apply the transform. Hit testing uses the same fields and rotates the touch point back, so
 * the rectangle test matches what is drawn.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.quaronia.finevideo.ui.widget.stickerview.ElementContainerView

abstract class StickerElement(
    mContext: Context,
    stickerType: String
) : Cloneable {
    val context: Context = mContext

    /**
     * Offsets of the element centre from the centre of bounds, in pixels; they are clamped only
     * when the transform is applied.
     */
    private var translateX = 0f
    private var translateY = 0f
    /**
     * Unscaled size; 0 means the view is attached with WRAP_CONTENT.
     */
    private var width = 0f
    private var height = 0f
    private var bounds: Rect? = null

    private var rotation = 0f
    private var selected = false
    private var highlighted = false
    private var transforming = false

    private var container: ElementContainerView? = null
    private var view: View? = null

    /**
     * getPaddedBounds applies paddingLeft to the left and top edges and paddingRight to the right
     * and bottom edges.
     */
    private var paddingLeft = 0 // 可增大此值以获得更好的触控支持
    private var paddingRight = 0 // 可增大此值以获得更好的触控支持

    protected var horizontalFlip = false
    protected var verticalFlip = false

    private var bitmap: Bitmap? = null
    private var imageView: ImageView? = null

    /**
     * Set to 0 when the element is selected; otherwise it changes only through setLayer.
     */
    private var layer: Int = -1
    private var scale: Float = 1F
    /**
     * Only stored and returned by its accessors here; scaling uses scale alone.
     */
    private var baseScale: Float = 1F
    private val stickerMaxScale: Float

    init {

        // maxScale lives in the companion object and is updated on every sticker creation; each
        // sticker keeps its own upper limit in stickerMaxScale.
        maxScale = if (stickerType == "type_cute_sticker") {
            12F
        } else {
            4f
        }
        // Example: a "type_cute_sticker" gets 12 and any other type gets 4; the shared maxScale
        // keeps the last sticker's value while each sticker clamps with its own.
        stickerMaxScale = maxScale
    }

    abstract fun createView(): View

    open fun initViews() {
    }

    /**
     * Changes only the fields and marks the gesture as active until endTransform; the view changes
     * only when applyTransform runs.
     */
    open fun onTransform(
        deltaScaleAngle: Float,
        deltaScale: Float
    ) {
        scaleAndRotate(deltaScaleAngle, deltaScale)

        transforming = true
    }

    fun scaleAndRotate(
        deltaAngle: Float,
        deltaScale: Float
    ) {
        applyScaleRotation(deltaAngle, deltaScale)
    }

    /**
     * Gives the view's translationX from the container origin. Example: bounds centreX 540, offset
     * 20, width 200 gives 460. The unscaled width is used because view scaling keeps the default
     * centre pivot.
     */
    fun computeTranslateX(moveX: Float): Float {
        return ((bounds?.centerX() ?: 0) + moveX) - width / 2
    }

    /**
     * Used when the size comes from layout params, so w is the scaled size; w / 2 is integer
     * division (201 gives 100).
     */
    fun computeTranslateXWithWidth(
        moveX: Float,
        w: Int
    ): Float {
        return ((bounds?.centerX() ?: 0) + moveX) - w / 2
    }

    fun computeTranslateY(moveY: Float): Float {
        return ((bounds?.centerY() ?: 0) + moveY) - height / 2
    }

    fun computeTranslateYWithHeight(
        moveY: Float,
        mHeight: Int
    ): Float {
        return ((bounds?.centerY() ?: 0) + moveY) - mHeight / 2
    }

    open fun endTransform() {
        transforming = false
    }

    /**
     * Both the view and the image view are raised before the container's un-select-all listener is
     * called.
     */
    open fun onSelected() {
        // 当该元素被选中时，将元素所在的Layer放到最上层
        layer = 0

        selected = true
        view?.bringToFront()
        imageView?.bringToFront()
        container?.getOnUnSelectAllListener()?.onUnSelectAll()
    }

    open fun onUnselected() {
        selected = false
    }

    /**
     * 应用缩放和旋转。
     */
    fun applyScaleRotation(
        deltaAngle: Float,
        deltaScale: Float
    ) {
        // 缩放比例限制在 MIN_SCALE 和 maxScale 之间
        scale = NumberUtils.coerceAtMost(
            NumberUtils.coerceAtLeast(
                scale * deltaScale,
                MIN_SCALE
            ), stickerMaxScale
        )
        // The scale above is multiplied and then clamped: 3.5 × 1.5 = 5.25 becomes 4 for a normal
        // sticker, and 0.4 × 0.5 = 0.2 becomes 0.3. Kotlin % keeps the sign, so -30 + -350 gives
        // -20.
        rotation = (rotation + deltaAngle) % 360
        // nothing to do with View. so no UI touch.
    }

    open fun applyTransform() {
        // With a vertical flip the size is changed through layout params instead of view scale,
        // and the view is positioned from that size.
        if (verticalFlip) {
            updateLayoutParams()
        } else {
            applyViewTransform()
        }
        // Set in both branches, so rotation is applied around the view's pivot either way.
        view?.rotation = rotation
    }

    /**
     * Scales the view itself, keeping its layout size, then clamps each offset to ±limit before
     * converting it to an absolute translation.
     */
    fun applyViewTransform() {
        (view)?.scaleX = scale
        view?.scaleY = scale
        // 确保不会超出上下左右边界
        if (!isTranslateXInRange()) {
            // Example: with a limit of 400, an offset of 450 becomes 400 and -500 becomes -400.
            translateX = if (translateX < 0) (-1 * getHorizontalLimit()) else getHorizontalLimit()
        }
        view?.translationX = computeTranslateX(translateX)
        if (!isTranslateYInRange()) {
            translateY = if (translateY < 0) (-1 * getVerticalLimit()) else getVerticalLimit()
        }
        view?.translationY = computeTranslateY(translateY)
    }

    fun updateLayoutParams() {
        // The size is written only when the params are FrameLayout params; the translation is
        // still updated when they are not.
        val layoutParams = view?.layoutParams as? FrameLayout.LayoutParams
        layoutParams?.width = (scale * width).toInt()
        layoutParams?.height = (scale * height).toInt()

        // 确保不会超出上下左右边界
        if (!isTranslateXInRange()) {
            translateX = if (translateX < 0) (-1 * getHorizontalLimit()) else getHorizontalLimit()
        }
        if (!isTranslateYInRange()) {
            translateY = if (translateY < 0) (-1 * getVerticalLimit()) else getVerticalLimit()
        }
        // The translation uses the scaled size because here the view is resized instead of scaled:
        // scale 2 with width 100 places a 200 px wide view.
        view?.translationX = computeTranslateXWithWidth(translateX, (scale * width).toInt())
        view?.translationY = computeTranslateYWithHeight(translateY, (scale * height).toInt())
        // Assigning layoutParams again makes the view re-measure with the new width and height.
        view?.layoutParams = layoutParams
    }

    /**
     * 如果 TranslateX 在范围内，返回 true,否则返回 false
     */
    fun isTranslateXInRange(): Boolean {
        val limit = getHorizontalLimit()
        // Both ends of the range are inclusive.
        if (-1 * limit <= translateX && translateX <= limit)
            return true
        return false
    }

    /**
     * 如果 TranslateY 在范围内，返回 true,否则返回 false
     */
    fun isTranslateYInRange(): Boolean {
        val limit = getVerticalLimit()
        if (-1 * limit <= translateY && translateY <= limit)
            return true
        return false
    }

    /**
     * 将元素从容器中移除，并执行一些清理操作。
     */
    open fun removeFromContainer() {
        // Only the views leave the container; view is kept, so a later attachToContainer
        // re-applies the transform instead of building it again.
        container?.removeView(view)
        container?.removeView(imageView)
        container = null
    }

    /**
     * 将此元素附加到指定的容器。
     *
     * @param container 要附加到的元素容器。
     */
    open fun attachToContainer(
        container: ElementContainerView?,
        refresh: Boolean
    ) {
        this.container = container
        // On first attach the container must be non-null, since the !! below throws otherwise; the
        // new view is added INVISIBLE, and nothing here makes it visible.
        if (view == null) {
            initViews()
            view = this.createView()

            val aWidth: Int = if (width == 0f) {
                ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                width.toInt()
            }
            val aHeight: Int = if (height == 0f) {
                ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                height.toInt()
            }
            val wrapLayoutParams = FrameLayout.LayoutParams(aWidth, aHeight)
            view!!.layoutParams = wrapLayoutParams
            this.container!!.addView(view)
            view!!.visibility = View.INVISIBLE
        } else {
            // A view that already exists gets the current fields pushed to it instead of being
            // rebuilt.
            applyTransform()
        }
    }


    /**
     * 将元素从指定位置移动到新的位置。
     *
     * @param dx 新位置相对于当前位置的水平移动距离。
     * @param dy 新位置相对于当前位置的垂直移动距离。
     */
    fun translateBy(
        dx: Float,
        dy: Float
    ) {
        // Accumulates with no clamping; out-of-range offsets are pulled back in applyViewTransform
        // or updateLayoutParams.
        translateX += dx
        translateY += dy
    }

    fun getHorizontalLimit(): Float {
        // Half the bounds plus half the padded element, minus ANGLE_OFFSET, in integer pixels.
        // Example: bounds width 1080 and padded width 200 give 540 + 100 - 180 = 460.
        return ((bounds?.width() ?: 0) / 2 + getPaddedBounds().width() / 2 - ANGLE_OFFSET).toFloat()
    }

    fun getVerticalLimit(): Float {
        return ((bounds?.height() ?: 0) / 2 + getPaddedBounds().height() / 2 - ANGLE_OFFSET).toFloat()
    }

    open fun getPaddedBounds(): Rect {
        val rect = getDisplayRect()
        return Rect(rect.left - paddingLeft, rect.top - paddingLeft, rect.right + paddingRight, rect.bottom + paddingRight)
    }

    /**
     * The scaled rectangle centred at the bounds centre plus the offsets. Example: centre (540,
     * 960), offsets 0, width 200 and scale 1.5 give left 390 and right 690.
     */
    fun getDisplayRect(): Rect {
        // 获取背景框居中的坐标
        val centerX = (bounds?.centerX() ?: 0).toFloat()
        val centerY = (bounds?.centerY() ?: 0).toFloat()
        // 根据background的中心点得到元素左上角的坐标
        return Rect(
            ((centerX + translateX) - (width * scale / 2)).toInt(),
            ((centerY + translateY) - (height * scale / 2)).toInt(),
            ((centerX + translateX) + (width * scale / 2)).toInt(),
            ((centerY + translateY) + (height * scale / 2)).toInt()
        )
    }

    open fun highlight() {
        highlighted = true
    }

    open fun unhighlight() {
        highlighted = false
    }

    /**
     * 判断给定的触点是否在元素中。
     *
     * @param x 触点的 x 坐标。
     * @param y 触点的 y 坐标。
     * @return 如果触点在元素中，则返回 true；否则返回 false。
     */
    fun containsPoint(
        x: Float,
        y: Float
    ): Boolean {
        return isPointInRect(x, y, getPaddedBounds())
    }

    /**
     * 检查 motion event 点是否在 rect 范围内，
     * 由于会出现旋转的情况，因此需要进行一些判断。
     */
    fun isPointInRect(
        mX: Float,
        mY: Float,
        rect: Rect
    ): Boolean {
        var point = PointF(mX, mY)
        if (rotation != 0f) {
            val matrix = Matrix()
            // Rotates the touch point back by -rotation around the drawn centre, so it can be
            // tested against the unrotated rectangle.
            matrix.postRotate(-rotation, getDisplayRect().centerX().toFloat(), getDisplayRect().centerY().toFloat())
            val pointArray = floatArrayOf(mX, mY)
            matrix.mapPoints(pointArray)
            point = PointF(pointArray[0], pointArray[1])
        }

        // Coordinates are truncated to Int, and Rect.contains excludes the right and bottom edges.
        return rect.contains(point.x.toInt(), point.y.toInt())
    }

    fun getWidth() = width

    fun getHeight() = height

    fun setWidth(width: Float) {
        this.width = width
    }

    fun setHeight(height: Float) {
        this.height = height
    }

    fun getRotation() = rotation

    fun setRotation(rotation: Float) {
        this.rotation = rotation
    }

    /**
     * True only when both flips are set.
     */
    fun isFlipped() = horizontalFlip && verticalFlip

    fun getView(): View? {
        return view
    }

    fun getContainer(): ElementContainerView? {
        return container
    }

    fun setContainer(container: ElementContainerView?) {
        this.container = container
    }

    fun getBounds(): Rect? {
        return bounds
    }

    fun setBounds(bounds: Rect?) {
        this.bounds = bounds
    }

    fun setView(view: View?) {
        this.view = view
    }

    fun getPaddingLeft(): Int {
        return paddingLeft
    }

    fun setPaddingLeft(paddingLeft: Int) {
        this.paddingLeft = paddingLeft
    }

    fun getPaddingRight(): Int {
        return paddingRight
    }

    fun setPaddingRight(paddingRight: Int) {
        this.paddingRight = paddingRight
    }

    fun getBitmap(): Bitmap? {
        return bitmap
    }

    fun setBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
    }

    fun getTranslateX(): Float {
        return translateX
    }

    fun setTranslateX(translateX: Float) {
        this.translateX = translateX
    }

    fun getTranslateY(): Float {
        return translateY
    }

    fun setTranslateY(translateY: Float) {
        this.translateY = translateY
    }

    fun getImageView(): ImageView? {
        return imageView
    }

    fun setImageView(imageView: ImageView?) {
        this.imageView = imageView
    }

    /**
     * Object.clone copies fields shallowly, so the clone shares view, bitmap, bounds and container
     * with the original.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    fun getLayer(): Int {
        return layer
    }

    fun setLayer(layer: Int) {
        this.layer = layer
    }

    fun getScale(): Float {
        return scale
    }

    fun getBaseScale(): Float {
        return baseScale
    }

    fun setScale(scale: Float) {
        this.scale = scale
    }

    fun setBaseScale(baseScale: Float) {
        this.baseScale = baseScale
    }

    fun setBoundsRect(bounds: Rect?) {
        this.bounds = bounds
    }

    companion object {
        const val MIN_SCALE = 0.3f
        /**
         * Subtracted from both the horizontal and the vertical limit.
         */
        const val ANGLE_OFFSET = 180 // 距离顶部和底部的距离

        var maxScale = 4f

        /**
         * 角度修正：当角度对90度（或45度）取余的绝对值小于3度时，矫正到对应的倍数
         *
         * @param angle 当前角度
         * @return 修正的角度
         */

        fun snapRotation(
            angle: Float
        ): Float {
            // Example: 92 has remainder 2 below 3, so it becomes 90 × round(1.02) = 90; 47 becomes
            // 45 through the 45° test. A multiple of 90 passes the second test unchanged.
            var revised = angle
            val rightAngle = 90f
            if (Math.abs(revised % rightAngle) < 3.0f) {
                revised = rightAngle * MathUtils.round(revised / rightAngle)
            }
            val diagonalAngle = 45f
            if (Math.abs(revised % diagonalAngle) < 3.0f) {
                revised = diagonalAngle * MathUtils.round(revised / diagonalAngle)
            }
            return revised
        }

        fun isSameElement(
            wsElementOne: StickerElement?,
            wsElementTwo: StickerElement?
        ): Boolean {
            // Gives false when either element is null, even if both are. Otherwise it uses equals,
            // which this class does not override.
            return if (wsElementOne != null && wsElementTwo != null) {
                wsElementOne == wsElementTwo
            } else {
                false
            }
        }
    }
}
