package com.quaronia.finevideo.module.newuser

import android.content.Context
import android.view.View
import android.view.animation.Animation
import com.quaronia.finevideo.R
import com.quaronia.finevideo.databinding.DialogNewUserCashMakeRewardBinding
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig
import unnamed.ActivityEventTracker
import unnamed.BackgroundExecutor
import unnamed.StringDecoder

class NewUserCashMakeRewardDialog(context: Context, private val money: String, private val listener: CashMakeRewardListener) :
    BasePopupWindow(context) {
    companion object {
        private val pageName = StringDecoder.decode("", "")
    }

    interface CashMakeRewardListener {
        fun onGoToMake()
        fun onClose()
        fun onDoubleReceive()
    }

    private lateinit var binding: DialogNewUserCashMakeRewardBinding
    init {
        setContentView(createPopupById(R.layout.dialog_new_user_cash_make_reward))
        setOutSideDismiss(false)
        setBackPressEnable(false)
        setOverlayNavigationBar(true)
        binding.ivBtnClose.setOnClickListener{
            ActivityEventTracker.instance.trackPopupClickWithSource(pageName, StringDecoder.decode("", ""), "")
            listener.onClose()
            dismiss()
        }
        binding.ivBtnDoubleReceive.setOnClickListener {
            ActivityEventTracker.instance.trackPopupClickWithSource(pageName, StringDecoder.decode("", ""), "")
            listener.onDoubleReceive()
        }
        binding.tvBtnGoToMake.setOnClickListener {
            ActivityEventTracker.instance.trackPopupClickWithSource(pageName, StringDecoder.decode("", ""), "")
            listener.onGoToMake()
            dismiss()
        }

    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DialogNewUserCashMakeRewardBinding.bind(contentView)
        binding.tvMoney.text = money
        val cachedConfig = NewUserCashActivityMgr.getCachedConfig()
        if (cachedConfig == null) {
            binding.tvTips.visibility = View.GONE
            return
        }
        if (cachedConfig.materialCashStatus == 1) {
            binding.tvTips.visibility = View.GONE
        } else {
            binding.tvTips.text =
                StringDecoder.decode("", "") + (cachedConfig.taskTargetNum - cachedConfig.userCompleteTaskNum) + StringDecoder.decode("", "")
        }
    }

    override fun onBeforeShow(): Boolean {
        ActivityEventTracker.instance.trackPopupShow(pageName, "")
        binding.lavBackground.playAnimation()
        scheduleShowCloseButton()
        return super.onBeforeShow()
    }

    private fun showCloseButton() {
        binding.ivBtnClose.visibility = View.VISIBLE
    }

    // The close button only appears a few seconds after the dialog is shown
    private fun scheduleShowCloseButton() {
        BackgroundExecutor.postDelayed({ showCloseButton() }, 3000L)
    }
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toShow()
    }


}
