package com.quaronia.finevideo.module.aieffect.hairstyle

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.finevideo.R
import com.quaronia.finevideo.databinding.ItemAiEffectHairStyleChildListBinding
import com.quaronia.finevideo.mvp.model.bean.VideoItem
import com.noober.background.drawable.DrawableCreator
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import unnamed.DensityUtils
import unnamed.ImageLoader
import unnamed.StringDecoder

class AIEffectHairStyleChildListAdapter :
    BaseQuickAdapter<VideoItem, BaseViewHolder>(R.layout.item_ai_effect_hair_style_child_list) {

    @JvmField
    var selectedPosition = -1

    override fun convert(holder: BaseViewHolder, item: VideoItem) {
        val binding = ItemAiEffectHairStyleChildListBinding.bind(holder.itemView)
        binding.apply {
            if (holder.layoutPosition == selectedPosition) {
                viewSelected.visibility = View.VISIBLE
                viewSelected.background = DrawableCreator.Builder()
                    .setCornersRadius(DensityUtils.dp2pxFloat(7, root.context))
                    .setStrokeWidth(DensityUtils.dp2pxFloat(2, root.context))
                    .setStrokeColor(Color.parseColor(StringDecoder.decode("", "")))
                    .build()
            } else {
                viewSelected.visibility = View.GONE
            }

            // Lock type 1 shows the ad tag, 2 and 4 show the VIP tag
            when (item.lockType) {
                1 -> {
                    ivVipTag.visibility = View.VISIBLE
                    ivVipTag.setImageResource(R.drawable.ic_ai_effect_hair_style_item_tag_ad)
                }

                2, 4 -> {
                    ivVipTag.visibility = View.VISIBLE
                    ivVipTag.setImageResource(R.drawable.ic_ai_effect_hair_style_item_tag_vip)
                }

                else -> {
                    ivVipTag.visibility = View.GONE
                }
            }

            tvStyleName.text = item.name ?: ""
            if (item.id == StringDecoder.decode("", "")) {
                ImageLoader.loadResourceRoundedSized(
                    root.context,
                    R.drawable.img_ai_effect_hair_style_edit_thumbnail_origin,
                    ivStylePreview,
                    R.color.color_F6F5F7,
                    DensityUtils.dp2px(8, root.context),
                    0,
                    RoundedCornersTransformation.CornerType.ALL
                )
            } else {
                ImageLoader.loadRoundedWithBorder(
                    root.context,
                    item.coverUrl,
                    ivStylePreview,
                    R.color.color_F6F5F7,
                    DensityUtils.dp2px(8, root.context),
                    0,
                    RoundedCornersTransformation.CornerType.ALL
                )
            }
        }
    }

    fun setSelectedPosition(position: Int) {
        val previousPosition = selectedPosition
        if (position == previousPosition) {
            return
        }
        selectedPosition = position
        notifyItemChanged(previousPosition)
        if (selectedPosition != -1) {
            notifyItemChanged(selectedPosition)
        }
    }
}
