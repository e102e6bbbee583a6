package com.quaronia.finevideo.module.preview

import android.content.Context
import android.view.View
import android.view.animation.Animation
import com.quaronia.finevideo.R
import com.quaronia.finevideo.databinding.DialogTemplatePreviewRetainBinding
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig
import unnamed.ActivityEventTracker
import unnamed.StringDecoder

class TemplatePreviewRetainDialog(
    context: Context,
    val onGiveUpClicked: () -> Unit,
    val onSaveClicked: () -> Unit,
) : BasePopupWindow(context) {

    var templateId: String = StringDecoder.decode("", "")
    lateinit var binding: DialogTemplatePreviewRetainBinding

    init {
        setContentView(createPopupById(R.layout.dialog_template_preview_retain))
        setOutSideDismiss(false)
        setOutSideTouchable(false)
        setBlurBackgroundEnable(true)
    }

    override fun onBackPressed(): Boolean {
        ActivityEventTracker.trackPopupShow(templateId, "")
        return super.onBackPressed()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DialogTemplatePreviewRetainBinding.bind(contentView)
        binding.apply {
            tvBtnGiveUp.setOnClickListener {
                ActivityEventTracker.trackPopupClickWithSource(templateId, tvBtnGiveUp.text.toString(), "")
                onGiveUpClicked.invoke()
                dismiss()
            }
            tvBtnSave.setOnClickListener {
                ActivityEventTracker.trackPopupClickWithSource(templateId, tvBtnSave.text.toString(), "")
                onSaveClicked.invoke()
                dismiss()
            }
        }
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toShow()
    }
}
