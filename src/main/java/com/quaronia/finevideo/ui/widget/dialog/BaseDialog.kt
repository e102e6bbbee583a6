/*
 * Base class for dialogs that inflate a layout by id in onCreate. It then sizes the window and
 * lets the subclass set up views. It also wires optional standard confirm and close buttons. When
 * UserVipManager allows ads, screen capture is blocked. showSafely and dismissSafely act only
 * while the host activity is alive, and the fluent setters choose whether a button click also
 * dismisses.
 */
package com.quaronia.finevideo.ui.widget.dialog

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import com.quaronia.finevideo.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import io.reactivex.functions.Consumer
import unnamed.UserVipManager

abstract class BaseDialog(@JvmField protected val activity: Activity) : AppCompatDialog(activity) {
    private var dismissOnClick = true
    private var dismissCallback: Consumer<Boolean>? = null
    var confirmClickListener: View.OnClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A layoutId of 0 skips all setup. The order matters: the content must be set before the
        // window and views are configured, and bindButtons runs last.
        if (layoutId != 0) {
            val dialogContentView =
                LayoutInflater.from(context).inflate(layoutId, null)
            setContentView(dialogContentView)
            configureWindow()
            initViews(dialogContentView)
            bindButtons()
            if (UserVipManager.canShowAd()) {
                // 关闭截屏功能
                window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        }
    }

    /**
     * 确保 Activity 在生命周期合法时显示
     */
    fun showSafely() {
        // Showing a dialog for a finishing or destroyed activity fails on a dead window token, so
        // such calls, and repeat calls while showing, are ignored.
        if (!isShowing && !activity.isFinishing && !activity.isDestroyed) {
            show()
        }
    }

    /**
     * 安全关闭 Dialog
     */
    fun dismissSafely() {
        if (isShowing && !activity.isFinishing && !activity.isDestroyed) {
            dismiss()
        }
    }

    /**
     * 初始化 Dialog 窗口尺寸与位置
     */
    open fun configureWindow() {
        // Full width, content height, centred, shifted vertically by yOffset; the transparent
        // background lets the layout draw its own shape.
        val window = window!!
        window.setBackgroundDrawableResource(android.R.color.transparent)
        val attributes = window.attributes
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        attributes.gravity = Gravity.CENTER
        attributes.y = yOffset
        window.attributes = attributes
    }

    /**
     * 绑定确认与关闭按钮的点击事件
     */
    fun bindButtons() {
        val confirmButton = findViewById<View>(R.id.dialog_commit_btn)
        if (confirmButton != null) {
            // Both buttons are optional: a layout without these ids simply gets no handler.
            confirmButton.setOnClickListener { v ->
                if (confirmClickListener != null) {
                    confirmClickListener!!.onClick(v)
                }
                // The listener runs before the dismiss; with dismissOnClick false the dialog stays
                // open and the caller must close it.
                if (dismissOnClick) {
                    dismissSafely()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
        val closeButton = findViewById<View>(R.id.dialog_close_btn)
        if (closeButton != null) {
            closeButton.setOnClickListener { v ->
                if (dismissCallback != null) {
                    // The callback always receives true and fires only from the close button, not
                    // from confirm or other ways of dismissing.
                    dismissCallback!!.accept(true)
                }
                if (dismissOnClick) {
                    dismissSafely()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }

    /**
     * Returns this so calls can chain.
     */
    fun setDismissOnClick(dismissOnClick: Boolean): BaseDialog {
        this.dismissOnClick = dismissOnClick
        return this
    }

    fun setDismissCallback(dismissCallback: Consumer<Boolean>): BaseDialog {
        this.dismissCallback = dismissCallback
        return this
    }

    fun withConfirmClickListener(confirmClickListener: View.OnClickListener): BaseDialog {
        this.confirmClickListener = confirmClickListener
        return this
    }

    abstract val layoutId: Int
    abstract fun initViews(view: View)
    open val yOffset: Int
        get() = 0
}
