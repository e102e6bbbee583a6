package com.quaronia.finevideo.module.user.vip.ui

import android.content.Intent
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.quaronia.finevideo.ui.activity.CommonWebActivity
import unnamed.AdStateManager
import unnamed.StringDecoder
import unnamed.WebUrlBuilder

internal class PaymentAgreementSpan(
    private val dialog: VipSubscribePlanDialog
) : ClickableSpan() {
    override fun onClick(widget: View) {
        val intent = Intent(dialog.context, CommonWebActivity::class.java).apply {
            putExtra(StringDecoder.decode("", ""),
                WebUrlBuilder.buildPrivacyPolicyUrl(AdStateManager.getCurrentState()))
        }
        dialog.context?.startActivity(intent)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
        ds.color = Color.parseColor(StringDecoder.decode("", ""))
    }
}
