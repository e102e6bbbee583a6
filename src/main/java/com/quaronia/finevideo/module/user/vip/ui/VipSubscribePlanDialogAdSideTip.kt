package com.quaronia.finevideo.module.user.vip.ui

import unnamed.AdTipManager
import unnamed.StringDecoder
import unnamed.isNotNullOrEmpty

internal fun VipSubscribePlanDialog.setAdShowSideTipView(isAdClosed: Boolean) {
    val tipTag = VipSubscribePlanDialog.factory.javaClass.simpleName + StringDecoder.decode("", "")
    if (isAdClosed) {
        AdTipManager.dismiss(tipTag)
    } else {
        val tip = if (extraTag.isNotNullOrEmpty()) {
            extraTag!!
        } else {
            StringDecoder.decode("", "")
        }
        AdTipManager.showSide(tip, tipTag)
    }
}
