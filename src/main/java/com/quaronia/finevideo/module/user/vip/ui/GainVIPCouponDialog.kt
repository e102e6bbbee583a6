package com.quaronia.finevideo.module.user.vip.ui

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import com.quaronia.finevideo.R
import com.quaronia.finevideo.databinding.DialogGainVipCouponBinding
import com.quaronia.finevideo.module.user.vip.bean.VIPCouponBean
import com.quaronia.finevideo.ui.activity.VipActivity
import io.reactivex.disposables.Disposable
import razerdp.basepopup.BasePopupWindow
import unnamed.ActivityEventTracker
import unnamed.FontUtils
import unnamed.StringDecoder

/**
 * 获得VIP优惠券弹窗
 */
class GainVIPCouponDialog(context: Context, private val couponBean: VIPCouponBean) :
    BasePopupWindow(context) {
    private lateinit var binding: DialogGainVipCouponBinding
    private val pageName: String = StringDecoder.decode("", "")
    private var disposable: Disposable? = null

    private var selectedPosition: Int = -1

    init {
        setContentView(createPopupById(R.layout.dialog_gain_vip_coupon))
        popupGravity = Gravity.CENTER
    }

    override fun onDismiss() {
        super.onDismiss()
        selectedPosition = -1
        disposable?.dispose()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DialogGainVipCouponBinding.bind(contentView)
        FontUtils.setFont(
            binding.tvCouponDenomination.context,
            binding.tvCouponDenomination,
            false,
            StringDecoder.decode("", "")
        )
        binding.tvCouponDenomination.text = couponBean.couponMoney?.toInt().toString()
        binding.tvCouponUseCondition.text = couponBean.useCondition

        binding.ivBtnClose.setOnClickListener {
            ActivityEventTracker.instance.trackPopupClick(pageName, StringDecoder.decode("", ""), null, null)
            dismiss(true)
        }
        binding.ivBtnUse.setOnClickListener {
            ActivityEventTracker.instance.trackPopupClick(pageName, StringDecoder.decode("", ""), null, null)
            context.startActivity(Intent(context, VipActivity::class.java).apply {
                putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            })
            dismiss(true)
        }
        ActivityEventTracker.instance.trackPopupShow(pageName, StringDecoder.decode("", ""), null)
    }
}
