package com.quaronia.finevideo.module.newuser

import android.content.Context
import android.view.View
import android.view.animation.Animation
import androidx.core.view.isVisible
import com.quaronia.finevideo.R
import com.quaronia.finevideo.databinding.DialogNewUserDrawBinding
import com.quaronia.finevideo.module.adfocuseduser.main.bean.OnShowNewUserDrawDialogSource
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig
import unnamed.ActivityEventTracker
import unnamed.BackgroundExecutor
import unnamed.Logger2
import unnamed.PreferenceHelper
import unnamed.StringDecoder

class NewUserDrawDialog(
    context: Context,
    private val listener: (Boolean) -> Unit,
    private val source: OnShowNewUserDrawDialogSource,
) : BasePopupWindow(context) {
    private lateinit var binding: DialogNewUserDrawBinding
    private var autoOpened = false
    private var userClicked = false
    private val logTag = StringDecoder.decode("", "")
    private val pageName = StringDecoder.decode("", "")
    init {
        setContentView(createPopupById(R.layout.dialog_new_user_draw))
        setOutSideDismiss(false)
        setBackPressEnable(false)
        setOverlayNavigationBar(true)
        binding.ivBtnClose.setOnClickListener {
            userClicked = true
            listener.invoke(false)
            ActivityEventTracker.instance.trackPopupClickWithActiveStart(pageName, StringDecoder.decode("", ""), sourceName,
                StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            PreferenceHelper.instance.putBoolean(StringDecoder.decode("", ""), true)
            dismiss()
        }
        binding.lavOpen.setOnClickListener {
            userClicked = true
            if (!autoOpened) {
                ActivityEventTracker.instance.trackPopupClickWithSource(pageName, StringDecoder.decode("", ""), sourceName)
            }
            listener.invoke(true)
        }
    }


    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DialogNewUserDrawBinding.bind(contentView)
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toDismiss()
    }

    override fun onBeforeShow(): Boolean {
        val showBottomTips = PreferenceHelper.instance.readInt(
            StringDecoder.decode("", "")) == 1
        binding.tvBottomTips.let {
            it.isVisible = showBottomTips
        }
        binding.lavBackground.playAnimation()
        binding.lavOpen.playAnimation()
        ActivityEventTracker.instance.trackPopupShow(pageName, sourceName)
        scheduleShowCloseButton()
        scheduleCountdown()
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

    // Opens the box on the user's behalf unless the user already tapped a button
    private val autoOpenTask = Runnable {
        if (!userClicked) {
            autoOpened = true
            binding.lavOpen.performClick()
            ActivityEventTracker.instance.trackPopupClickWithSource(pageName, StringDecoder.decode("", ""), sourceName)
        }
    }


    override fun onBeforeDismiss(): Boolean {
        BackgroundExecutor.removeCallbacks(autoOpenTask)
        return super.onBeforeDismiss()
    }

    private fun scheduleCountdown() {
        val countdown = PreferenceHelper.instance.getInt(StringDecoder.decode("", ""), -1)
        if (countdown <= 0){
            Logger2.instance.log(logTag, StringDecoder.decode("", ""))
            return
        }
        Logger2.instance.log(logTag, StringDecoder.decode("", "") + countdown + StringDecoder.decode("", ""))
        BackgroundExecutor.postDelayed({
            autoOpenTask.run()
            BackgroundExecutor.removeCallbacks(autoOpenTask)
        }, countdown * 1000L)
    }

    val sourceName: String
    get() {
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
        }
    }
}
