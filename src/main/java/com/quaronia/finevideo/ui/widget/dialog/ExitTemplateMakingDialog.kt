/*
 * Asks whether to abandon a template that is still being made, with wording chosen by
 * isFaceTemplate. Leaving logs the click, runs exitCallback, dismisses the popup and finishes the
 * host activity. Staying only logs the click and dismisses. Exposure is logged in onBeforeShow.
 */
package com.quaronia.finevideo.ui.widget.dialog

import android.app.Activity
import android.view.View
import com.quaronia.finevideo.R
import com.quaronia.finevideo.databinding.DialogExitTemplateMakingBinding
import razerdp.basepopup.BasePopupWindow
import unnamed.ActivityEventTracker

class ExitTemplateMakingDialog(
    val activity: Activity,
    private val isFaceTemplate: Boolean,
    val exitCallback: () -> Unit
) : BasePopupWindow(
    activity
) {
    init {
        // This must run before the listeners below, because it leads to onViewCreated assigning
        // the lateinit mBinding that they read.
        setContentView(createPopupById(R.layout.dialog_exit_template_making))
        setOverlayNavigationBar(true)
        setOutSideDismiss(false)
        mBinding.tvExit.setOnClickListener { it ->
            ActivityEventTracker.trackPopupClickWithPay(
                "素材制作中终止弹窗",
                "离开",
                null,
                "",
                ActivityEventTracker.getCurrentTrackInfo()
            )
            // exitCallback runs before the popup closes and before the activity is finished, so
            // the activity is still live when it runs.
            exitCallback()
            dismiss()
            activity.finish()
        }
        mBinding.tvDismiss.setOnClickListener {
            ActivityEventTracker.trackPopupClickWithPay(
                "素材制作中终止弹窗",
                "再看看",
                null,
                "",
                ActivityEventTracker.getCurrentTrackInfo()
            )
            dismiss()
        }
    }

    private lateinit var mBinding: DialogExitTemplateMakingBinding

    // Reports the popup exposure before it is shown.
    override fun onBeforeShow(): Boolean {
        ActivityEventTracker.trackPopupShow(
            "素材制作中终止弹窗",
            "",
            ActivityEventTracker.getCurrentTrackInfo()
        )

        return super.onBeforeShow()
    }

    // Binds the views once the content view has been created.
    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        mBinding = DialogExitTemplateMakingBinding.bind(contentView)
        // Setting the text right after binding, during construction, means it is in place before
        // the first show.
        mBinding.tvContent.text = if (isFaceTemplate) "你的换装视频即将制作完成" else "你的换装照即将制作完成"
    }
}
