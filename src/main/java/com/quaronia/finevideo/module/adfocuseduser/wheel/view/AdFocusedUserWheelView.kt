package com.quaronia.finevideo.module.adfocuseduser.wheel.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.quaronia.finevideo.R
import com.quaronia.finevideo.module.adfocuseduser.wheel.bean.AdFocusedUserActivityWheelConfig
import unnamed.DensityUtils
import unnamed.StringDecoder
import unnamed.showShortToast

/**
 * 广告关注活动 - 转盘
 */
class AdFocusedUserWheelView : ConstraintLayout {
    private val viewCache = mutableMapOf<Int, View>()
    private val drawCountFormat: String
    private var innerPanView: AdFocusedUserWheelInnerPanView? = null
    private var countText: TextView? = null
    private var boundConfig: AdFocusedUserActivityWheelConfig? = null

    constructor(context: Context) : super(context) {
        drawCountFormat = StringDecoder.decode("", "")
        ViewGroup.generateViewId()
        addBackground()
        addInnerPan()
        addOverlayViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        drawCountFormat = StringDecoder.decode("", "")
        ViewGroup.generateViewId()
        addBackground()
        addInnerPan()
        addOverlayViews()
    }

    /**
     * 添加内部转盘
     */
    private fun addInnerPan() {
        innerPanView = AdFocusedUserWheelInnerPanView(context).apply {
            id = ViewGroup.generateViewId()
            layoutParams = LayoutParams(
                resources.getDimension(R.dimen.ad_focused_user_wheel_inner_pan_diameter).toInt(),
                resources.getDimension(R.dimen.ad_focused_user_wheel_inner_pan_diameter).toInt()
            )
        }
        addView(innerPanView)
        // 约束布局
        val left: Int = ConstraintSet.LEFT
        val right: Int = ConstraintSet.RIGHT
        val top: Int = ConstraintSet.TOP
        val bottom: Int = ConstraintSet.BOTTOM
        ConstraintSet().run {
            clone(this@AdFocusedUserWheelView)
            connect(innerPanView!!.id, top, id, top)
            connect(innerPanView!!.id, bottom, id, bottom)
            connect(innerPanView!!.id, left, id, left)
            connect(innerPanView!!.id, right, id, right)
            setVerticalBias(innerPanView!!.id, 0.57f)
            applyTo(this@AdFocusedUserWheelView)
        }
    }

    /**
     * 添加背景
     */
    private fun addBackground() {
        val ivBackground = ImageView(context).apply {
            id = ViewGroup.generateViewId()
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
            setImageResource(
                R.mipmap.bg_activity_ad_focused_user_wheel_pan
            )
            adjustViewBounds = true
        }
        addView(ivBackground)
        // 约束布局
        val left: Int = ConstraintSet.LEFT
        val right: Int = ConstraintSet.RIGHT
        val top: Int = ConstraintSet.TOP
        val bottom: Int = ConstraintSet.BOTTOM
        ConstraintSet().run {
            clone(this@AdFocusedUserWheelView)
            connect(ivBackground.id, top, id, top)
            connect(ivBackground.id, bottom, id, bottom)
            connect(ivBackground.id, left, id, left)
            connect(ivBackground.id, right, id, right)
            applyTo(this@AdFocusedUserWheelView)
        }
    }

    /**
     * 添加指针、中心图与抽奖次数文本
     */
    private fun addOverlayViews() {
        val pointer = ImageView(context).apply {
            id = ViewGroup.generateViewId()
            layoutParams = LayoutParams(
                DensityUtils.dp2px(84, context),
                DensityUtils.dp2px(84, context)
            ).also {
                it.setMargins(0, DensityUtils.dp2px(67, context), 0, 0)
            }
            setImageResource(R.mipmap.img_activity_ad_focused_user_wheel_pointer)
            adjustViewBounds = true
        }
        val center = ImageView(context).apply {
            id = ViewGroup.generateViewId()
            layoutParams = LayoutParams(
                DensityUtils.dp2px(146, context),
                DensityUtils.dp2px(146, context)
            )
            setImageResource(R.mipmap.img_activity_ad_focused_user_wheel_center)
            adjustViewBounds = true
        }
        countText = TextView(context).apply {
            id = ViewGroup.generateViewId()
            text = String.format(
                drawCountFormat,
                -1,
                -1
            )
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).also {
                it.setMargins(0, 0, 0, DensityUtils.dp2px(51, context))
            }
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            setTextColor(Color.WHITE)
            includeFontPadding = false
        }
        addView(pointer)
        addView(center)
        addView(countText)
        // 约束布局
        val left: Int = ConstraintSet.LEFT
        val right: Int = ConstraintSet.RIGHT
        val top: Int = ConstraintSet.TOP
        val bottom: Int = ConstraintSet.BOTTOM
        ConstraintSet().run {
            clone(this@AdFocusedUserWheelView)
            connect(center.id, top, id, top)
            connect(center.id, bottom, id, bottom)
            connect(center.id, left, id, left)
            connect(center.id, right, id, right)

            connect(pointer.id, top, id, top)
            connect(pointer.id, left, id, left)
            connect(pointer.id, right, id, right)

            connect(countText!!.id, bottom, center.id, bottom)
            connect(countText!!.id, left, center.id, left)
            connect(countText!!.id, right, center.id, right)
            applyTo(this@AdFocusedUserWheelView)
        }
    }

    /**
     * 绑定转盘配置并刷新抽奖次数
     */
    fun bindConfig(config: AdFocusedUserActivityWheelConfig) {
        boundConfig = config
        post {
            this.innerPanView?.setWheelConfig(wheelConfig = config)
            countText?.text = String.format(
                drawCountFormat,
                config.remainDraw,
                config.totalDrawNum
            )
        }
    }

    /**
     * 重置转盘
     */
    fun resetWheel() {
        innerPanView?.resetRotation()
    }

    /**
     * 开始旋转
     */
    fun startWheel() {
        innerPanView?.spin()
    }

    /**
     * Shows how many free times cards the bound config holds.
     */
    fun showTimesCardTip() {
        boundConfig?.let { it.freeUseMaterial.toString().showShortToast(context) }
    }

    /**
     * 设置转盘监听
     */
    fun setWheelListener(wheelListener: AdFocusedUserWheelInnerPanView.WheelListener) {
        innerPanView?.wheelListener = wheelListener
    }

    /**
     * 查找缓存的 View
     */
    fun findCachedView(id: Int): View? {
        return viewCache.getOrPut(id) {
            findViewById<View>(id) ?: return null
        }
    }

    /**
     * 清除视图缓存
     */
    fun clearViewCache() {
        viewCache.clear()
    }
}
