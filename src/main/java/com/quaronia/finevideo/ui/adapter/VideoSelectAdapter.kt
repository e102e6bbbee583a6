/*
 * Binds local media files to a grid, showing a thumbnail, a duration label for videos and a
 * selected overlay. Selection is a list held by reference from the caller and checked by path and
 * file size on each bind. Image and preview clicks go to the base adapter's child-click listener.
 */
package com.quaronia.finevideo.ui.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.finevideo.R
import com.quaronia.finevideo.mvp.model.bean.LocalFile
import com.quaronia.finevideo.utils.DateTimeUtils
import unnamed.ImageLoader

class VideoSelectAdapter(data: List<LocalFile>?) : BaseQuickAdapter<LocalFile, BaseViewHolder>(R.layout.item_add_template, data) {

    private var selectedFiles :ArrayList<LocalFile> = arrayListOf()

    override fun convert(helper: BaseViewHolder, item: LocalFile) {
        val path = item.path
        ImageLoader.loadWithPlaceholderResource(
            mContext,
            path,
            helper.getView(R.id.iv_pic),
            R.color.color_d9d9
        )
        val tvVideoTime = helper.getView<TextView>(R.id.tv_video_time)
        //视频还显示时长
        if (item.type == 1 && item.duration > 0) {
            tvVideoTime.visibility = View.VISIBLE
            tvVideoTime.text = DateTimeUtils.formatDuration(item.duration)
            helper.setGone(R.id.mask_video_time, true)
        } else {
            tvVideoTime.visibility = View.GONE
            helper.setGone(R.id.mask_video_time, false)
        }
        //选中状态
        helper.setVisible(R.id.fl_selected, isSelected(item))

        //添加点击事件
        helper.addOnClickListener(R.id.iv_pic)
        helper.addOnClickListener(R.id.iv_preview)

    }


    fun refreshSelection(editSelection: Int, selectedTemplates: ArrayList<LocalFile>) {
        //刷新选中
        selectedFiles = selectedTemplates
        // A non-negative index refreshes only that row through the base adapter's refresh call,
        // while a negative one rebinds all rows.
        if (editSelection >= 0) {
            refreshNotifyItemChanged(editSelection)
        } else {
            notifyDataSetChanged()
        }
    }

    /**
     * Files match on equal path and file size, so a different object with the same values also
     * counts as selected.
     */
    fun isSelected(localFile: LocalFile) : Boolean =  selectedFiles.any {
            it.path == localFile.path && it.fileSize == localFile.fileSize
        }

    fun setSelectedTemplates(selectedTemplates: ArrayList<LocalFile>) {
        // Replaces the selection without notifying, so visible rows change only when they are
        // rebound.
        selectedFiles = selectedTemplates
    }

}
