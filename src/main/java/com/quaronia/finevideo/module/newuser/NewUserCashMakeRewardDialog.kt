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
        i(zzS(R.layout.dialog_new_user_cash_make_reward))
        M(false)
        DKJ3k(false)
        O(true)
        binding.ivBtnClose.setOnClickListener{
            ActivityEventTracker.instance.trackPopupClickSimple(pageName, StringDecoder.decode("", ""), "")
            listener.onClose()
            KX7()
        }
        binding.ivBtnDoubleReceive.setOnClickListener {
            ActivityEventTracker.instance.trackPopupClickSimple(pageName, StringDecoder.decode("", ""), "")
            listener.onDoubleReceive()
        }
        binding.tvBtnGoToMake.setOnClickListener {
            ActivityEventTracker.instance.trackPopupClickSimple(pageName, StringDecoder.decode("", ""), "")
            listener.onGoToMake()
            KX7()
        }

    }

    override fun gxP(contentView: View) {
        super.gxP(contentView)
        binding = DialogNewUserCashMakeRewardBinding.bind(contentView)
        binding.tvMoney.text = money
        val cachedConfig = NewUserCashActivityMgr.instance.cachedConfig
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

    override fun SYS(): Boolean {
        ActivityEventTracker.instance.trackPopupShowWithSource(pageName, "")
        binding.lavBackground.hUi()
        scheduleShowCloseButton()
        return super.SYS()
    }

    private fun showCloseButton() {
        binding.ivBtnClose.visibility = View.VISIBLE
    }

    // The close button only appears a few seconds after the dialog is shown
    private fun scheduleShowCloseButton() {
        BackgroundExecutor.postDelayed({ showCloseButton() }, 3000L)
    }
    override fun WKV(): Animation {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toShow()
    }


}
