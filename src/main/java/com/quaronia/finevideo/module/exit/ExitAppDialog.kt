package com.quaronia.finevideo.module.exit

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.quaronia.finevideo.R
import com.quaronia.finevideo.ui.widget.dialog.BaseDialog
import unnamed.AdListener3
import unnamed.AdRequest
import unnamed.AdWorker
import unnamed.DensityUtils
import unnamed.Logger2
import unnamed.NativeAdViewBuilder
import unnamed.StringDecoder
import unnamed.UserVipManager

/**
 * 退出应用弹窗
 */

class ExitAppDialog constructor(activity: Activity) : BaseDialog(activity) {
    var adManager: AdWorker? = null
    override fun initViews(rootView: View) {
        setCanceledOnTouchOutside(false)
        confirmClickListener = View.OnClickListener { dismissSafely() }
        // 加载广告
        loadAd()
    }

    override val layoutId = R.layout.dialog_exit_app

    override fun configureWindow() {
        val window = window!!
        val layoutParams = window.attributes

        window.apply {
            setBackgroundDrawableResource(android.R.color.transparent)

        }
        layoutParams.apply {
            width = DensityUtils.dp2px(298, context)
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
            y = yOffset
        }
        window.attributes = layoutParams
    }

    fun loadAd() {
        //vip用户不显示广告
        if (UserVipManager.canUseVipFeature()) {
            return
        }
        // 初始化并加载信息流广告
        val viewBuilder = NativeAdViewBuilder().apply {
            // 设置广告容器
            setAdContainer(findViewById<ViewGroup>(R.id.fl_ad_container))
            setAdTag(StringDecoder.decode("", ""))
        }
        adManager = AdWorker(context, AdRequest(StringDecoder.decode("", "")), viewBuilder,
            object : AdListener3() {
                override fun onAdFailed(message: String?) {
                    Logger2.log(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") + message
                    )
                    findViewById<View>(R.id.fl_ad_container)?.visibility = View.GONE
                }

                override fun onAdLoaded() {
                    adManager?.showAd(ownerActivity)
                }

                override fun onAdClosed() {
                    findViewById<View>(R.id.space_above_ad)?.visibility = View.GONE
                }

                override fun onAdShowed() {
                    findViewById<View>(R.id.space_above_ad)?.visibility = View.VISIBLE
                }
            })
        adManager?.load()
        adManager?.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        adManager?.destroyAsync()
    }
}
