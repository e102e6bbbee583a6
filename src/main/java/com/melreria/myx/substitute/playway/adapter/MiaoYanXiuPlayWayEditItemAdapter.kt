/*
 * Binds the horizontal list of edit types on the result page, drawing a selection border on one
 * row and a cover image for each type. The row at layout position 0 is treated as the original
 * image because of its position alone, whatever its item is. The host calls setSelectedPosition to
 * move the highlight, which redraws only the old and new rows through convert.
 */
package com.melreria.myx.substitute.playway.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melreria.myx.substitute.R
import com.melreria.myx.substitute.databinding.MiaoyanxiuItemPlayWayEditBinding
import com.melreria.myx.substitute.playway.bean.MiaoYanXiuPlayWayItemType
import com.melreria.myx.substitute.playway.bean.MiaoYanXiuPlayWayItemType.FACE_PRETTY
import com.melreria.myx.substitute.playway.bean.MiaoYanXiuPlayWayItemType.FEMININE
import com.melreria.myx.substitute.playway.bean.MiaoYanXiuPlayWayItemType.MASCULINE
import com.melreria.myx.substitute.playway.bean.MiaoYanXiuPlayWayItemType.PHOTO_RESTORATION
import unnamed.ItemSelectedBackground

class MiaoYanXiuPlayWayEditItemAdapter : BaseQuickAdapter<MiaoYanXiuPlayWayItemType, BaseViewHolder>(R.layout.miaoyanxiu_item_play_way_edit) {

    /**
     * Index of the highlighted row; it starts at 0, so the first row shows as selected before any
     * click.
     */
    private var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: MiaoYanXiuPlayWayItemType?) {
        val viewBinding = MiaoyanxiuItemPlayWayEditBinding.bind(holder.itemView)

        if (selectedPosition == holder.layoutPosition) {
            // When the first row is selected its cover background is cleared here; other rows
            // clear it in the branch below.
            if (holder.layoutPosition == 0) {
                viewBinding.ivCover.background = null
            }

            viewBinding.selectionBorder.background = ItemSelectedBackground(true)
        } else {
            viewBinding.selectionBorder.background = ItemSelectedBackground(false)
        }

        viewBinding.tvName.text = item?.itemName
        if (holder.layoutPosition == 0) {
            // 原图不需要显示图标
            viewBinding.originMark.visibility = View.VISIBLE
        } else {
            // 不是原图
            viewBinding.originMark.visibility = View.GONE
            // A null item falls back to the photo restoration placeholder.
            viewBinding.ivCover.setImageResource(getImageRes(item ?: PHOTO_RESTORATION))
            viewBinding.ivCover.background = null
        }
    }

    fun setSelectedPosition(position : Int) {
        if (position == selectedPosition) return

        val oldPosition = selectedPosition
        selectedPosition = position

        // Both rows must be rebound, the old one to drop its border and the new one to draw it; an
        // equal position has already returned early, so no row is rebound twice.
        notifyItemChanged(oldPosition)
        notifyItemChanged(selectedPosition)
    }

    /**
     * 根据类型获取图片资源ID
     */
    private fun getImageRes(itemType: MiaoYanXiuPlayWayItemType): Int {
        return when (itemType) {
            PHOTO_RESTORATION -> R.mipmap.miaoyanxiu_img_play_way_edit_photo_restoration_placeholder
            FACE_PRETTY       -> R.mipmap.miaoyanxiu_img_play_way_edit_face_pretty_placeholder
            FEMININE          -> R.mipmap.miaoyanxiu_img_play_way_edit_feminine_placeholder
            MASCULINE         -> R.mipmap.miaoyanxiu_img_play_way_edit_masculine_placeholder
            else -> R.mipmap.miaoyanxiu_img_play_way_edit_photo_restoration_placeholder
        }
    }
}
