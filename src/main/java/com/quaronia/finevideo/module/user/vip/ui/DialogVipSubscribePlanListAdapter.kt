package com.quaronia.finevideo.module.user.vip.ui

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.finevideo.R
import com.quaronia.finevideo.databinding.ItemVipSubscribePlanDialogBinding
import com.quaronia.finevideo.mvp.model.bean.VIPSubscribePlanItem
import org.json.JSONObject
import unnamed.DensityUtils
import unnamed.FontUtils
import unnamed.PlanSelectionBackground
import unnamed.StringDecoder
import unnamed.StringUtils2

class DialogVipSubscribePlanListAdapter :
    BaseQuickAdapter<VIPSubscribePlanItem, BaseViewHolder>(R.layout.item_vip_subscribe_plan_dialog) {

    @JvmField
    var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: VIPSubscribePlanItem?) {
        if (data.isNotEmpty()) {
            if (item == null) {
                return
            }
            val binding = ItemVipSubscribePlanDialogBinding.bind(holder.itemView)

            binding.clItemVipSubscribePlan.layoutParams.width =
                DensityUtils.dp2px(107.333336f, binding.clItemVipSubscribePlan.context)

            if (holder.layoutPosition == selectedPosition) {
                binding.viewSelected.background = PlanSelectionBackground(true)
                binding.tvBottomPriceStr.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
                val selectColor = Color.parseColor(StringDecoder.decode("", ""))
                binding.tvPlanCustomPriceRmbUnitPrefix.setTextColor(selectColor)
                binding.tvPlanCustomPrice.setTextColor(selectColor)
                binding.tvPlanCustomPriceSuffix.setTextColor(selectColor)
            } else {
                binding.viewSelected.background = PlanSelectionBackground(false)
                binding.tvBottomPriceStr.setTextColor(Color.parseColor(StringDecoder.decode("", "")))
                val unselectColor = Color.parseColor(StringDecoder.decode("", ""))
                binding.tvPlanCustomPriceRmbUnitPrefix.setTextColor(unselectColor)
                binding.tvPlanCustomPrice.setTextColor(unselectColor)
                binding.tvPlanCustomPriceSuffix.setTextColor(unselectColor)
            }
            binding.tvPlanName.text = item.commodityName

            bindPriceText(
                item.configJson,
                item.showDayAmountStr,
                binding.tvPlanCustomPriceRmbUnitPrefix,
                binding.tvPlanCustomPrice,
                binding.tvPlanCustomPriceSuffix
            )

            if (StringUtils2.isNotEmpty(item.showDoc)) {
                if (item.specialTag == 1) {
                    binding.ivImgApproval.visibility = View.VISIBLE
                    binding.tvTopTag.setPadding(
                        DensityUtils.dp2px(
                            31,
                            holder.itemView.context
                        ),
                        binding.tvTopTag.paddingTop,
                        binding.tvTopTag.paddingRight,
                        binding.tvTopTag.paddingBottom
                    )
                } else {
                    binding.ivImgApproval.visibility = View.INVISIBLE
                    binding.tvTopTag.setPadding(
                        DensityUtils.dp2px(8, holder.itemView.context),
                        binding.tvTopTag.paddingTop,
                        binding.tvTopTag.paddingRight,
                        binding.tvTopTag.paddingBottom
                    )
                }
                binding.tvTopTag.text = item.showDoc
                binding.tvTopTag.visibility = View.VISIBLE
            } else {
                binding.tvTopTag.visibility = View.INVISIBLE
                binding.ivImgApproval.visibility = View.INVISIBLE
            }
            item.showTotalAmountStr?.let {
                binding.tvBottomPriceStr.text = it
            }
        }
    }

    fun splitAndBindPrice(
        text: String?,
        unitPrefixView: TextView,
        priceView: TextView,
        suffixView: TextView
    ) {
        if (text.isNullOrEmpty()) return

        try {
            val separatorIndex = text.indexOf(StringDecoder.decode("", ""))
            unitPrefixView.text = text.first().toString()
            val price = text.substring(1, separatorIndex)
            priceView.text = price
            FontUtils.setFont(
                mContext,
                priceView,
                false,
                StringDecoder.decode("", "")
            )
            val suffix = text.substring(separatorIndex, text.length)
            suffixView.text = suffix

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 解析 configJson 设置价格, 为空或解析失败时拆分 showDayAmountStr
     */
    fun bindPriceText(
        configJson: String?,
        showDayAmountStr: String?,
        unitPrefixView: TextView,
        priceView: TextView,
        suffixView: TextView
    ) {
        if (StringUtils2.isNotEmpty(configJson)) {
            try {
                val json = JSONObject(configJson!!)
                val unitPrefix = json.optString(StringDecoder.decode("", ""))
                val price = json.optString(StringDecoder.decode("", ""))
                val suffix = json.optString(StringDecoder.decode("", ""))

                unitPrefixView.text = unitPrefix
                priceView.text = price
                FontUtils.setFont(
                    mContext,
                    priceView,
                    false,
                    StringDecoder.decode("", "")
                )
                suffixView.text = suffix
            } catch (e: Exception) {
                splitAndBindPrice(showDayAmountStr, unitPrefixView, priceView, suffixView)
            }
        } else {
            splitAndBindPrice(showDayAmountStr, unitPrefixView, priceView, suffixView)
        }
    }

    fun setSelectedPosition(position: Int) {
        if (position == selectedPosition) return
        val oldSelectedPosition = selectedPosition
        selectedPosition = position
        notifyItemChanged(oldSelectedPosition)
        notifyItemChanged(selectedPosition)
    }
}
