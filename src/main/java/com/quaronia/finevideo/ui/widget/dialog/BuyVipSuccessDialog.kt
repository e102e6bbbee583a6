/*
 * Shows a popup confirming a VIP purchase, which closes itself after three seconds. The
 * constructor fills the optional validity line and wires the confirm button. onBeforeShow sets the
 * title, starts the countdown and saves the cached user as VIP. When the timer finishes it
 * performs a confirm click, and onBeforeDismiss cancels the timer.
 */
package com.quaronia.finevideo.ui.widget.dialog

import android.content.Context
import android.os.CountDownTimer
import android.view.View
import com.quaronia.finevideo.AppContext
import com.quaronia.finevideo.R
import com.quaronia.finevideo.databinding.DialogBuyVipSuccessBinding
import com.quaronia.finevideo.http.bean.LoginResponse
import razerdp.basepopup.BasePopupWindow
import unnamed.PreferenceHelper
import unnamed.StringUtils2
import unnamed.UserVipManager

class BuyVipSuccessDialog(
    context: Context, showVipValidity: Boolean,
    listener: SuccessListener?
) :
    BasePopupWindow(context) {
    private val listener: SuccessListener?
    private lateinit var mBinding: DialogBuyVipSuccessBinding
    /**
     * The timer runs for 3000 ms and ticks every 1000 ms; integer division turns, for example,
     * 1400 ms remaining into "1s".
     */
    private val countDownTimer: CountDownTimer = object : CountDownTimer(3000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            val currentSecond = millisUntilFinished / 1000
            mBinding.tvConfirm.text = "我知道了(" + currentSecond + "s)"
        }

        override fun onFinish() {
            // The timeout goes through the same click listener as a tap, so onConfirm and dismiss
            // run the same way either way.
            mBinding.tvConfirm.performClick()
        }
    }

    init {
        this.listener = listener
        // The binding is set in onViewCreated while the content view is built here, so mBinding is ready for
        // the lines below.
        setContentView(createPopupById(R.layout.dialog_buy_vip_success))
        // Outside taps and back presses are ignored, so only the button or the timer closes the
        // popup.
        setOutSideDismiss(false)
        setBackPressEnable(false)
        setPriority(BasePopupWindow.Priority.HIGH)
        val loginResponse: LoginResponse? = UserVipManager.getLoginResponse()
        var vipExpireTimeStr = ""
        if (loginResponse != null) {
            loginResponse.vipExpireTimeStr?.let { vipExpireTimeStr = it }
        }
        // A null login response or a null expiry string leaves the string empty, which hides the
        // validity line even when showVipValidity is true.
        if (showVipValidity && StringUtils2.isNotEmpty(vipExpireTimeStr)) {
            mBinding.tvVipValidity.text = vipExpireTimeStr
            mBinding.tvVipValidity.visibility = View.VISIBLE
        } else {
            mBinding.tvVipValidity.visibility = View.GONE
        }
        mBinding.tvConfirm.setOnClickListener {
            listener?.onConfirm()
            dismiss()
        }

    }

    override fun onBeforeDismiss(): Boolean {
        // Cancelling here stops a later onFinish from clicking the button of a popup that is
        // already closed.
        countDownTimer.cancel()
        return super.onBeforeDismiss()
    }

    override fun onBeforeShow(): Boolean {
        val str =
            "支付成功，恭喜您成为" + AppContext.context.getString(R.string.app_name)
        mBinding.tvTitle.text = str
        // The timer starts on every show, so each showing gets a fresh three-second countdown.
        countDownTimer.start()
        val bean: LoginResponse? = UserVipManager.getLoginResponse()
        if (bean != null) {
            // Marks the cached login response as VIP and saves it under "KEY_CURRENT_USER", so
            // later reads of that preference see vip = 1.
            bean.vip = 1
            bean.vipExpireTime =
                System.currentTimeMillis().toString()
            PreferenceHelper.putObject(
                "KEY_CURRENT_USER",
                bean
            )
        }
        return super.onBeforeShow()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        mBinding = DialogBuyVipSuccessBinding.bind(contentView)
    }

    interface SuccessListener {
        fun onConfirm()
    }
}
