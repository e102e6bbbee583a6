package com.quaronia.finevideo.module.vip.privilege

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.finevideo.R
import unnamed.IconTextItem
import unnamed.StringDecoder

class VipRightsAndInterestsGalleryAdapter(data: List<IconTextItem>) :
    BaseQuickAdapter<IconTextItem, BaseViewHolder>(
        R.layout.item_vip_rights_and_interests_gallery, data
    ) {

    companion object GalleryItemsFactory {
        fun createDefaultItems(): List<IconTextItem> {
            return listOf(
                IconTextItem(
                    R.mipmap.ic_vip_rights_and_interests_dress_up_video,
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                ),
                IconTextItem(
                    R.mipmap.ic_vip_rights_and_interests_remove_watermark,
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                ),
                IconTextItem(
                    R.mipmap.ic_vip_rights_and_interests_hair_style,
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                ),
                IconTextItem(
                    R.mipmap.ic_vip_rights_and_interests_photo_singing,
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                ),
                IconTextItem(
                    R.mipmap.ic_vip_rights_and_interests_age_generation,
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                ),
                IconTextItem(
                    R.mipmap.ic_vip_rights_and_interests_image_matting,
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                ),
                IconTextItem(
                    R.mipmap.ic_vip_rights_and_interests_photo_convert,
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", "")
                ),
                IconTextItem(
                    R.mipmap.ic_vip_rights_and_interests_comic_avatar,
                    StringDecoder.decode("",""),
                    StringDecoder.decode("","")
                )
            )
        }
    }

    override fun convert(holder: BaseViewHolder, item: IconTextItem) {
        holder.setImageResource(R.id.iv_image, item.imgResId)
        holder.setText(R.id.tv_primary_txt, item.primaryTxt)
        holder.setText(R.id.tv_sub_txt, item.subTxt)
        //只在指定的权益上显示标签
        holder.setVisible(R.id.iv_tag, item.primaryTxt == StringDecoder.decode("",""))
    }

    /**
     * 返回极大值，实现无限循环滚动
     */
    override fun getItemCount(): Int {
        return Int.MAX_VALUE
    }

    /**
     * 和getItemCount()一一对应关系
     */
    override fun getItemViewType(position: Int): Int {
        val count = headerLayoutCount + data.size
        return super.getItemViewType(position % (if (count <= 0) 1 else count))
    }

    /**
     * 和getItemCount()对应关系
     * ViewHolder获取数据对应
     */
    override fun getItem(position: Int): IconTextItem?{
        val index = position % data.size
        return data[index]
    }
}
