/*
 * Binds each history video to a grid cell. It loads the cover with Glide and registers the cover,
 * download and delete views for child clicks, which the screen tells apart by view id.
 */
package com.quaronia.finevideo.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.finevideo.R
import com.quaronia.finevideo.http.bean.VideosByDataResponse

/** The history screen's grid: each video's cover, with download and delete buttons. */
class HistoryVideoAdapter(layoutResId: Int, data: List<VideosByDataResponse.VideoListBean.VideosBean>) :
    BaseQuickAdapter<VideosByDataResponse.VideoListBean.VideosBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: VideosByDataResponse.VideoListBean.VideosBean) {
        Glide.with(mContext).load(item.coverUrl).into(helper.getView<ImageView>(R.id.iv_mine_cover))
        // These are child clicks, so they go to the adapter's child-click listener, not to its
        // item-click listener.
        helper.addOnClickListener(R.id.iv_mine_cover, R.id.tv_mine_download, R.id.tv_mine_delete)
    }
}
