package com.quaronia.finevideo.module.newuser

import android.content.Context
import android.view.View
import android.view.animation.Animation

import com.quaronia.finevideo.R
import com.quaronia.finevideo.databinding.DialogNewUserCashDoubleRewardBinding
import com.quaronia.finevideo.module.newuser.bean.NewUserCashRewardType

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

import unnamed.ActivityEventTracker
import unnamed.StringDecoder

class NewUserCashDoubleRewardDialog(
    context: Context,
    val rewardType: NewUserCashRewardType,
    private val money: String,
    private val listener: (Boolean) -> Unit,
) : BasePopupWindow(context) {

    // Replaced in init according to the reward type
    private var trackName = StringDecoder.decode("", "")
    private var trackParam: String = ""



    init {
        trackName =
            if (rewardType == NewUserCashRewardType.NEW_USER) StringDecoder.decode(
                "",
                ""
            ) else StringDecoder.decode(
                "",
                ""
            )
        trackParam =
            if (rewardType == NewUserCashRewardType.NEW_USER) StringDecoder.decode(
                "",
                ""
            ) else StringDecoder.decode("", "")
        setContentView(createPopupById(R.layout.dialog_new_user_cash_double_reward))
        setOutSideDismiss(true)
        setBackPressEnable(true)
        setOverlayNavigationBar(true)

        binding.ivBtnClose.setOnClickListener {
            ActivityEventTracker.instance.trackPopupClickWithSource(
                trackName,
                StringDecoder.decode("", ""),
                trackParam
            )
            listener(false)
            dismiss()
        }
        binding.tvBtnConfirm.setOnClickListener {
            ActivityEventTracker.instance.trackPopupClickWithSource(
                trackName,
                binding.tvBtnConfirm.text.toString(),
                trackParam
            )
            listener(true)
            dismiss()
        }
        binding.lavBackground.setOnClickListener {
            ActivityEventTracker.instance.trackPopupClickWithSource(
                trackName,
                StringDecoder.decode("", ""),
                trackParam
            )
            listener(false)
            dismiss()
        }
    }

    override fun onBeforeShow(): Boolean {
        ActivityEventTracker.instance.trackPopupShow(trackName, trackParam)
        binding.lavBackground.playAnimation()
        return super.onBeforeShow()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DialogNewUserCashDoubleRewardBinding.bind(contentView)
        binding.tvMoney.text = money
        if (rewardType == NewUserCashRewardType.NEW_USER) {
            binding.tvBtnConfirm.text = StringDecoder.decode("", "")
        } else {
            val config = NewUserCashActivityMgr.getCachedConfig() ?: return
            binding.tvTips.text = StringDecoder.decode(
                "",
                ""
            )
            val remainTaskNum = config.taskTargetNum - config.userCompleteTaskNum
            if (remainTaskNum > 0) {
                binding.tvBtnConfirm.text = StringDecoder.decode("", "")
                with(binding.tvRemainTemplateMakeTips) {
                    visibility = View.VISIBLE
                    text = StringDecoder.decode(
                        "",
                        ""
                    ) + remainTaskNum + StringDecoder.decode(
                        "",
                        ""
                    )
                }
            }
        }
    }

    override fun onBackPressed(): Boolean {
        ActivityEventTracker.instance.trackPopupClickWithSource(
            trackName,
            StringDecoder.decode("", ""),
            trackParam
        )
        return super.onBackPressed()
    }

    private lateinit var binding: DialogNewUserCashDoubleRewardBinding

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toShow()
    }
}
