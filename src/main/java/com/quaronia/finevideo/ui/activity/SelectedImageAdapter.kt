package com.quaronia.finevideo.ui.activity

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.finevideo.R
import com.quaronia.finevideo.mvp.model.bean.LocalFile
import unnamed.DensityUtils
import unnamed.ImageLoader

class SelectedImageAdapter(data: ArrayList<LocalFile>)
    : BaseItemDraggableAdapter<LocalFile, BaseViewHolder>(R.layout.item_feedback_img, data) {

    override fun convert(helper: BaseViewHolder, item: LocalFile?) {
        helper.addOnClickListener(R.id.iv_delete)
        ImageLoader.loadWithPlaceholderResource(
            mContext, item!!.path,
            helper.getView(R.id.iv_img),
            R.color.color_d9d9)
    }

    override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
        return mLayoutInflater.inflate(layoutResId, parent, false)
            .apply {
                (this.layoutParams as RecyclerView.LayoutParams).apply {
                    height = DensityUtils.dip2px(65F)
                    width = height
                }
            }
    }
}
