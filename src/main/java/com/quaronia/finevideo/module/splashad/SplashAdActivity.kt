package com.quaronia.finevideo.module.splashad

import androidx.lifecycle.ViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBActivity
import com.quaronia.finevideo.databinding.ActivitySplashAdBinding
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import me.jessyan.autosize.internal.CancelAdapt
import unnamed.AdError
import unnamed.AdListener3
import unnamed.AdLog
import unnamed.AdRequest
import unnamed.AdWorker
import unnamed.ContextUtils
import unnamed.GlobalActivityTracker
import unnamed.NativeAdViewBuilder
import unnamed.StringDecoder

/**
 * 开屏广告页，承载开屏广告视图并设置超时关闭。
 */
@Route(path = "/app/AppSplashAdActivity")
class SplashAdActivity : BaseVBActivity<ActivitySplashAdBinding, ViewModel>(), CancelAdapt {

    companion object {

        @JvmField
        val TAG: String = StringDecoder.decode("", "")

    }

    private var adSource: String = StringDecoder.decode("", "")
    private var splashAd: AdWorker? = null
    private val adListener = object : AdListener3() {
        override fun onAdClosed() {
            GlobalActivityTracker.setSplashHandled(true)
            AdLog.log(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
            finish()
        }

        override fun onAdLoaded() {
            timerDisposable?.dispose()
            splashAd?.showAd(this@SplashAdActivity)
        }

        override fun onAdShown() {
            GlobalActivityTracker.setLastHotSplashTime(System.currentTimeMillis())
        }

        override fun onAdError(error: AdError?) {
            finish()
        }

        override fun onAdFailed(msg: String?) {
            finish()
        }

        override fun onAdTimeout() {
            finish()
        }
    }

    var timerDisposable: Disposable? = null

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .flymeOSStatusBarFontColor(R.color.white)
            .statusBarDarkFont(false)
            .transparentBar()
            .init()
    }

    override fun initView() {
        if (intent.getBooleanExtra(StringDecoder.decode("", ""), false)) {
            adSource = StringDecoder.decode("", "")
        }

        if (intent.getBooleanExtra(StringDecoder.decode("", ""), false)) {
            adSource = StringDecoder.decode("", "")
        }

        loadSplashAd()
    }

    override fun showLoading() {
    }

    override fun initData() {

    }

    fun loadSplashAd() {
        val builder = NativeAdViewBuilder().apply {
            setContainer(binding.flStartAdContainer)
        }
        splashAd = AdWorker(
            this,
            AdRequest(adSource),
            builder,
            adListener
        ).apply {
            load()
        }
        splashAd?.reportLoader()
        // 超时后关闭开屏页
        startTimeout()

    }

    /**
     * 加载超时就关闭页面。
     */
    fun startTimeout() {
        timerDisposable?.dispose()
        timerDisposable =
            Observable.timer(10000L, TimeUnit.MILLISECONDS).subscribe {
                ContextUtils.handle(this, StringDecoder.decode("", ""))
                finish()
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        splashAd?.destroyAsync()
        timerDisposable?.dispose()
    }

}
