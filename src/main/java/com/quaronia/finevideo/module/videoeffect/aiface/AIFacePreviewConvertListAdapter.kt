package com.quaronia.finevideo.module.videoeffect.aiface

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.finevideo.R
import com.quaronia.finevideo.databinding.ItemAiFacePreviewBinding

class AIFacePreviewConvertListAdapter : BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.item_ai_face_preview
) {

    private var selectedPosition = 0


    override fun convert(holder: BaseViewHolder, item: String) {
        val previewBinding = ItemAiFacePreviewBinding.bind(holder.itemView)
        previewBinding.viewSelectBorder.visibility = if (holder.adapterPosition == selectedPosition){
            View.VISIBLE
        }else {
            View.GONE
        }
        Glide.with(previewBinding.ivImg).asDrawable().load(item).fitCenter().circleCrop().into(previewBinding.ivImg)
    }

    fun setSelectedPosition(selectedPosition: Int) {
        if (selectedPosition == this.selectedPosition){
            return
        }
        val lastPosition = this.selectedPosition
        this.selectedPosition = selectedPosition
        notifyItemChanged(lastPosition)
        notifyItemChanged(selectedPosition)
    }

}
