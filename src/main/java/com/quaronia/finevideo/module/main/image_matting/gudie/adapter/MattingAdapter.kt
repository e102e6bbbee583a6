package com.quaronia.finevideo.module.main.image_matting.gudie.adapter

import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.quaronia.finevideo.R
import com.quaronia.finevideo.mvp.model.bean.VideoItem
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import unnamed.dr0
import unnamed.lh1
import unnamed.pk
import unnamed.qd5
import unnamed.qv3

class MattingAdapter : BaseBannerAdapter<VideoItem>() {


    var selectedPosition = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_matting_guide
    }

    override fun q2A(
        holder: BaseViewHolder<VideoItem>,
        data: VideoItem,
        position: Int,
        pageSize: Int
    ) {
        val roundTransform: pk<*> =
            qv3().h(lh1(holder.itemView.context, 16))
        val requestOptions = roundTransform as qv3
        // 缩略图圆角大小
        val roundedCorners = lh1(holder.itemView.context, 16)
        val imageView = holder.itemView.findViewById<ImageView>(R.id.iv_image)
        if (data.coverUrl == null && data.coverGifUrl != null) {
            Glide.with(holder.itemView.context)
                .load(data.coverGifUrl)
                .f0(dr0.xDR(300))
                .RXR(R.mipmap.img_placeholder)
                .qfA(roundedCorners)
                .NUP(
                    WebpDrawable::class.java,
                    qd5(roundedCorners)
                )
                .J(imageView)
         } else {
            Glide.with(holder.itemView.context)
                .load(data.coverUrl)
                .qfA(roundedCorners)
                .J(imageView)
        }
        val maskVisible = if (selectedPosition != position) ColorDrawable(
            imageView.context.getColor(R.color.white_70)
        ) else null
        imageView.foreground = maskVisible

    }


}
