/*
 * Binds each template in a matting category to a row showing its name and cover.
 */
package com.quaronia.finevideo.module.main.image_matting.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.finevideo.R
import com.quaronia.finevideo.mvp.model.bean.VideoItem
import unnamed.ImageLoader

/**
 * 一键抠图分类下的模板列表：封面与名称
 */
class ImageMattingListAdapter(data: MutableList<VideoItem>, val classId: String) :
    BaseQuickAdapter<VideoItem, BaseViewHolder>(R.layout.item_image_matting_list, data) {

    override fun convert(holder: BaseViewHolder, item: VideoItem) {
        holder.setText(R.id.tv_name, item.name)
        // The animated cover URL is preferred; coverUrl is used only when coverGifUrl is null.
        ImageLoader.loadWithoutTransform(holder.itemView.context, item.coverGifUrl ?: item.coverUrl, holder.getView<ImageView>(R.id.iv_cover))
    }
}
