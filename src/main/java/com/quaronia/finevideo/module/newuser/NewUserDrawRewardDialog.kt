package com.quaronia.finevideo.module.newuser

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.Animation
import com.quaronia.finevideo.R
import com.quaronia.finevideo.databinding.DialogNewUserDrawRewardBinding
import com.quaronia.finevideo.module.adfocuseduser.main.bean.OnShowNewUserDrawDialogSource
import com.quaronia.finevideo.module.adfocuseduser.wheel.bean.AdFocusedUserWheelReward
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig
import unnamed.ActivityEventTracker
import unnamed.PreferenceHelper
import unnamed.StringDecoder
import unnamed.FontUtils

class NewUserDrawRewardDialog(
    context: Context,
    private val reward: AdFocusedUserWheelReward,
    private val listener: () -> Unit,
    private val source: OnShowNewUserDrawDialogSource?
) : BasePopupWindow(context) {
    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DialogNewUserDrawRewardBinding.bind(contentView)
    }

    private lateinit var binding: DialogNewUserDrawRewardBinding

    private val trackKey: String = StringDecoder.decode("", "")

    init {
        setContentView(createPopupById(R.layout.dialog_new_user_draw_reward))
        setOutSideDismiss(false)
        setOverlayNavigationBar(true)
        binding.ivBtnConfirm.setOnClickListener {
            listener()
            ActivityEventTracker.trackPopupClickWithActiveStart(
                trackKey,
                StringDecoder.decode("", ""),
                getSourceText(),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
            PreferenceHelper.putBoolean(StringDecoder.decode("", ""), true)
            dismiss()
        }
        binding.ivBtnClose.setOnClickListener {
            listener()
            ActivityEventTracker.trackPopupClickWithActiveStart(
                trackKey,
                StringDecoder.decode("", ""),
                getSourceText(),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
            PreferenceHelper.putBoolean(StringDecoder.decode("", ""), true)
            dismiss()
        }
    }

    override fun onBeforeShow(): Boolean {
        binding.lavBackground.playAnimation()
        val tvTimesCardRewardTimes = binding.tvTimesCardRewardTimes
        tvTimesCardRewardTimes.text = String.format(StringDecoder.decode("", ""), reward.awardNum)
        FontUtils.setFont(
            context,
            tvTimesCardRewardTimes,
            false,
            StringDecoder.decode("", "")
        )
        ActivityEventTracker.trackPopupShow(trackKey, getSourceText())
        highlightCongratulation()
        PreferenceHelper.putBoolean(StringDecoder.decode("", ""), true)
        return super.onBeforeShow()
    }

    private fun getSourceText(): String {
        return when (source) {
            OnShowNewUserDrawDialogSource.LAUNCH -> {
                StringDecoder.decode("", "")
            }

            OnShowNewUserDrawDialogSource.FLOAT_DIALOG -> {
                StringDecoder.decode("", "")
            }

            OnShowNewUserDrawDialogSource.CONVERTED_MARK -> {
                StringDecoder.decode("", "")
            }

            null -> {
                ""
            }
        }
    }

    private fun highlightCongratulation() {
        val endString = StringDecoder.decode("", "")
        val targetString = StringDecoder.decode("", "")
        val targetColor = Color.parseColor(StringDecoder.decode("", ""))
        val spannableString = SpannableString(targetString)
        spannableString.setSpan(
            ForegroundColorSpan(targetColor),
            targetString.indexOf(endString, 0, false),
            targetString.indexOf(endString, 0, false) + endString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvCongratulation.text = spannableString
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toShow()
    }
}
