package com.quaronia.finevideo.module.detail.image_matting.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.finevideo.R
import com.quaronia.finevideo.module.main.image_matting.bean.ImageMattingTabItem
import unnamed.StringDecoder

class ImageMattingDetailTabAdapter :
    BaseQuickAdapter<ImageMattingTabItem, BaseViewHolder>(R.layout.item_image_matting_detail_classify, ArrayList()) {

    @JvmField
    var mSelectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: ImageMattingTabItem) {
        val tvClassifyName = holder.getView<TextView>(R.id.tv_classify_name)

        val isSelected = mSelectedPosition == holder.layoutPosition

        val textColor = if (isSelected) {
            Color.parseColor(StringDecoder.decode("", ""))
        } else {
            Color.parseColor(StringDecoder.decode("", ""))
        }

        tvClassifyName.text = item.name
        tvClassifyName.setTextColor(textColor)
        tvClassifyName.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            if (isSelected) 18f else 14f
        )
        tvClassifyName.setTypeface(null, if (isSelected) Typeface.BOLD else Typeface.NORMAL)

        holder.setVisible(R.id.iv_indicator, isSelected)
    }

    fun setSelectedPosition(position: Int) {
        if (position >= 0 && position <= itemCount - 1) {
            val prevPosition = mSelectedPosition
            mSelectedPosition = position

            if (prevPosition != position) {
                notifyItemChanged(prevPosition)
                notifyItemChanged(mSelectedPosition)
            }
        }
    }
}
