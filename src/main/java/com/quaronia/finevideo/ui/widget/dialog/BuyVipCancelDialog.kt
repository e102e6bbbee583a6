/*
 * Shows a full-screen retention dialog after a payment is cancelled, offering either a
 * special-price purchase or confirmation of the cancellation. showWithPrice first calls
 * super.show() and only then looks up and fills the remaining-count and price texts, then records
 * a show event. Each button reports the same popup name and mTrackSource to ActivityEventTracker,
 * passes true (buy) or false (cancel) to PayResultListener and dismisses.
 */
package com.quaronia.finevideo.ui.widget.dialog

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quaronia.base.R
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import java.util.Random
import unnamed.ActivityEventTracker
import unnamed.PreferenceHelper

/**
 * listener may be null, in which case the buttons only track the event and close.
 */
class BuyVipCancelDialog(
    activity: Activity,
    private val listener: PayResultListener?,
    private val mTrackSource: String
) : BaseDialog(activity) {

    @SensorsDataInstrumented
    private fun onConfirmClick(view: View) {
        listener?.onResult(true)
        ActivityEventTracker.trackPopupClickWithPay(
            "取消支付挽留弹窗", "立即开通", null,
            mTrackSource, ActivityEventTracker.getCurrentTrackInfo()
        )
        dismiss()
    }

    @SensorsDataInstrumented
    private fun onCancelClick(view: View) {
        ActivityEventTracker.trackPopupClickWithPay(
            "取消支付挽留弹窗", "取消支付", null,
            mTrackSource, ActivityEventTracker.getCurrentTrackInfo()
        )
        listener?.onResult(false)
        dismiss()
    }

    override fun initViews(view: View) {
        // Outside taps don't close the dialog; a result reaches the listener only from one of the
        // two buttons.
        setCanceledOnTouchOutside(false)
        findViewById<TextView>(R.id.tv_confirm)?.setOnClickListener {
            onConfirmClick(it)
        }
        findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener {
            onCancelClick(it)
        }
    }

    override fun configureWindow() {
        val dialogWindow = this.window
        // Together with the MATCH_PARENT size below, these flags let the content lay out across
        // the whole screen, including behind the system bars.
        dialogWindow?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // 设置透明背景
        dialogWindow?.setBackgroundDrawable(ColorDrawable())
        val params = dialogWindow?.attributes
        // 宽高铺满屏幕
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.MATCH_PARENT
        // 设置Gravity
        params?.gravity = Gravity.CENTER
        dialogWindow?.attributes = params
    }
    override val layoutId: Int
        get() = com.quaronia.finevideo.R.layout.dialog_buy_vip_cancel

    interface PayResultListener {
        fun onResult(result: Boolean)
    }

    /**
     * The count shown is the stored value before it is reduced. For example, with nothing stored
     * it shows 500 and then saves 500 minus 5..15. Once the stored value drops to 95 or below, the
     * dialog shows 95 and stores 95 again, so the number shown never goes below 95.
     */
    fun showWithPrice(price: Double) {
        super.show()
        val leftCount = PreferenceHelper.getInt(
            "vipLastLeftoverCount",
            500
        )
        if (leftCount > 95) {
            // nextInt(11) returns 0..10, so each show lowers the stored value by 5 to 15.
            val reduceCount = Random().nextInt(11) + 5
            PreferenceHelper.putInt(
                "vipLastLeftoverCount",
                leftCount - reduceCount
            )
            findViewById<TextView>(com.quaronia.finevideo.R.id.tv_limit_tips4)?.text =
                "$leftCount"
        } else {
            PreferenceHelper.putInt(
                "vipLastLeftoverCount",
                95
            )
            findViewById<TextView>(com.quaronia.finevideo.R.id.tv_limit_tips4)?.text =
                "95"

        }
        // A zero, negative or NaN price fails this test and gives the label without a price.
        if (price > 0.0){
            findViewById<TextView>(R.id.tv_confirm)?.text =
                "立即特价抢购（￥${price}）"
        }else {
            findViewById<TextView>(R.id.tv_confirm)?.text =
                "立即特价抢购"
        }
        ActivityEventTracker.trackPopupShow(
            "取消支付挽留弹窗", mTrackSource, ActivityEventTracker.getCurrentTrackInfo()
        )

    }
}
