package com.quaronia.finevideo.ui.widget.dialog

import android.content.Context
import android.os.CountDownTimer
import android.view.View
import android.view.animation.Animation

import com.quaronia.finevideo.R
import com.quaronia.finevideo.databinding.DialogFreeVipBinding
import com.quaronia.finevideo.utils.DateTimeUtils

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

import unnamed.ActivityEventTracker
import unnamed.PreferenceHelper

import kotlin.math.max

class FreeVipDialog(
    context: Context,
    private val source: String,
    private val listener: OnClaimListener?,
    private val showCountDown: Boolean = false
) : BasePopupWindow(context) {

    /**
     * Assigned only in onViewCreated, so onViewCreated must have run before the init block reads it, or the lateinit
     * access throws.
     */
    private lateinit var binding: DialogFreeVipBinding
    private var countDownTimer: CountDownTimer? = null

    init {
        // Inflate the layout and use it as the popup content
        setContentView(createPopupById(R.layout.dialog_free_vip))
        setOverlayNavigationBar(true)
        // With a null listener, a claim tap still records the click and dismisses.
        binding.lavBackground.setOnClickListener {
            listener?.onClaim()
            ActivityEventTracker.trackPopupClick("0元购弹窗展示", "领取" , null ,source)
            dismiss()
        }
        binding.ivClose.setOnClickListener {
            ActivityEventTracker.trackPopupClick("0元购弹窗展示", "关闭" , null ,source)
            dismiss()
        }
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toShow()
    }

    /**
     * Cancels and drops the timer here, so onTick and onFinish cannot touch this dialog after
     * onBeforeDismiss.
     */
    override fun onBeforeDismiss(): Boolean {
        countDownTimer?.cancel()
        countDownTimer = null
        return super.onBeforeDismiss()
    }

    override fun onBeforeShow(): Boolean {
        binding.lavBackground.playAnimation()
        binding.lavOpen.playAnimation()
        val current = System.currentTimeMillis()
        // The countdown runs from the later of the stored start and now. With now at 10000, a
        // stored start of 5000 and an end of 70000, leftTime is 60000 ms.
        val startTime = max(PreferenceHelper.getLong("freeVipCountDownStartTime"), current)
        val endTime = PreferenceHelper.getLong("freeVipCountDownEndTime")
        val leftTime = endTime - startTime

        // Only show the countdown when more than two seconds remain
        if (showCountDown && startTime > 0 && leftTime > 2000) {
            // A new timer is created for each onBeforeShow call that passes the check, and onBeforeDismiss clears it.
            countDownTimer = CountDown(leftTime, this)
            countDownTimer?.start()
            binding.tvCountdown.visibility = View.VISIBLE
        }
        ActivityEventTracker.trackPopupShow("0元购弹窗展示",source)
        return super.onBeforeShow()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DialogFreeVipBinding.bind(contentView)
    }

    // Updates the remaining time each second and closes the dialog when it runs out
    class CountDown(private val millis: Long, private val dialog: FreeVipDialog) : CountDownTimer(millis, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // millisUntilFinished is truncated to whole seconds, so 65900 ms is passed as 65.
            val formatLeftTime = DateTimeUtils.formatSeconds(millisUntilFinished / 1000)
            dialog.binding.tvCountdown.text = "$formatLeftTime 后失效"
        }

        override fun onFinish() {
            dialog.dismiss()
        }
    }

    fun interface OnClaimListener {
        fun onClaim()
    }

}
