/*
 * Bottom sheet of share buttons. Each button passes its fixed number to the listener and then
 * closes the sheet.
 */
package com.quaronia.finevideo.ui.widget.dialog

import android.app.Activity
import android.view.Gravity
import android.view.View
import com.quaronia.finevideo.R

/** The share sheet of the template preview: each platform button hands its platform id to the listener. */
class TemplatePreviewShareDialog(activity: Activity, private val listener: ShareListener) : BaseDialog(activity) {

    override val layoutId: Int
        get() = R.layout.dialog_template_preview_share

    override fun initViews(view: View) {
        // The numbers are handed over unchanged. The listener must know what each one means.
        mapOf(
            R.id.tv_share_wechat to 2001,
            R.id.tv_share_qq to 2002,
            R.id.tv_share_tim to 2003,
            R.id.tv_share_dingtalk to 2004,
            R.id.tv_share_qzone to 2005,
            R.id.tv_share_more to 2008,
        ).forEach { (id, platformId) ->
            view.findViewById<View>(id).setOnClickListener {
                listener.onPlatformSelected(platformId)
                // The listener runs before the dialog closes.
                dismissSafely()
            }
        }
    }

    override fun configureWindow() {
        super.configureWindow()
        // Bottom gravity is set after the base window setup, so it overrides the gravity that
        // setup gave.
        window?.attributes = window?.attributes?.apply { gravity = Gravity.BOTTOM }
    }

    interface ShareListener {
        fun onPlatformSelected(platformId: Int)
    }
}
