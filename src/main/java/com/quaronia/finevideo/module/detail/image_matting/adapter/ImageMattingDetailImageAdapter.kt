package com.quaronia.finevideo.module.detail.image_matting.adapter

import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.finevideo.R
import com.quaronia.finevideo.mvp.model.bean.VideoItem
import unnamed.ImageLoader

class ImageMattingDetailImageAdapter :
    BaseQuickAdapter<VideoItem, BaseViewHolder>(R.layout.item_image_matting_detail_image, ArrayList()) {

    @JvmField
    var mSelectedPosition = -1

    override fun convert(holder: BaseViewHolder, item: VideoItem) {
        val position = holder.layoutPosition

        holder.setGone(R.id.space_first, position != 0)

        val isSelected = mSelectedPosition == position
        holder.setVisible(R.id.iv_selected_mask, isSelected)

        val ivImage = holder.getView<ImageView>(R.id.iv_image)
        ImageLoader.loadWithExtensionCheckRadius(holder.itemView.context, item.coverUrl, ivImage, 8)

        val showVipTag = (item.lockType == 2) || (item.lockType == 4)
        holder.setVisible(R.id.iv_vip_tag, showVipTag)

        val layoutParams = holder.itemView.layoutParams

        // Items of video type 2 collapse to zero width, all others wrap their content
        layoutParams.width = when (item.videoType) {
            2 -> 0
            else -> ViewGroup.LayoutParams.WRAP_CONTENT
        }

        holder.itemView.layoutParams = layoutParams
    }

    fun setSelectedPosition(position: Int) {
        if (position < 0 || position > itemCount - 1) {
            // Reset if invalid position
            if (mSelectedPosition >= 0 && mSelectedPosition < itemCount) {
                val prevPosition = mSelectedPosition
                mSelectedPosition = position
                notifyItemChanged(prevPosition)
            }
            return
        }

        val prevPosition = mSelectedPosition
        mSelectedPosition = position

        if (prevPosition != mSelectedPosition) {
            notifyItemChanged(prevPosition)
            notifyItemChanged(mSelectedPosition)
        }
    }

    fun setListWithSelection(data: List<VideoItem>, selectedPosition: Int, isAppend: Boolean = false) {
        mSelectedPosition = selectedPosition
        if (isAppend) {
            addData(data)
        } else {
            setNewData(data)
        }
    }
}
