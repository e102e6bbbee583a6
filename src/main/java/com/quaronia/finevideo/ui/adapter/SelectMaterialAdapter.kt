package com.quaronia.finevideo.ui.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.finevideo.R
import com.quaronia.finevideo.mvp.model.bean.LocalFile

/** The material grid: an empty LocalFile is a camera cell, any other shows its picture with a preview button. */
class SelectMaterialAdapter : BaseQuickAdapter<LocalFile, BaseViewHolder>(R.layout.item_select_material) {

    override fun convert(helper: BaseViewHolder, item: LocalFile) {
        // A null path marks the camera cell.
        val isCamera = item.path == null
        // setGone shows the view when given true, so the camera frame shows only for the camera
        // cell and the picture and preview only for pictures.
        helper.setGone(R.id.fl_camera, isCamera)
        helper.setGone(R.id.iv_pic, !isCamera)
        helper.setGone(R.id.iv_preview, !isCamera)
        // Only pictures are loaded; the camera cell has nothing to load.
        if (!isCamera) Glide.with(mContext).load(item.path).into(helper.getView(R.id.iv_pic))
        // All three taps are registered on every cell, and only the visible views can receive
        // them.
        helper.addOnClickListener(R.id.fl_camera)
        helper.addOnClickListener(R.id.iv_pic)
        helper.addOnClickListener(R.id.iv_preview)
    }

    /** The files the preview can show: every picture of the grid, without the camera cells. */
    fun getPreviewData(item: LocalFile): List<LocalFile> = data.filter { it.path != null }
}
