/*
 * Binds hair style entries into list rows, marks one row as selected through its border
 * background, and shows a placeholder view instead of a cover in row 0. The selected index is kept
 * in selectedPosition. setSelectedPosition changes it and rebinds only the old and new rows, which
 * then go back through convert to redraw their borders.
 */
package com.melreria.myx.substitute.hairstyle

import android.graphics.Color
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.noober.background.drawable.DrawableCreator
import com.melreria.myx.substitute.R
import com.melreria.myx.substitute.databinding.MiaoyanxiuItemHairstyleEditBinding
import com.melreria.myx.substitute.hairstyle.bean.MiaoYanXiuHairStyleItem

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

import unnamed.DensityUtils
import unnamed.ImageLoader
import unnamed.ItemSelectedBackground

class MiaoYanXiuHairStyleEditItemAdapter :
    BaseQuickAdapter<MiaoYanXiuHairStyleItem, BaseViewHolder>(R.layout.miaoyanxiu_item_hairstyle_edit) {

    /**
     * Writing this field directly skips the row refresh that setSelectedPosition performs, so the
     * visible borders can fall out of step with it.
     */
    @JvmField
    var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: MiaoYanXiuHairStyleItem?) {
        MiaoyanxiuItemHairstyleEditBinding.bind(holder.itemView).run {
            // The selection is compared with the holder's current layout position, not with
            // anything stored in the item.
            if (selectedPosition == holder.layoutPosition) {
                if (holder.layoutPosition == 0) {
                    ivPreviewHolder.background = null
                }
                selectedBorder.background = ItemSelectedBackground(true)
            } else {
                selectedBorder.background = ItemSelectedBackground(false)
            }
            tvName.text = item?.name

            // The first position shows its own holder view instead of a cover image
            if (holder.layoutPosition == 0) {
                // Each branch sets visibility, image and background, so a recycled row never keeps
                // the state of the row it showed before.
                firstItemHolder.visibility = View.VISIBLE
                ivPreviewHolder.background = null
                ivPreviewHolder.setImageDrawable(null)
            } else {
                firstItemHolder.visibility = View.GONE
                // The cover is loaded with the launcher icon resource, a 12 dp value converted to
                // pixels and 0, with rounding applied to all corners.
                ImageLoader.loadRoundedWithBorder(
                    mContext,
                    item?.coverUrl,
                    ivPreviewHolder,
                    R.mipmap.ic_launcher,
                    DensityUtils.dp2px(12, mContext),
                    0,
                    RoundedCornersTransformation.CornerType.ALL,
                )
                // A light grey background with 3 dp rounded corners sits behind the loaded cover.
                ivPreviewHolder.background = DrawableCreator.Builder().run {
                    setSolidColor(Color.parseColor("#d6d8dc"))
                    setCornersRadius(DensityUtils.dp2pxFloat(3, mContext)).build()
                }
            }
        }
    }

    fun setSelectedPosition(position: Int) {
        // If the index is the same, nothing needs redrawing.
        if (position == selectedPosition) {
            return
        }

        val oldSelectedPosition = selectedPosition
        selectedPosition = position

        // Both rows are refreshed. For example, moving from 2 to 5 rebinds only rows 2 and 5,
        // which clears the old border and draws the new one.
        notifyItemChanged(oldSelectedPosition)
        notifyItemChanged(selectedPosition)
    }
}
