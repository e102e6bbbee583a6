package com.quaronia.finevideo.module.user.vip.ui

import android.view.LayoutInflater
import com.blankj.utilcode.util.ActivityUtils
import kotlinx.coroutines.delay
import unnamed.AdTipManager
import unnamed.LoadingTipFactory
import unnamed.StringDecoder

internal suspend fun VipSubscribePlanDialog.setAdShowCenterTipView(isAdClosed: Boolean) {
    val text = StringDecoder.decode("", "")
    val tipTag = VipSubscribePlanDialog.factory.javaClass.simpleName + StringDecoder.decode("", "")

    if (isAdClosed) {
        AdTipManager.dismiss(tipTag)
    } else {
        val params = LoadingTipFactory.createOverlayParams(requireContext())
        val topActivity = ActivityUtils.getTopActivity()
        val inflater = LayoutInflater.from(topActivity)
        val view = LoadingTipFactory.createLoadingTipView(inflater, text)

        AdTipManager.showWithParams(tipTag, view, params)

        // Auto dismiss
        delay(5000)
        AdTipManager.dismiss(tipTag)
    }
}
