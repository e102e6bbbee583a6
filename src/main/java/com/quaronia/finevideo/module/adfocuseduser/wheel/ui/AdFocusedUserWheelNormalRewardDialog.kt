package com.quaronia.finevideo.module.adfocuseduser.wheel.ui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.Animation

import com.quaronia.finevideo.R
import com.quaronia.finevideo.databinding.DialogAdFocusedUserWheelNormalRewardBinding
import com.quaronia.finevideo.module.adfocuseduser.wheel.bean.AdFocusedUserWheelReward
import com.quaronia.finevideo.module.adfocuseduser.wheel.type.AdFocusedUserWheelRewardType

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

import unnamed.FontUtils
import unnamed.ActivityEventTracker
import unnamed.StringDecoder

class AdFocusedUserWheelNormalRewardDialog(
    context: Context,
    private val reward: AdFocusedUserWheelReward,
    private val remainTimesToEarnVip: Int = -1,
    private val alreadyDrawTimes: Int = -1,
    private val btnListener: RewardButtonListener,
    //  来源,统计使用
    private val source: String,
) :
    BasePopupWindow(context) {

    // Callbacks for the dialog's buttons
    interface RewardButtonListener {
        fun onOneMoreTime()
        fun onClose()
        fun onMultiTimes()
    }

    private val scene: String = StringDecoder.decode("", "")
    private lateinit var binding: DialogAdFocusedUserWheelNormalRewardBinding
    private var animatorSet: AnimatorSet? = null

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DialogAdFocusedUserWheelNormalRewardBinding.bind(contentView)
    }

    init {
        setContentView(createPopupById(R.layout.dialog_ad_focused_user_wheel_normal_reward))
        setOutSideDismiss(false)
        setOverlayNavigationBar(true)
        binding.ivBtnClose.setOnClickListener {
            ActivityEventTracker.instance.trackPopupClickWithDrawNumber(
                scene,
                StringDecoder.decode("", ""),
                source, alreadyDrawTimes
            )
            btnListener.onClose()
            dismiss()
        }
        binding.ivBtnMultiTimes.setOnClickListener {
            ActivityEventTracker.instance.trackPopupClickWithDrawNumber(
                scene,
                StringDecoder.decode("", ""),
                source, alreadyDrawTimes
            )
            btnListener.onMultiTimes()
        }
        binding.ivBtnOneMoreTime.setOnClickListener {
            ActivityEventTracker.instance.trackPopupClickWithDrawNumber(
                scene,
                StringDecoder.decode("", ""),
                source, alreadyDrawTimes
            )
            btnListener.onOneMoreTime()
        }
    }

    private fun showCongratulation() {
        val result =
            StringDecoder.decode("", "")
        val highlighted = StringDecoder.decode("", "")
        val suffix = StringDecoder.decode("", "")
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(result)
        spannableStringBuilder.append(highlighted)
        spannableStringBuilder.append(suffix)
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor(StringDecoder.decode("", ""))),
            result.length,
            result.length + highlighted.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvCongratulation.text = spannableStringBuilder
    }

    private fun updateRewardTimes() {
        val times = when (reward.type) {
            AdFocusedUserWheelRewardType.THREE_TIMES_CARD.type -> 3
            AdFocusedUserWheelRewardType.TWICE_TIMES_CARD.type -> 2
            AdFocusedUserWheelRewardType.SINGLE_TIME_CARD.type -> 1
            else -> 1
        }
        val tvRewardTimes = binding.tvRewardTimes
        tvRewardTimes.text = String.format(StringDecoder.decode("", ""), times)
        FontUtils.setFont(
            context,
            tvRewardTimes,
            false,
            StringDecoder.decode("", "")
        )
    }

    private fun startOneMoreTimeAnimation() {
        val firstAnimator = ObjectAnimator.ofFloat(
            binding.ivBtnOneMoreTime,
            StringDecoder.decode("", ""), 1.05f, 1f
        ).apply {
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            duration = 300
        }
        val secondAnimator = ObjectAnimator.ofFloat(
            binding.ivBtnOneMoreTime,
            StringDecoder.decode("", ""), 1.05f, 1f
        ).apply {
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            duration = 300
        }
        animatorSet =
            AnimatorSet().apply {
                playTogether(
                    firstAnimator,
                    secondAnimator
                )
            }
        animatorSet?.start()
    }

    override fun onBeforeShow(): Boolean {
        binding.lavBackground.playAnimation()
        showCongratulation()
        if (reward.remainNum > 0) {
            val ivBtnOneMoreTime = binding.ivBtnOneMoreTime
            ivBtnOneMoreTime.visibility = View.VISIBLE
            startOneMoreTimeAnimation()
            val tvRemainTimesTag = binding.tvRemainTimesTag
            if (remainTimesToEarnVip > 0) {
                tvRemainTimesTag.text = String.format(
                    StringDecoder.decode("", ""),
                    remainTimesToEarnVip
                )
                tvRemainTimesTag.visibility = View.VISIBLE
            } else {
                tvRemainTimesTag.visibility = View.GONE
            }
        } else {
            binding.ivBtnOneMoreTime.visibility = View.GONE
            binding.tvRemainTimesTag.visibility = View.GONE
        }
        updateRewardTimes()
        ActivityEventTracker.instance.trackPopupShow(scene, source)
        return super.onBeforeShow()
    }

    override fun onBeforeDismiss(): Boolean {
        animatorSet?.cancel()
        return super.onBeforeDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toShow()
    }


}
