package com.quaronia.finevideo.module.newuser

import android.content.Context
import android.view.View
import android.view.animation.Animation
import com.quaronia.finevideo.R
import com.quaronia.finevideo.databinding.DialogNewUserCashBinding
import com.quaronia.finevideo.module.newuser.bean.NewUserCashRewardType
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig
import unnamed.ActivityEventTracker
import unnamed.BackgroundExecutor
import unnamed.StringDecoder

class NewUserCashDialog(
    context: Context,
    rewardType: NewUserCashRewardType,
    val money: String,
    private val listener: (isDouble: Boolean) -> Unit,
) : BasePopupWindow(context) {

    private lateinit var binding: DialogNewUserCashBinding

    private var pageName = StringDecoder.decode("", "")
    private var sourceTag = ""



    init {
        pageName =
            if (rewardType == NewUserCashRewardType.NEW_USER)
                StringDecoder.decode(
                    "",
                    ""
                )
            else StringDecoder.decode(
                "",
                ""
            )
        sourceTag = if (rewardType == NewUserCashRewardType.NEW_USER)
            StringDecoder.decode(
                "",
                ""
            )
        else StringDecoder.decode(
            "",
            ""
        )

        setContentView(createPopupById(R.layout.dialog_new_user_cash))
        setOutSideDismiss(false)
        setBackPressEnable(false)
        setOverlayNavigationBar(true)
        binding.ivBtnClose.setOnClickListener {
            ActivityEventTracker.trackPopupClickWithSource(
                pageName,
                StringDecoder.decode("", ""),
                sourceTag
            )
            listener.invoke(false)
            dismiss()
        }
        binding.ivBtnDoubleReceive.setOnClickListener {
            ActivityEventTracker.trackPopupClickWithSource(
                pageName,
                StringDecoder.decode("", ""),
                sourceTag
            )
            listener.invoke(true)
        }
    }

    override fun onBeforeShow(): Boolean {
        ActivityEventTracker.trackPopupShow(pageName, sourceTag)
        binding.lavBackground.playAnimation()
        launchButtonScaleRunnable()
        return super.onBeforeShow()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DialogNewUserCashBinding.bind(contentView)
        binding.tvMoney.text = money
    }



    fun launchButtonScaleRunnable() {
        BackgroundExecutor.postDelayed({
            binding.ivBtnClose.visibility = View.VISIBLE
        }, 3000L)
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toShow()
    }
}
