package unnamed

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.ShapeDrawable

import com.quaronia.finevideo.AppContext

/**
 * 圆角边框，底部带填充条
 */
class RoundedBorderDrawable(val isSelected: Boolean) : ShapeDrawable() {

    companion object {
        val STROKE_WIDTH = DensityUtils.dp2px(1, AppContext.instance).toFloat()
        val CORNER_RADIUS = DensityUtils.dp2px(3, AppContext.instance).toFloat()
        val UNSELECTED_COLOR =
            Color.parseColor(EncodedStrings.decode("", ""))
        val SELECTED_COLOR =
            Color.parseColor(EncodedStrings.decode("", ""))
        val CORNER_RADII = floatArrayOf(
            0f, 0f, 0f, 0f,
            CORNER_RADIUS, CORNER_RADIUS, CORNER_RADIUS, CORNER_RADIUS
        )
    }

    private val strokePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = STROKE_WIDTH
        style = Paint.Style.STROKE
        isDither = true
    }
    private val borderPath: Path = Path()
    private var borderRect = RectF()

    private var fillRect = RectF()
    private var fillPath = Path()

    private val fillPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL_AND_STROKE
        isDither = true
    }
    private val halfStrokeWidth: Float

    init {
        var color = SELECTED_COLOR
        strokePaint.color = color
        fillPaint.color = color
        halfStrokeWidth = strokePaint.strokeWidth * 0.5f
    }

    override fun draw(canvas: Canvas) {
        if (isSelected) {
            canvas.drawPath(borderPath, strokePaint)
        } else {
            fillPaint.color = UNSELECTED_COLOR
        }
        canvas.drawPath(fillPath, fillPaint)
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        borderRect.set(
            bounds.left + halfStrokeWidth,
            bounds.top + halfStrokeWidth,
            bounds.right - halfStrokeWidth,
            bounds.bottom - halfStrokeWidth
        )
        borderPath.reset()
        borderPath.addRoundRect(borderRect, CORNER_RADIUS, CORNER_RADIUS, Path.Direction.CW)

        fillRect.set(
            bounds.left.toFloat(),
            bounds.bottom - DensityUtils.dp2px(20, AppContext.instance).toFloat(),
            bounds.right.toFloat(),
            bounds.bottom.toFloat()
        )
        fillPath.reset()
        fillPath.addRoundRect(
            fillRect,
            CORNER_RADII,
            Path.Direction.CW
        )
    }
}
