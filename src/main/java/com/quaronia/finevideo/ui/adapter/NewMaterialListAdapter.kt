/*
 * Binds each new material to a row, loading its cover and setting its name. The name colour is
 * white in dark mode and black otherwise.
 */
package com.quaronia.finevideo.ui.adapter

import android.graphics.Color
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.finevideo.R
import com.quaronia.finevideo.mvp.model.bean.NewMaterialList

/**
 * 新素材列表：每行一张封面和素材名；darkMode 时名字用浅色。
 */
class NewMaterialListAdapter(private val darkMode: Boolean) :
    BaseQuickAdapter<NewMaterialList, BaseViewHolder>(R.layout.item_new_material_list, null) {

    override fun convert(helper: BaseViewHolder, item: NewMaterialList) {
        // Using the item view ties the Glide load to that view's lifecycle.
        Glide.with(helper.itemView).load(item.coverUrl).into(helper.getView<ImageView>(R.id.iv_material_cover))
        helper.setText(R.id.tv_material_name, item.name)
        // The colour is set on every bind, so a recycled row never keeps the colour from an
        // earlier row.
        helper.setTextColor(R.id.tv_material_name, if (darkMode) Color.WHITE else Color.BLACK)
    }
}
