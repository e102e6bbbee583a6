package com.quaronia.finevideo.module.vip.evaluation

import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.finevideo.R
import com.quaronia.finevideo.databinding.ItemVipSubscribeEvaluationBinding
import com.quaronia.finevideo.http.bean.VipSubscribeEvaluationItem
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import unnamed.ImageLoader
import unnamed.StringDecoder
import unnamed.dpToPx

class VipSubscribeEvaluationAdapter :
    BaseQuickAdapter<VipSubscribeEvaluationItem, BaseViewHolder>(R.layout.item_vip_subscribe_evaluation) {

    override fun convert(holder: BaseViewHolder, item: VipSubscribeEvaluationItem?) {
        val binding = ItemVipSubscribeEvaluationBinding.bind(holder.itemView)
        val context = holder.itemView.context
        item?.run {
            ImageLoader.loadCircle(context, headImg, binding.ivAvatar)
            binding.tvNickname.text = nickname
            binding.tvContent.text = evaluateContent
            binding.tvTag.text = imgTag
            try {
                binding.tvCreatedTime.text = TimeUtils.millis2String(
                    ctime.toLong(),
                    StringDecoder.decode("","")
                )
            } catch (_: Exception) {
            }
            binding.llImg.removeAllViews()
            evaluateImgs.forEach {
                val imageView = ImageView(context).apply {
                    val itemW = 73.dpToPx(context)
                    val itemH = 78.dpToPx(context)
                    val param = LinearLayout.LayoutParams(itemW, itemH)
                    param.marginEnd = 8.dpToPx(context)
                    layoutParams = param
                }

                val radius = 8.dpToPx(context)
                ImageLoader.loadRoundedDefaultPlaceholder(
                    context,
                    it,
                    imageView,
                    radius,
                    0,
                    RoundedCornersTransformation.CornerType.ALL
                )
                binding.llImg.addView(imageView)
            }
        }
    }
}
