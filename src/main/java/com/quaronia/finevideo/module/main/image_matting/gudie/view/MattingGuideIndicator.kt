package com.quaronia.finevideo.module.main.image_matting.gudie.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import com.zhpan.indicator.base.BaseIndicatorView
import unnamed.dpToPxInt
import unnamed.StringDecoder

class MattingGuideIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseIndicatorView(
    context, attrs, defStyleAttr
) {

    private var viewWidth: Int = 0
    private var viewHeight: Int = 0
    private var drawOffsetX: Int = 0

    private val selectedColor = Color.parseColor(StringDecoder.decode("", ""))
    private val normalColor = Color.parseColor(StringDecoder.decode("", ""))

    private val normalPaint: Paint
    private val selectedPaint: Paint


    /**
     * 圆点间距
     */
    private val dotSpacing: Int
    private val dotRadius: Int

    /**
     * 选中圆点（矩形）宽度的一半
     */
    private val selectedDotSize: Int

    /**
     * 选中的圆角矩形
     */
    private val indicatorRect: RectF


    init {
        normalPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        normalPaint.color = normalColor
        normalPaint.style = Paint.Style.FILL

        selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        selectedPaint.color = selectedColor
        selectedPaint.style = Paint.Style.FILL

        dotSpacing = 8f.dpToPxInt(context)
        dotRadius = 3f.dpToPxInt(context)
        selectedDotSize = 8f.dpToPxInt(context)
        indicatorRect = RectF()

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawOffsetX = 0
        val pageSize = getPageSize()
        for (i in 0 until pageSize) {
            if (i == getCurrentPosition()) {
                indicatorRect.top = 0f
                indicatorRect.bottom = viewHeight.toFloat()
                // 使用起始x坐标计算right坐标
                indicatorRect.left = drawOffsetX.toFloat()
                indicatorRect.right = (indicatorRect.left + 2 * selectedDotSize)
                canvas.drawRoundRect(
                    indicatorRect,
                    dotRadius.toFloat(),
                    dotRadius.toFloat(),
                    selectedPaint
                )
                drawOffsetX += 2 * selectedDotSize
            } else {
                canvas.drawCircle(
                    (drawOffsetX + dotRadius).toFloat(),
                    getDrawCenterY().toFloat(),
                    dotRadius.toFloat(),
                    normalPaint
                )
                drawOffsetX += 2 * dotRadius
            }
            drawOffsetX += dotSpacing
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val pageSize = getPageSize()
        // 选中矩形的宽度 2 * selectedDotSize
        // 未选中的圆点的宽度 (pageSize - 1) * 2 * dotRadius
        // dot之间的间隔 ： n * dotSpacing - 1
        viewWidth = 2 * selectedDotSize + (pageSize - 1) * 2 * dotRadius + (dotSpacing * pageSize - 1)
        viewHeight = 2 * dotRadius


        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        setMeasuredDimension(
            MeasureSpec.makeMeasureSpec(viewWidth, widthMode),
            MeasureSpec.makeMeasureSpec(viewHeight, heightMode)
        )

    }

    private fun getDrawCenterY(): Int {
        return viewHeight / 2
    }

}
