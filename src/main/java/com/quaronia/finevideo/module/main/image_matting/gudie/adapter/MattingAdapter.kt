package com.quaronia.finevideo.module.main.image_matting.gudie.adapter

import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestOptions
import com.quaronia.finevideo.R
import com.quaronia.finevideo.mvp.model.bean.VideoItem
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import unnamed.dpToPxInt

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
        val roundTransform: BaseRequestOptions<*> =
            RequestOptions().transform(RoundedCorners(16.dpToPxInt(holder.itemView.context)))
        val requestOptions = roundTransform as RequestOptions
        // 缩略图圆角大小
        val roundedCorners = RoundedCorners(16.dpToPxInt(holder.itemView.context))
        val imageView = holder.itemView.findViewById<ImageView>(R.id.iv_image)
        if (data.coverUrl == null && data.coverGifUrl != null) {
            Glide.with(holder.itemView.context)
                .load(data.coverGifUrl)
                .transition(DrawableTransitionOptions.withCrossFade(300))
                .placeholder(R.mipmap.img_placeholder)
                .transform(roundedCorners)
                .optionalTransform(
                    WebpDrawable::class.java,
                    WebpDrawableTransformation(roundedCorners)
                )
                .into(imageView)
         } else {
            Glide.with(holder.itemView.context)
                .load(data.coverUrl)
                .transform(roundedCorners)
                .into(imageView)
        }
        val maskVisible = if (selectedPosition != position) ColorDrawable(
            imageView.context.getColor(R.color.white_70)
        ) else null
        imageView.foreground = maskVisible

    }


}
