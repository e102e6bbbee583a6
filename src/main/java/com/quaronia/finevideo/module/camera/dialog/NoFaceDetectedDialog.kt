package com.quaronia.finevideo.module.camera.dialog

import android.content.Context
import android.view.View
import android.view.animation.Animation
import com.quaronia.finevideo.R
import com.quaronia.finevideo.databinding.DialogNoFaceDetectedBinding
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

class NoFaceDetectedDialog(
    context: Context,
    private val confirmListener: () -> Unit
) : BasePopupWindow(context) {
    lateinit var binding: DialogNoFaceDetectedBinding

    init {
        i(zzS(R.layout.dialog_no_face_detected))
        M(false)
        DKJ3k(false)
        O(true)

        binding.tvConfirm.setOnClickListener {
            confirmListener()
            KX7()
        }
    }

    override fun gxP(contentView: View) {
        super.gxP(contentView)
        binding = DialogNoFaceDetectedBinding.bind(contentView)
    }

    override fun WKV(): Animation {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toShow()
    }
}
