package com.quaronia.finevideo.module.user.vip.ui

import com.quaronia.finevideo.ui.widget.dialog.BuyVipCancelDialog
import unnamed.StringDecoder

internal class BuyVipCancelCallback(
    private val dialog: VipSubscribePlanDialog
) : BuyVipCancelDialog.PayResultListener {
    override fun onResult(isPay: Boolean) {
        if (isPay) {
            dialog.viewModel.setAppChannel(StringDecoder.decode("", ""))
            dialog.binding.clBuyVip.performClick()
        } else {
            dialog.viewModel.setAppChannel(StringDecoder.decode("", ""))
        }
    }
}
