package com.quaronia.finevideo.module.videoeffect.aiface

import android.content.Context
import android.view.View
import android.view.animation.Animation
import com.quaronia.finevideo.R
import com.quaronia.finevideo.databinding.DialogAiFacePreviewRemoveImgBinding
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper
import unnamed.ActivityEventTracker
import unnamed.StringDecoder

class AIFacePreviewRemoveImgDialog(context: Context, private val listener: View.OnClickListener?) :
    BasePopupWindow(context) {


    private lateinit var binding: DialogAiFacePreviewRemoveImgBinding

    init {
        // the binding is created in onViewCreated, which setContentView triggers
        setContentView(createPopupById(R.layout.dialog_ai_face_preview_remove_img))
        setOverlayNavigationBar(true)
        binding.tvCancel.setOnClickListener {
            trackEvent(StringDecoder.decode("", ""))
            dismiss()
        }
        binding.tvRemove.setOnClickListener {
            trackEvent(StringDecoder.decode("", ""))
            listener?.onClick(it)
            dismiss()
        }
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DialogAiFacePreviewRemoveImgBinding.bind(contentView)
    }

    override fun onBeforeShow(): Boolean {
        val truck = ActivityEventTracker.getCurrentTrackInfo()
        truck?.let {
            ActivityEventTracker.trackPopupShow(StringDecoder.decode("", ""), "", it)
        }
        return super.onBeforeShow()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withAlpha(AlphaConfig.IN).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withAlpha(AlphaConfig.OUT).toDismiss()
    }

    private fun trackEvent(eventId: String) {
        val curTruck = ActivityEventTracker.getCurrentTrackInfo()
        curTruck?.let {
            ActivityEventTracker.trackPopupClickWithPay(StringDecoder.decode("", ""), eventId, null, "", it)
        }
    }
}
