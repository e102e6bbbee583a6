package com.quaronia.finevideo.ui.activity

import android.content.Intent
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import unnamed.AdStateManager
import unnamed.StringDecoder
import unnamed.WebUrlBuilder

internal class AutoRenewalAgreementSpan(val activity: VipActivity) : ClickableSpan() {
    @SensorsDataInstrumented
    override fun onClick(widget: View) {
        activity.startActivity(Intent(activity, CommonWebActivity::class.java).apply {
            putExtra(
                StringDecoder.decode("", ""),
                WebUrlBuilder.buildAgreementUrlWithFallback(AdStateManager.instance()),
            )
        })
        SensorsDataAutoTrackHelper.trackViewOnClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
        ds.color = Color.parseColor(StringDecoder.decode("", ""))
    }
}
