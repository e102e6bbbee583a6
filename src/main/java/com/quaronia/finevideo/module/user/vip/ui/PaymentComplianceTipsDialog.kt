package com.quaronia.finevideo.module.user.vip.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.animation.Animation
import androidx.fragment.app.Fragment
import com.quaronia.finevideo.R
import com.quaronia.finevideo.databinding.DialogPaymentComplianceTipsBinding
import com.quaronia.finevideo.ui.activity.CommonWebActivity
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper
import unnamed.ActivityEventTracker
import unnamed.AdStateManager
import unnamed.StringDecoder
import unnamed.WebUrlBuilder

/**
 * 支付合规提示弹框
 */
class PaymentComplianceTipsDialog : BasePopupWindow {

    private lateinit var binding: DialogPaymentComplianceTipsBinding
    private var agreeCallback: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        setContentView(createPopupById(R.layout.dialog_payment_compliance_tips))
        setBackPressEnable(true)
        setOutSideDismiss(false)
    }

    constructor(fragment: Fragment) : super(fragment) {
        setContentView(createPopupById(R.layout.dialog_payment_compliance_tips))
        setBackPressEnable(true)
        setOutSideDismiss(false)
    }

    override fun onBeforeShow(): Boolean {
        ActivityEventTracker.instance.trackPopupShow(StringDecoder.decode("", ""), ""
        )
        return super.onBeforeShow()
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        binding = DialogPaymentComplianceTipsBinding.bind(view)

        setupTipsText()

        binding.ivBtnClose.setOnClickListener { view ->
            ActivityEventTracker.instance.trackPopupClickWithSource(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                null
            )
            dismiss()
        }

        binding.tvBtnAgree.setOnClickListener { view ->
            ActivityEventTracker.instance.trackPopupClickWithSource(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                null
            )
            agreeCallback?.invoke()
            dismiss()
        }
    }

    /**
     * 设置带协议链接的高亮文案
     */
    private fun setupTipsText() {
        val appNameLink = "\u300a" + context.getString(R.string.app_name) + StringDecoder.decode("", "")
        val secondLink = StringDecoder.decode("", "")
        val fullText = SpannableStringBuilder()
        fullText.append(StringDecoder.decode("", ""))
        fullText.append(appNameLink)
        fullText.append(" ")
        fullText.append(secondLink)

        // 点击打开网页
        val appNameSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(context, CommonWebActivity::class.java)
                intent.putExtra(
                    StringDecoder.decode("", ""),
                    WebUrlBuilder.instance.buildUserAgreementUrl(AdStateManager.getVersionTag())
                )
                context.startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
                ds.color = Color.parseColor(StringDecoder.decode("", ""))
            }
        }

        // 点击打开网页
        val secondLinkSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(context, CommonWebActivity::class.java)
                intent.putExtra(
                    StringDecoder.decode("", ""),
                    WebUrlBuilder.instance.buildPrivacyPolicyUrl(AdStateManager.getVersionTag())
                )
                context.startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
                ds.color = Color.parseColor(StringDecoder.decode("", ""))
            }
        }

        val appNameStart = fullText.indexOf(appNameLink)
        fullText.setSpan(appNameSpan, appNameStart, appNameStart + appNameLink.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val secondLinkStart = fullText.indexOf(secondLink)
        fullText.setSpan(secondLinkSpan, secondLinkStart, secondLinkStart + secondLink.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.tvTips.highlightColor = Color.TRANSPARENT
        binding.tvTips.movementMethod = LinkMovementMethod.getInstance()
        binding.tvTips.text = fullText
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withAlpha(AlphaConfig.IN).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withAlpha(AlphaConfig.OUT).toDismiss()
    }

    companion object {
        fun show(context: Context, onAgree: () -> Unit) {
            PaymentComplianceTipsDialog(context).apply {
                agreeCallback = onAgree
                showPopupWindow()
            }
        }

        fun showInFragment(fragment: Fragment, onAgree: () -> Unit) {
            PaymentComplianceTipsDialog(fragment).apply {
                agreeCallback = onAgree
                showPopupWindow()
            }
        }
    }
}
