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
import unnamed.TextViewStyler

class NewUserDrawRewardDialog(
    context: Context,
    private val reward: AdFocusedUserWheelReward,
    private val listener: () -> Unit,
    private val source: OnShowNewUserDrawDialogSource?
) : BasePopupWindow(context) {
    override fun gxP(contentView: View) {
        super.gxP(contentView)
        binding = DialogNewUserDrawRewardBinding.bind(contentView)
    }

    private lateinit var binding: DialogNewUserDrawRewardBinding

    private val trackKey: String = StringDecoder.decode("", "")

    init {
        i(zzS(R.layout.dialog_new_user_draw_reward))
        M(false)
        O(true)
        binding.ivBtnConfirm.setOnClickListener {
            listener()
            ActivityEventTracker.trackPopupClickWithSource(
                trackKey,
                StringDecoder.decode("", ""),
                getSourceText(),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
            PreferenceHelper.putBoolean(StringDecoder.decode("", ""), true)
            KX7()
        }
        binding.ivBtnClose.setOnClickListener {
            listener()
            ActivityEventTracker.trackPopupClickWithSource(
                trackKey,
                StringDecoder.decode("", ""),
                getSourceText(),
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
            PreferenceHelper.putBoolean(StringDecoder.decode("", ""), true)
            KX7()
        }
    }

    override fun SYS(): Boolean {
        binding.lavBackground.hUi()
        val tvTimesCardRewardTimes = binding.tvTimesCardRewardTimes
        tvTimesCardRewardTimes.text = String.format(StringDecoder.decode("", ""), reward.awardNum)
        TextViewStyler.applyStyle(
            dFY(),
            tvTimesCardRewardTimes,
            false,
            StringDecoder.decode("", "")
        )
        ActivityEventTracker.trackPopupShowWithSource(trackKey, getSourceText())
        highlightCongratulation()
        PreferenceHelper.putBoolean(StringDecoder.decode("", ""), true)
        return super.SYS()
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

    override fun WKV(): Animation {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toShow()
    }
}
