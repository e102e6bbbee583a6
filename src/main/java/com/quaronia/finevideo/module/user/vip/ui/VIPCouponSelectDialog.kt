/*
 * Shows a bottom sheet for one owned coupon, where the user can tick or untick it and the final
 * checked state is reported when the sheet closes. initView fills the views from the first entry
 * of couponseListDtos and links a tap on the coupon container to the checkbox. The dismiss
 * listener reads the checkbox at close time and passes that value to onSelectedListener, which
 * onDestroy then clears.
 */
package com.quaronia.finevideo.module.user.vip.ui

import android.view.View
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseBottomSheetFragment
import com.quaronia.finevideo.databinding.DialogVipCouponSelectBinding
import com.quaronia.finevideo.module.user.vip.bean.OwnedCouponsBean
import unnamed.DensityUtils

/**
 *@description 优惠券选择弹窗
 */
class VIPCouponSelectDialog constructor(val isSelected: Boolean = false,
                                        val couponInfo: OwnedCouponsBean = OwnedCouponsBean(null, 0),
                                        private val layoutResId: Int = R.layout.dialog_vip_coupon_select,
                                        onSelectedListener: ((isSelected: Boolean) -> Unit)? = null) : BaseBottomSheetFragment() {

    var onSelectedListener: ((isSelected: Boolean) -> Unit)? = onSelectedListener

    private lateinit var binding: DialogVipCouponSelectBinding

    override fun initView() {
        binding = DialogVipCouponSelectBinding.bind(getRootView()!!)
        binding.ivBtnClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.cbSelect.isChecked = isSelected
        // With no coupons, only the initial checkbox state is shown and no dismiss listener is
        // registered, so onSelectedListener is never called.
        if(couponInfo.couponseListDtos.isNullOrEmpty()) {
            return
        }
        // Only the first coupon is displayed, and this local name hides the constructor property.
        val couponInfo = couponInfo.couponseListDtos!![0]
        binding.apply {
            tvCouponDenomination.text = couponInfo.couponMoney.toString()
            tvCouponUseCondition.text = couponInfo.useCondition
            tvCouponIntroduction.text = couponInfo.description
            tvValidityPeriod.text = couponInfo.effectTime
            // 点击区域和点击选中一致
            clCouponContainer.setOnClickListener {
                // performClick toggles the checkbox, so tapping the coupon card flips the
                // selection just as tapping the box does.
                cbSelect.performClick()
            }
        }
        withDismissListener(object : DismissListener {
            override fun dismiss() {
                // The checkbox is read when the sheet closes, so the callback gets only the final
                // choice and not every toggle.
                onSelectedListener?.invoke(binding.cbSelect.isChecked)
            }
        })
    }

    override fun getLayoutId(): Int {
        return layoutResId
    }

    override fun getTitle(): Nothing? {
        return null
    }

    override fun getSubtitle(): Nothing? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this the fragment no longer holds the caller's lambda.
        onSelectedListener = null
    }

    /**
     * The sheet may grow up to the full screen height.
     */
    override fun getMaxHeight(): Int {
        return DensityUtils.getScreenH()
    }
}
