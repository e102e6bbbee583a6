/*
 * GradientDrawable that strokes a rounded outline and fills a strip along its bottom edge. When
 * selected, both use a horizontal two-color gradient; otherwise both use one flat color.
 * onBoundsChange rebuilds the shaders or colors and both paths from the new bounds. draw then
 * paints the base drawable, the outline and the strip, in that order. Both paths are empty until
 * bounds have been set.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import com.blankj.utilcode.util.Utils

class GradientSelectorDrawable( val isSelected: Boolean) : GradientDrawable() {

    companion object {
        /**
         * Converted from dp once, through the application context, when the companion is first
         * used.
         */
        val STROKE_WIDTH = DensityUtils.intDpToPxFloat(1, Utils.getApp())
        val CORNER_RADIUS = DensityUtils.intDpToPxFloat(3, Utils.getApp())

        /**
         * The eight values are x/y radius pairs for the top-left, top-right, bottom-right and
         * bottom-left corners, so only the bottom corners of the strip are rounded.
         */
        val CORNER_RADII = floatArrayOf(0f, 0f, 0f, 0f, CORNER_RADIUS, CORNER_RADIUS, CORNER_RADIUS, CORNER_RADIUS)
    }

    /**
     * Half the stroke width. The outline is inset by this amount because a stroke is centered on
     * its path.
     */
    var strokeHalf  = 0f
    val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    val strokePath = Path()
    var strokeBounds = RectF()

    var indicatorRect = RectF()
    var indicatorPath = Path()

    val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        strokePaint.apply {
            strokeWidth = STROKE_WIDTH
            style = Paint.Style.STROKE
            isDither = true
        }
        fillPaint.apply {
            style = Paint.Style.FILL_AND_STROKE
            isDither = true
        }
    }


    override fun draw(canvas: Canvas) {
        // The strip is drawn after the outline, so it lies over the outline's lower part.
        super.draw(canvas)
        canvas.drawPath(strokePath, strokePaint)
        canvas.drawPath(indicatorPath, fillPaint)
    }


    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        if (isSelected) {
            // The gradient runs from the left edge to the right edge at the top. CLAMP holds the
            // end colors outside that span.
            strokePaint.shader = LinearGradient(bounds.left.toFloat(), bounds.top.toFloat(), bounds.right.toFloat(), bounds.top.toFloat(), Color.parseColor("#FFC8E0"), Color.parseColor("#FFD9CB"), Shader.TileMode.CLAMP)
            // The fill gradient starts and ends 4dp inside each side, so the strip reaches its end
            // colors before its edges.
            fillPaint.shader = LinearGradient(bounds.left.toFloat() + DensityUtils.intDpToPxFloat(4, Utils.getApp()), bounds.top.toFloat(), bounds.right.toFloat() - DensityUtils.intDpToPxFloat(4, Utils.getApp()), bounds.top.toFloat(), Color.parseColor("#FFC8E0"), Color.parseColor("#FFD9CB"), Shader.TileMode.CLAMP)
        } else {
            // isSelected is fixed for the instance, so a drawable takes only one of these two
            // branches.
            strokePaint.color = Color.parseColor("#E8E8E8")
            fillPaint.color = Color.parseColor("#E8E8E8")
        }

        // For a 1dp stroke at 3x density, the width is 3px and every side is inset by 1.5px, so
        // the whole stroke stays inside the bounds.
        strokeHalf = strokePaint.strokeWidth *0.5f
        strokeBounds.set(bounds.left + strokeHalf, bounds.top + strokeHalf, bounds.right - strokeHalf, bounds.bottom - strokeHalf)
        strokePath.reset()
        strokePath.addRoundRect(strokeBounds, CORNER_RADIUS, CORNER_RADIUS, Path.Direction.CW)

        // The strip is 18dp tall at the bottom and inset 1dp on each side, the same as the stroke
        // width.
        indicatorRect.set(bounds.left.toFloat() + DensityUtils.intDpToPxFloat(1, Utils.getApp()),
                bounds.bottom.toFloat() - DensityUtils.intDpToPxFloat(18, Utils.getApp()),
                bounds.right.toFloat() - DensityUtils.intDpToPxFloat(1, Utils.getApp()),
                bounds.bottom.toFloat())

        indicatorPath.reset()
        indicatorPath.addRoundRect(indicatorRect, CORNER_RADII, Path.Direction.CW)
    }


}
