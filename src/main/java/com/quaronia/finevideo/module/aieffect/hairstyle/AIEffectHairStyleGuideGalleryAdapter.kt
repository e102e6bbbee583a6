package com.quaronia.finevideo.module.aieffect.hairstyle

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.finevideo.R

class AIEffectHairStyleGuideGalleryAdapter(data: MutableList<Int>) :
    BaseQuickAdapter<Int, BaseViewHolder>(
        R.layout.item_ai_effect_hair_style_guide_gallery, data
    ) {

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position % ((headerLayoutCount + data.size).takeIf { it > 0 }
            ?: 1))
    }

    override fun getItem(position: Int): Int? {
        return data[position % data.size]
    }

    override fun convert(holder: BaseViewHolder, item: Int) {
        holder.setImageResource(R.id.iv_image, item)
    }

    override fun getItemCount(): Int = Int.MAX_VALUE
}
