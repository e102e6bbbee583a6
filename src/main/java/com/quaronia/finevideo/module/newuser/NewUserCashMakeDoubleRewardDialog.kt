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
        setContentView(createPopupById(R.layout.dialog_new_user_cash_make_double_reward))
        setOutSideDismiss(true)
        setBackPressEnable(true)
        setOverlayNavigationBar(true)

        binding.ivBtnClose.setOnClickListener {
            ActivityEventTracker.instance.trackPopupClickWithSource(
                trackPage,
                StringDecoder.decode("", ""),
                ""
            )
            dismiss()
        }
        binding.ivBtnGoToMake.setOnClickListener {
            ActivityEventTracker.instance.trackPopupClickWithSource(
                trackPage,
                StringDecoder.decode("", ""),
                ""
            )
            listener.onGoToMake()
            dismiss()
        }
        binding.lavBackground.setOnClickListener {
            ActivityEventTracker.instance.trackPopupClickWithSource(
                trackPage,
                StringDecoder.decode("", ""),
                ""
            )
            dismiss()
        }
    }

    override fun onBeforeShow(): Boolean {
        ActivityEventTracker.instance.trackPopupShow(
            trackPage,
            ""
        )
        binding.lavBackground.playAnimation()
        return super.onBeforeShow()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DialogNewUserCashMakeDoubleRewardBinding.bind(contentView)
        binding.tvMoney.text = money
        val config = NewUserCashActivityMgr.getCachedConfig()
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

    override fun onBackPressed(): Boolean {
        ActivityEventTracker.instance.trackPopupClickWithSource(
            trackPage,
            StringDecoder.decode("", ""),
            ""
        )
        return super.onBackPressed()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toShow()
    }

    interface GoToMakeListener {
        fun onGoToMake()
    }
}
