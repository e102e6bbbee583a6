package com.quaronia.finevideo.module.user.vip.ui

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.view.View
import android.view.animation.Animation
import androidx.fragment.app.Fragment
import com.quaronia.finevideo.R
import com.quaronia.finevideo.databinding.DialogSimpleSubscribeRuleBinding
import com.quaronia.finevideo.mvp.model.bean.AgreementDto
import com.noober.background.drawable.DrawableCreator
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper
import unnamed.ActivityEventTracker
import unnamed.StringDecoder

/**
 * 简易版订阅规则弹框
 * 3秒倒计时结束后按钮才可点击
 */
class SimpleSubscribeRuleDialog : BasePopupWindow {

    private lateinit var binding: DialogSimpleSubscribeRuleBinding
    private var countDownTimer: CountDownTimer? = null
    private var agreement: AgreementDto? = null

    constructor(context: Context) : super(context) {
        setContentView(createPopupById(R.layout.dialog_simple_subscribe_rule))
        setBackPressEnable(true)
    }

    constructor(fragment: Fragment) : super(fragment) {
        setContentView(createPopupById(R.layout.dialog_simple_subscribe_rule))
        setBackPressEnable(true)
    }

    override fun dismiss() {
        super.dismiss()
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onBeforeShow(): Boolean {
        refreshState()
        ActivityEventTracker.instance.trackPopupShow(StringDecoder.decode("", ""), "")
        return super.onBeforeShow()
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        binding = DialogSimpleSubscribeRuleBinding.bind(view)

        startCountdown()

        binding.ivBtnClose.setOnClickListener { view ->
            if (binding.tvBtnAgree.isClickable) {
                ActivityEventTracker.instance.trackPopupClickWithSource(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    null
                )
            }
            else {
                ActivityEventTracker.instance.trackPopupClickWithSource(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    null
                )
            }
            dismiss()
        }
        binding.tvBtnAgree.setOnClickListener { view ->
            ActivityEventTracker.instance.trackPopupClickWithSource(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""),
                null
            )
            dismiss()
        }
    }

    /**
     * 开始3秒倒计时
     */
    private fun startCountdown() {
        countDownTimer = object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvBtnAgree.text = when {
                    millisUntilFinished >= 2000 -> StringDecoder.decode("", "")
                    millisUntilFinished >= 1000 -> StringDecoder.decode("", "")
                    else -> StringDecoder.decode("", "")
                }
            }

            override fun onFinish() {
                ActivityEventTracker.instance.trackPopupShow(StringDecoder.decode("", ""), "")
                binding.tvBtnAgree.apply {
                    background = DrawableCreator.Builder()
                        .setGradientColor(
                            Color.parseColor(StringDecoder.decode("", "")),
                            Color.parseColor(StringDecoder.decode("", ""))
                        )
                        .setGradientAngle(45)
                        .setCornersRadius(1000f)
                        .build()
                    text = StringDecoder.decode("", "")
                    isClickable = true
                }
            }
        }.also { it.start() }
    }

    /**
     * 刷新状态，重启倒计时
     */
    private fun refreshState() {
        countDownTimer?.cancel()
        countDownTimer = null
        binding.tvBtnAgree.apply {
            isClickable = false
            startCountdown()
            background = DrawableCreator.Builder()
                .setGradientColor(
                    Color.parseColor(StringDecoder.decode("", "")),
                    Color.parseColor(StringDecoder.decode("", ""))
                )
                .setCornersRadius(1000f)
                .setGradientAngle(45)
                .build()
        }

        binding.tvRule.text = agreement?.let {
            var rule = StringDecoder.decode("", "") + it.firstPurchaseStr
            rule += "\n" + StringDecoder.decode("", "")
            rule += "\n" + StringDecoder.decode("", "")
            rule += "\n" + StringDecoder.decode("", "") + it.signRenewStr
            rule
        } ?: StringBuilder()
            .append("\n")
            .append(StringDecoder.decode("", ""))
            .append("\n")
            .append(StringDecoder.decode("", ""))
            .toString()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withAlpha(AlphaConfig.IN).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withAlpha(AlphaConfig.OUT).toDismiss()
    }

    companion object {

        fun show(context: Context, agreement: AgreementDto?) {
            SimpleSubscribeRuleDialog(context).apply {
                this.agreement = agreement
            }.showPopupWindow()
        }

        fun showInFragment(fragment: Fragment, agreement: AgreementDto?) {
            SimpleSubscribeRuleDialog(fragment).apply {
                this.agreement = agreement
            }.showPopupWindow()
        }

    }

}
