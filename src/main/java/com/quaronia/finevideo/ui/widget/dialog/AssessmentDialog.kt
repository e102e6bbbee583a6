/*
 * Builds a dialog on BaseDialog with a close icon and two choice buttons. The two choices forward
 * to confirmCallback and cancelCallback. initViews also starts the header animation and records a
 * show event for analytics.
 */
package com.quaronia.finevideo.ui.widget.dialog

import android.app.Activity
import android.graphics.drawable.Animatable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.quaronia.finevideo.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import unnamed.ActivityEventTracker
import unnamed.DensityUtils

/**
 * Describe    : 评估 弹窗弹窗
 */
class AssessmentDialog(activity: Activity) : BaseDialog(activity) {
    var confirmCallback: View.OnClickListener? = null
    var cancelCallback: View.OnClickListener? = null

    override val layoutId: Int
        get() = R.layout.layout_dialog_scope_info

    override fun initViews(view: View) {
        findViewById<ImageView>(R.id.tv_cancel)!!.setOnClickListener {
            dismiss()
            ActivityEventTracker.trackPopupClickWithSource("鼓励/吐槽弹窗", "关闭按钮", null)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Both choices run their callback before dismiss, so the callback still sees the dialog
        // showing; the close icon dismisses first and invokes no callback.
        findViewById<TextView>(R.id.tv_mark)!!.setOnClickListener {
            confirmCallback?.onClick(it)
            ActivityEventTracker.trackPopupClickWithSource("鼓励/吐槽弹窗", "鼓励按钮", null)
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        findViewById<TextView>(R.id.tv_feedback)!!.setOnClickListener {
            cancelCallback?.onClick(it)
            ActivityEventTracker.trackPopupClickWithSource("鼓励/吐槽弹窗", "吐槽按钮", null)
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // The cast assumes the layout gives iv_heard an Animatable drawable; any other drawable
        // throws ClassCastException here.
        val animatable: Animatable = findViewById<ImageView>(R.id.iv_heard)!!.drawable as Animatable
        animatable.start()
        ActivityEventTracker.trackPopupShow("鼓励/吐槽弹窗", "设置页")
    }

    /**
     * BaseDialog.configureWindow passes this value to the window's y; with centre gravity, a
     * negative result lifts the dialog above the centre.
     */
    override val yOffset: Int
        get() = DensityUtils.px2dp(-55f)

}
