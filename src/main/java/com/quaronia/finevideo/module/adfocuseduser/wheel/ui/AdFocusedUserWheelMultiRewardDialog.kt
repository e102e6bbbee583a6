package com.quaronia.finevideo.module.adfocuseduser.wheel.ui

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.Animation
import com.quaronia.finevideo.R
import com.quaronia.finevideo.databinding.DialogAdFocusedUserWheelMultiRewardBinding
import com.quaronia.finevideo.module.adfocuseduser.wheel.bean.AdFocusedUserWheelReward
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig
import unnamed.ActivityEventTracker
import unnamed.StringDecoder
import unnamed.FontUtils

class AdFocusedUserWheelMultiRewardDialog(
    context: Context,
    private val reward: AdFocusedUserWheelReward,
    private val listener: () -> Unit,
    source: String
) : BasePopupWindow(context) {

    private lateinit var binding: DialogAdFocusedUserWheelMultiRewardBinding

    private val eventTag: String = StringDecoder.decode("", "")

    init {
        setContentView(createPopupById(R.layout.dialog_ad_focused_user_wheel_multi_reward))
        setOutSideDismiss(false)
        setOverlayNavigationBar(true)
        binding.ivBtnConfirm.setOnClickListener {
            listener.invoke()
            ActivityEventTracker.instance.trackPopupClickWithSource(
                eventTag,
                StringDecoder.decode("", ""),
                source
            )
            dismiss()
        }
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DialogAdFocusedUserWheelMultiRewardBinding.bind(contentView)
    }

    override fun onBeforeShow(): Boolean {
        binding.lavBackground.playAnimation()
        binding.tvMultiCardRewardTimes.text = String.format(
            StringDecoder.decode("", ""),
            reward.awardNum * reward.multiple
        )
        FontUtils.setFont(
            context,
            binding.tvMultiCardRewardTimes,
            false,
            StringDecoder.decode("", "")
        )
        updateCongratulationText()
        return super.onBeforeShow()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toShow()
    }

    /**
     * 设置中奖倍数文案，倍数数字放大并着色
     */
    private fun updateCongratulationText() {
        val times = reward.multiple.toString() // 获取动态数字
        val verseText = StringDecoder.decode("", "") + times + "倍"
        val targetColor = Color.parseColor(StringDecoder.decode("", ""))

        // 创建 SpannableString
        val spannableString = SpannableString(verseText)

        // 设置样式
        spannableString.setSpan(
            AbsoluteSizeSpan(32, true), // 字体大小
            verseText.indexOf(times),
            verseText.indexOf(times) + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(targetColor), // 字体颜色
            verseText.indexOf(times),
            verseText.indexOf(times) + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 更新 TextView
        binding.tvCongratulation.text = spannableString
    }
}
