package com.quaronia.finevideo.module.adfocuseduser.wheel.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import com.quaronia.finevideo.R
import com.quaronia.finevideo.module.adfocuseduser.wheel.bean.AdFocusedUserActivityWheelConfig
import com.quaronia.finevideo.module.adfocuseduser.wheel.bean.AdFocusedUserWheelNextRewardConfig
import com.quaronia.finevideo.module.adfocuseduser.wheel.type.AdFocusedUserWheelRewardType

import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sqrt
import kotlin.random.Random

import unnamed.StringDecoder
import unnamed.dpToPxFloat

class AdFocusedUserWheelInnerPanView : View {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    companion object {
        const val SPIN_REPEATS = 3
        const val SPIN_TURN_FACTOR = 2
    }

    private var wheelConfig: AdFocusedUserActivityWheelConfig? = null
    var wheelListener: WheelListener? = null

    var wheeling: Boolean = false
    private var radius: Float = resources.getDimension(R.dimen.ad_focused_user_wheel_inner_pan_diameter) / 2

    /**
     * The arc color paint.
     */
    private var arcPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * The arc size.
     */
    private var arcRect = RectF()
    private val segmentsByType = hashMapOf<Int/*reward type*/, ArrayList<Pair<Float, Float>>>()

    /**
     * The text paint.
     */
    private var textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 12.dpToPxFloat(context)
        style = Paint.Style.FILL
        color = Color.parseColor(StringDecoder.decode("", ""))
        typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
    }

    /**
     * The text path.
     */
    private var textPath = Path()
    private var pathMeasure = PathMeasure()

    private var sweepAngle = 0F

    // 当前转盘角度，跟随动画更新
    private var rotateAngle = 0F

    // 为 true 时不回调 wheelListener
    private var silent = false

    private var iconRectF = RectF()
    private var matrix = Matrix()
    private var iconPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bitmapMap = hashMapOf<Int/*reward type*/, Bitmap>()

    private var rotateAnimator: ObjectAnimator =
        ObjectAnimator.ofFloat(
            this,
            StringDecoder.decode("", ""),
            rotateAngle,
            rotateAngle
        ).apply {
            duration = 3000L
            interpolator = AccelerateDecelerateInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    wheeling = true
                    if (!silent) {
                        wheelListener?.onWheelStart()
                    }
                }

                override fun onAnimationEnd(animation: Animator) {
                    wheeling = false
                    if (!silent) {
                        wheelListener?.onWheelStop()
                    }
                    rotateAngle = if (rotateAngle > 360) {
                        rotateAngle % 360
                    } else {
                        abs(rotateAngle - 360)
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
            addUpdateListener {
                rotateAngle = it.animatedValue as Float
            }
        }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        drawWheel(canvas)
    }

    private fun addSegment(type: Int, range: Pair<Float, Float>) {
        if (segmentsByType.containsKey(type)) {
            val segments = segmentsByType[type] ?: arrayListOf<Pair<Float, Float>>()
            val iterator = segments.iterator()
            while (iterator.hasNext()) {
                val segment = iterator.next()
                if (range == segment) {
                    return
                }
            }

            segments.add(range)
            segmentsByType[type] = segments
        } else {
            segmentsByType[type] = arrayListOf(range)
        }
    }

    private fun drawWheel(canvas: Canvas?) {
        canvas ?: return
        val lotteryResponses = wheelConfig?.lotteryResponses
        if (lotteryResponses.isNullOrEmpty()) {
            return
        }

        val sortedLotteryResponses =
            lotteryResponses.sortedBy { it.position }
        val sectorCount = sortedLotteryResponses.size

        sweepAngle = 360f / sectorCount

        // 绘制扇形
        var startAngle = -sweepAngle / 2 - 90
        arcRect.set(
            0F,
            0F,
            2 * radius,
            2 * radius
        )

        // 圆心坐标
        val fixedPoint = arrayOf(arcRect.centerX(), arcRect.centerY())

        segmentsByType.clear()
        sortedLotteryResponses.forEachIndexed { index, response ->
            val segment = (startAngle + 90) to (sweepAngle + startAngle + 90)
            addSegment(response.type, segment)

            val color = if (index % 2 == 0) {
                Color.parseColor(StringDecoder.decode("", ""))
            } else {
                Color.WHITE
            }
            arcPaint.color = color

            canvas.drawArc(arcRect, startAngle, sweepAngle, true, arcPaint)

            // 获取扇形的名称
            val name = response.name

            // 创建路径
            textPath.reset()
            textPath.arcTo(arcRect, startAngle, sweepAngle)
            pathMeasure.setPath(textPath, false)

            // 获取路径中点
            val midPoint = FloatArray(2)
            pathMeasure.getPosTan(pathMeasure.length / 2, midPoint, null)

            val verticalOffset = 11.dpToPxFloat(context).let { baseVerticalOffset ->
                // 取弧线两端点，把路径换成弦
                val firstPoint = FloatArray(2)
                val endPoint = FloatArray(2)

                pathMeasure.getPosTan(0F, firstPoint, null)
                pathMeasure.getPosTan(pathMeasure.length, endPoint, null)

                textPath.reset()
                textPath.moveTo(firstPoint[0], firstPoint[1])
                textPath.lineTo(endPoint[0], endPoint[1])
                pathMeasure.setPath(textPath, false)

                val chordMidPoint = FloatArray(2)
                pathMeasure.getPosTan(pathMeasure.length / 2, chordMidPoint, null)

                // 计算弧线中点到弦中点的距离
                val distance = sqrt((midPoint[0] - chordMidPoint[0]).pow(2) + (midPoint[1] - chordMidPoint[1]).pow(2))
                if (distance > baseVerticalOffset) {
                    baseVerticalOffset - (distance - baseVerticalOffset)
                } else {
                    baseVerticalOffset + (baseVerticalOffset - distance)
                }
            }

            // 测量文本的宽度
            val textWidth = textPaint.measureText(name)

            // 计算文本的起始位置
            val horizontalOffset = pathMeasure.length / 2 - textWidth / 2

            // 绘制文本
            canvas.drawTextOnPath(
                name,
                textPath,
                horizontalOffset,
                verticalOffset,
                textPaint
            )

            // 加载图片资源
            val originalBitmap = getRewardBitmap(response.type)
            val iconSize = 44.dpToPxFloat(context)

            // 创建路径
            textPath.reset()
            textPath.moveTo(midPoint[0], midPoint[1])
            textPath.lineTo(fixedPoint[0], fixedPoint[1])

            // 获取路径的一个点用于定位图标
            val iconScale = (31.dpToPxFloat(context) + iconSize / 2) / radius
            val iconX = midPoint[0] + (fixedPoint[0] - midPoint[0]) * iconScale
            val iconY = midPoint[1] + (fixedPoint[1] - midPoint[1]) * iconScale

            // 计算图标的矩形区域
            iconRectF.set(
                iconX - iconSize / 2,
                iconY - iconSize / 2,
                iconX + iconSize / 2,
                iconY + iconSize / 2
            )

            // 计算顺时针旋转的角度
            matrix.reset()
            matrix.postScale(
                1f,
                1f,
            )
            matrix.let {
                // 顺时针旋转
                val rotationAngle = sweepAngle * index
                val rotatedX = iconRectF.centerX()
                val rotatedY = iconRectF.centerY()

                // 应用顺时针旋转
                it.postRotate(
                    rotationAngle,
                    rotatedX,
                    rotatedY
                )

                // 更新矩形区域，使其在旋转后仍然正确
                it.mapRect(iconRectF)
            }

            val scaledBitmap = Bitmap.createBitmap(
                originalBitmap,
                0, 0,
                originalBitmap.width, originalBitmap.height,
                matrix, true
            )

            // 绘制图标
            canvas.drawBitmap(
                scaledBitmap,
                null,
                iconRectF,
                iconPaint
            )

            startAngle += sweepAngle
        }
    }

    private fun getRewardBitmap(type: Int): Bitmap {
        val drawable = when (type) {
            AdFocusedUserWheelRewardType.FULL_LIFE_VIP.type -> R.mipmap.img_activity_ad_focused_user_wheel_reward_full_life_vip
            AdFocusedUserWheelRewardType.WEEK_VIP.type -> R.mipmap.img_activity_ad_focused_user_wheel_reward_week_vip
            AdFocusedUserWheelRewardType.SINGLE_TIME_CARD.type -> R.mipmap.img_activity_ad_focused_user_wheel_reward_single_time_card
            AdFocusedUserWheelRewardType.TWICE_TIMES_CARD.type -> R.mipmap.img_activity_ad_focused_user_wheel_reward_twice_times_card
            AdFocusedUserWheelRewardType.THREE_TIMES_CARD.type -> R.mipmap.img_activity_ad_focused_user_wheel_reward_three_times_card
            AdFocusedUserWheelRewardType.GIFT_BOX.type -> R.mipmap.img_activity_ad_focused_user_wheel_reward_gift_box
            else -> R.mipmap.img_activity_ad_focused_user_wheel_reward_gift_box
        }

        return if (!bitmapMap.containsKey(type) || bitmapMap[type] == null) {
            val bitmap = BitmapFactory.decodeResource(context.resources, drawable)
            bitmapMap[type] = bitmap
            bitmap
        } else {
            bitmapMap[type]!!
        }
    }

    private fun computeTargetAngle(nextRewardConfig: AdFocusedUserWheelNextRewardConfig): Float {
        val winDrawType = nextRewardConfig.type
        val rewardRanges = segmentsByType[winDrawType]
        if (rewardRanges.isNullOrEmpty()) {
            return 0F
        }

        val rewardRange = rewardRanges[Random.nextInt(rewardRanges.size)]
        val offset = Random.nextInt(1, (sweepAngle / 2).toInt() - 1)
        val targetAngle = rewardRange.first + offset

        return if (targetAngle > 360) {
            targetAngle % 360
        } else if (targetAngle < 0) {
            abs(targetAngle)
        } else {
            targetAngle
        }
    }

    fun spin(silent: Boolean = false) {
        if (wheelConfig == null) return
        this.silent = silent
        rotateAnimator.cancel()
        val offsetAngle = 2160 + (360 - computeTargetAngle(wheelConfig!!.winConfigResponse))
        rotateAnimator.setFloatValues(rotateAngle, offsetAngle)
        rotateAnimator.start()
    }

    fun resetRotation() {
        rotateAnimator.cancel()
        rotateAngle = 0F
    }

    fun setWheelConfig(wheelConfig: AdFocusedUserActivityWheelConfig) {
        this@AdFocusedUserWheelInnerPanView.wheelConfig = wheelConfig
        invalidate()
    }

    interface WheelListener {
        fun onWheelStart()
        fun onWheelStop()
    }
}
