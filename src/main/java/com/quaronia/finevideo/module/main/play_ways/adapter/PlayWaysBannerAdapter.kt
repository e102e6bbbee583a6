package com.quaronia.finevideo.module.main.play_ways.adapter

import android.widget.ImageView
import com.quaronia.finevideo.R
import com.quaronia.finevideo.module.main.play_ways.bean.Banner
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import unnamed.ImageLoader

class PlayWaysBannerAdapter(
    @JvmField val listener: BannerClickListener?
) : BaseBannerAdapter<Banner>() {

    interface BannerClickListener {
        fun onBannerClick(banner: Banner)
    }

    override fun bindData(
        holder: BaseViewHolder<Banner>,      // 基类的 ViewHolder
        data: Banner,                       // Banner 数据
        position: Int,                      // 当前位置
        pageSize: Int                       // 总数量
    ) {
        // 获取布局中的 ImageView 组件
        val imageView = holder.findViewById<ImageView>(R.id.iv_banner_image)

        // 设置图片（集成 ImageLoader）
        ImageLoader.loadWithoutTransform(
            holder.itemView.context,
            data.picUrl,
            imageView
        )

        // 设置点击事件
        holder.itemView.setOnClickListener {
            listener?.onBannerClick(data)
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_home_banner
    }
}
