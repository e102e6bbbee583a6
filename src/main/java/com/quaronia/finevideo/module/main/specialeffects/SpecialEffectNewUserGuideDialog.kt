package com.quaronia.finevideo.module.main.specialeffects

import android.app.Activity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quaronia.finevideo.R
import com.quaronia.finevideo.databinding.DialogSpecialEffectNewUserGuideBinding
import com.quaronia.finevideo.module.main.specialeffects.bean.SpecialEffectGuidePosition
import razerdp.basepopup.BasePopupWindow
import unnamed.ActivityEventTracker
import unnamed.ImageLoader
import unnamed.StringDecoder

class SpecialEffectNewUserGuideDialog(
    private val activity: Activity,
    private val position: SpecialEffectGuidePosition,
    val onHighLightClickListener: () -> Unit
) : BasePopupWindow(activity) {


    private lateinit var binding: DialogSpecialEffectNewUserGuideBinding

    companion object {
        @JvmField
        val PAGE_NAME = StringDecoder.decode("", "")
    }

    init {
        setContentView(createPopupById(R.layout.dialog_special_effect_new_user_guide))
        setOutSideDismiss(false)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)

        ActivityEventTracker.instance.trackPopupShow(PAGE_NAME, "")

        binding = DialogSpecialEffectNewUserGuideBinding.bind(contentView)

        ImageLoader.loadWithExtensionCheckRadius(
            activity,
            position.imageUrl,
            binding.ivImage,
            radius = 5
        )

        // Place the highlight image over the guided target's bounds
        val layoutParams = binding.ivImage.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.width = position.width
        layoutParams.height = position.height
        layoutParams.marginStart = position.left
        layoutParams.topMargin = position.top
        binding.ivImage.layoutParams = layoutParams

        binding.ivImage.setOnClickListener {
            ActivityEventTracker.instance.trackPopupClick(
                PAGE_NAME,
                StringDecoder.decode("", ""),
                null,
                null
            )
            onHighLightClickListener.invoke()
            dismiss()
        }

        binding.ivJump.setOnClickListener {
            ActivityEventTracker.instance.trackPopupClick(
                PAGE_NAME,
                StringDecoder.decode("", ""),
                null,
                null
            )
            onHighLightClickListener.invoke()
            dismiss()
        }

        binding.ivClose.setOnClickListener {
            ActivityEventTracker.instance.trackPopupClick(
                PAGE_NAME,
                StringDecoder.decode("", ""),
                null,
                null
            )
            dismiss()
        }
    }

}
