/*
 * Shows a static bind-success dialog. initViews wires nothing, so the dialog_bind_success layout
 * is displayed unchanged in a transparent, centred window that is sized the same way as
 * BindAccountDialog.
 */
package com.quaronia.finevideo.ui.widget.dialog

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.quaronia.finevideo.R
import unnamed.DensityUtils

class BindSuccessDialog(activity: Activity) : BaseDialog(activity) {

    override fun initViews(view: View) {

    }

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

    override val layoutId: Int
        get() = R.layout.dialog_bind_success
}
