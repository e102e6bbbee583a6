package com.quaronia.finevideo.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.finevideo.R
import com.quaronia.finevideo.http.bean.RankListResponse
import com.quaronia.finevideo.ui.activity.RankDesActivity
import unnamed.ImageLoader

/** One ranking list: place, cover, name and use count of each template; a tap on a row is a child click. */
class RankDetailsAdapter(data: List<RankListResponse.RankListBean>, val category: String?, layoutResId: Int) :
    BaseQuickAdapter<RankListResponse.RankListBean, BaseViewHolder>(layoutResId, data) {

    /** Which ranking this is, in the order the ranking screen names its categories. */
    val rankIndex: Int = with(RankDesActivity) { listOf(hotCategory, monthCategory, historyCategory, fastCategory) }.indexOf(category)

    override fun convert(helper: BaseViewHolder, item: RankListResponse.RankListBean) {
        // The rank is turned into text, because an Int passed to setText would be taken as a
        // string resource id.
        helper.setText(R.id.tv_rank, item.rank.toString())
            .setText(R.id.tv_name, item.name)
            .setText(R.id.tv_use_num, item.useNum)
            .addOnClickListener(R.id.ll_rank_item)
        // A grey placeholder shows until the cover loads.
        ImageLoader.loadWithPlaceholderResource(mContext, item.coverUrl, helper.getView(R.id.iv_cover), R.color.color_d9d9)
    }
}
