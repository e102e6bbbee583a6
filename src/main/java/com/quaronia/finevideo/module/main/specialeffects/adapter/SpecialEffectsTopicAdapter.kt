/*
 * Binds each top banner config to an item_special_effects_topic view through BaseQuickAdapter.
 * convert loads the picture from picUrl, passes taps to the optional listener and sets the image's
 * right margin from the item's position.
 */
package com.quaronia.finevideo.module.main.specialeffects.adapter

import android.widget.FrameLayout
import android.widget.ImageView

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.finevideo.R
import com.quaronia.finevideo.module.main.specialeffects.bean.SpecialEffectTopBannerConfig

import unnamed.ImageLoader

class SpecialEffectsTopicAdapter(
    data: MutableList<SpecialEffectTopBannerConfig>,
    private val listener: SpecialEffectClickListener?
) :
    BaseQuickAdapter<SpecialEffectTopBannerConfig, BaseViewHolder>(
        R.layout.item_special_effects_topic,
        data
    ) {

    /**
     * The host implements this to react to a tapped banner, and it receives the whole config.
     */
    interface SpecialEffectClickListener {
        fun onItemClick(item: SpecialEffectTopBannerConfig)
    }

    override fun convert(holder: BaseViewHolder, item: SpecialEffectTopBannerConfig) {
        val specialEffectsImageView = holder.getView<ImageView>(R.id.iv_special_effects_topic_image)
        ImageLoader.loadWithExtensionCheck(
            holder.itemView.context,
            0, item.picUrl, item.picUrl, specialEffectsImageView
        )
        holder.itemView.setOnClickListener {
            // With a null listener, taps do nothing.
            listener?.onItemClick(item)
        }
        // The cast needs the image's parent in the layout to be a FrameLayout, or it throws
        // ClassCastException.
        val layoutParams = specialEffectsImageView.layoutParams as FrameLayout.LayoutParams
        // Only the last item gets a right margin
        if (holder.adapterPosition == itemCount - 1) {
            layoutParams.rightMargin = SizeUtils.dp2px(16f)
        } else {
            // The margin is reset to 0 because holders are recycled, so a view that was last would
            // otherwise keep its 16 dp.
            layoutParams.rightMargin = 0
        }
        // Assigning layoutParams again makes the margin change take effect.
        specialEffectsImageView.layoutParams = layoutParams
    }
}
