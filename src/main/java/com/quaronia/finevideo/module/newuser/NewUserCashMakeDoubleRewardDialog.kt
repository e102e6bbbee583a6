package com.quaronia.finevideo.module.newuser

import android.content.Context
import android.view.View
import android.view.animation.Animation

import com.quaronia.finevideo.R
import com.quaronia.finevideo.databinding.DialogNewUserCashMakeDoubleRewardBinding

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

import unnamed.ActivityEventTracker
import unnamed.StringDecoder

class NewUserCashMakeDoubleRewardDialog(
    context: Context,
    val money: String,
    val listener: GoToMakeListener,
) : BasePopupWindow(context) {

    private lateinit var binding: DialogNewUserCashMakeDoubleRewardBinding

    companion object {
        private val trackPage: String =
            StringDecoder.decode("", "")
    }

    init {
        i(zzS(R.layout.dialog_new_user_cash_make_double_reward))
        M(true)
        DKJ3k(true)
        O(true)

        binding.ivBtnClose.setOnClickListener {
            ActivityEventTracker.instance.trackPopupClickSimple(
                trackPage,
                StringDecoder.decode("", ""),
                ""
            )
            KX7()
        }
        binding.ivBtnGoToMake.setOnClickListener {
            ActivityEventTracker.instance.trackPopupClickSimple(
                trackPage,
                StringDecoder.decode("", ""),
                ""
            )
            listener.onGoToMake()
            KX7()
        }
        binding.lavBackground.setOnClickListener {
            ActivityEventTracker.instance.trackPopupClickSimple(
                trackPage,
                StringDecoder.decode("", ""),
                ""
            )
            KX7()
        }
    }

    override fun SYS(): Boolean {
        ActivityEventTracker.instance.trackPopupShowWithSource(
            trackPage,
            ""
        )
        binding.lavBackground.hUi()
        return super.SYS()
    }

    override fun gxP(contentView: View) {
        super.gxP(contentView)
        binding = DialogNewUserCashMakeDoubleRewardBinding.bind(contentView)
        binding.tvMoney.text = money
        val config = NewUserCashActivityMgr.instance.cachedConfig
        if (config == null) {
            binding.tvTips.visibility = View.GONE
        } else {
            if (config.materialCashStatus == 1) {
                binding.tvTips.visibility = View.GONE
            } else {
                val taskNum = config.taskTargetNum - config.userCompleteTaskNum
                binding.tvTips.text =
                    StringDecoder.decode("", "") + taskNum + StringDecoder.decode("", "")
            }
        }
    }

    override fun yDQ(): Boolean {
        ActivityEventTracker.instance.trackPopupClickSimple(
            trackPage,
            StringDecoder.decode("", ""),
            ""
        )
        return super.yDQ()
    }

    override fun WKV(): Animation {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toShow()
    }

    interface GoToMakeListener {
        fun onGoToMake()
    }
}
