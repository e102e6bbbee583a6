/*
 * Shows a popup for one MaterialCarryDetail, loading its image with rounded corners and its title,
 * then routing confirm and close taps to the optional listener. Each tap is logged with the title
 * and then dismisses the popup, and each show is logged too. The init block reads binding, so
 * onViewCreated must already have set it by then.
 */
package com.quaronia.finevideo.ui.widget.dialog

import android.content.Context
import android.view.View

import com.quaronia.finevideo.R
import com.quaronia.finevideo.databinding.DialogMaterialCarryBinding
import com.quaronia.finevideo.module.main.main.bean.MaterialCarryDetail

import razerdp.basepopup.BasePopupWindow

import unnamed.ActivityEventTracker
import unnamed.ImageLoader

class MaterialCarryDialog(context: Context, private val data: MaterialCarryDetail, private val listener: OnActionListener?) : BasePopupWindow(context) {

    private lateinit var binding: DialogMaterialCarryBinding

    init {
        // Inflate the layout and use it as the popup content
        setContentView(createPopupById(R.layout.dialog_material_carry))
        setOverlayNavigationBar(true)
        ImageLoader.loadWithExtensionCheckRadius(context, data.img, binding.ivMaterialCarry, 9)
        binding.tvDialogTitle.text = data.title
        // With a null listener, a tap still logs the click and dismisses.
        binding.ivDialogConfirm.setOnClickListener {
            listener?.onConfirm(data)
            ActivityEventTracker.instance.trackPopupClick("素材指引弹窗", "立即制作", null, data.title)
            dismiss()
        }
        binding.ivDialogClose.setOnClickListener {
            listener?.onClose(data)
            ActivityEventTracker.instance.trackPopupClick("素材指引弹窗", "关闭", null, data.title)
            dismiss()
        }
    }

    override fun onBeforeShow(): Boolean {
        // A null title is logged here as "unknown", while the click events pass the title as it
        // is.
        ActivityEventTracker.instance.trackPopupShow("素材指引弹窗", data.title ?: "unknown", null)
        return super.onBeforeShow()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DialogMaterialCarryBinding.bind(contentView)
    }

    interface OnActionListener {
        fun onConfirm(detail: MaterialCarryDetail)
        fun onClose(detail: MaterialCarryDetail)
    }
}
