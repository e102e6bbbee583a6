package com.quaronia.finevideo.module.aieffect.common.view

import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.finevideo.R
import com.quaronia.finevideo.databinding.ItemVolcengineEditTypeBinding
import com.quaronia.finevideo.http.bean.AIEffectClassifyInfoItem
import unnamed.ImageLoader
import unnamed.RoundedBorderDrawable

/**
 * AI 效果编辑列表适配器，根据当前选中位置控制边框选中效果。
 */
class AIEffectCommonListAdapter : BaseQuickAdapter<AIEffectClassifyInfoItem, BaseViewHolder>(
    R.layout.item_volcengine_edit_type
) {
    private var selectedPosition = 0

    /** 设置当前选中项 */
    fun setSelectedPosition(position: Int) {
        if (position == selectedPosition) return
        val old = selectedPosition
        selectedPosition = position
        notifyItemChanged(old)
        notifyItemChanged(selectedPosition)
    }

    override fun convert(holder: BaseViewHolder, item: AIEffectClassifyInfoItem) {
        val binding = ItemVolcengineEditTypeBinding.bind(holder.itemView)
        // 选中状态边框
        binding.viewSelect.background =
            RoundedBorderDrawable(selectedPosition == holder.adapterPosition)
        // 标题
        binding.tvEditItemName.text = item.name
        if (holder.adapterPosition == 0) {
            binding.ivNotConvertHolder.isVisible = true
            binding.ivPreviewHolder.setImageDrawable(null)
        } else {
            // 预览图
            binding.ivNotConvertHolder.isVisible = false
            ImageLoader.loadWithoutTransform(
                holder.itemView.context,
                item.bgUrl,
                binding.ivPreviewHolder
            )
        }

        // 锁类型标识
        when (item.lockType) {
            1 -> binding.ivLockTypeTag.setImageResource(R.drawable.ic_ai_effect_edit_item_lock_type_watch_video_tag)
            2, 4 -> binding.ivLockTypeTag.setImageResource(R.drawable.ic_ai_effect_edit_item_lock_type_vip_tag)
            else -> binding.ivLockTypeTag.setImageDrawable(null)
        }
    }
}
