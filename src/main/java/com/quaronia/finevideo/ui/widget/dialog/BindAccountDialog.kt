/*
 * Shows a prompt that cannot be cancelled and asks the user to bind an account. Confirm opens the
 * login screen. The close button is visible only when the "showBindAccountCancel" preference is
 * true; it notifies the caller and closes the dialog. initViews wires the content and actions, and
 * configureWindow gives the dialog a transparent, centred window narrower than the screen.
 */
package com.quaronia.finevideo.ui.widget.dialog

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quaronia.base.R
import com.quaronia.finevideo.ui.activity.LoginActivity
import unnamed.DensityUtils
import unnamed.PreferenceHelper

/**
 * onClickCancel may be null, in which case the close action only dismisses the dialog.
 */
class BindAccountDialog(
    activity: Activity,
    private val onClickCancel: (() -> Unit)? = null
) : BaseDialog(activity) {

    override fun initViews(view: View) {
        // Back presses and outside taps are both blocked, so confirm and the close button are the
        // only ways out of this dialog.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        setDismissOnClick(false)
        // The preference defaults to false, so the close button stays hidden unless it has been
        // set to true.
        val isShowClose = PreferenceHelper.getBoolean("showBindAccountCancel", false)
        // Html.fromHtml turns the font tag into styled text, so part of the sentence is coloured;
        // the id comes from the base module's R, unlike the close button's.
        findViewById<TextView>(R.id.tv_content)?.text = Html.fromHtml(
            "账户绑定成功后，可在其他设备用该账户<font color=\"#FF7D00\">享受权益 </font>哦"
        )
        findViewById<TextView>(com.quaronia.finevideo.R.id.dialog_close_btn)?.visibility =
            if (isShowClose) View.VISIBLE else View.GONE
        withConfirmClickListener {
            // Skips starting the login Activity when the host Activity is already finishing or
            // destroyed.
            if (activity.isDestroyed || activity.isFinishing) return@withConfirmClickListener
            LoginActivity.startLogin(activity)
        }
        setDismissCallback {
            if (activity.isDestroyed || activity.isFinishing) return@setDismissCallback
            // The caller is notified first, and then the callback closes the dialog itself.
            onClickCancel?.invoke()
            dismiss()
        }
    }

    override val layoutId: Int
        get() = com.quaronia.finevideo.R.layout.dialog_bind_account

    override fun configureWindow() {
        val dialogWindow = window
        // 设置透明背景
        dialogWindow?.setBackgroundDrawable(ColorDrawable())
        val params = dialogWindow?.attributes
        // 宽度为屏幕宽度减去 50dp
        params?.width = DensityUtils.getScreenWidth() - DensityUtils.dp2px(50f)
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // 设置Gravity
        params?.gravity = Gravity.CENTER
        dialogWindow?.attributes = params
    }
}
