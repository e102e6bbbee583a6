/*
 * Gates a feature behind either a rewarded ad or a VIP purchase, and reports the outcome to the
 * launching screen as an activity result. On start the view model reads the intent and an ad is
 * loaded at once, and the AdListener3 callbacks move the shared adStateHolder through its states
 * and show or dismiss two tip overlays. The watch button calls showAdOrRetry, which shows the ad
 * only in the LOADED state and otherwise reloads or asks the user to wait. Closing the ad leads to
 * handleAdClosed, which either returns RESULT_OK or releases the ad so it can be loaded again. A
 * VIP purchase that returns RESULT_OK for request code 1041 also finishes this page with
 * RESULT_OK.
 */
package com.quaronia.finevideo.module.making

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.barlibrary.ImmersionBar
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBActivity
import com.quaronia.finevideo.common.ad.AdState
import com.quaronia.finevideo.databinding.ActivityVipOrAdUnlockPageBinding
import com.quaronia.finevideo.http.bean.VideoDetailResponse
import com.quaronia.finevideo.module.making.vm.VipOrAdUnLockPageVM
import com.quaronia.finevideo.module.videoeffect.VideoEffectTrackInfo
import com.quaronia.finevideo.ui.activity.VipActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AdError
import unnamed.AdListener3
import unnamed.AdRequest
import unnamed.AdStateHolder
import unnamed.AdWorker
import unnamed.DensityUtils
import unnamed.EventBus
import unnamed.EventMessage
import unnamed.LoadingTipFactory
import unnamed.Logger2
import unnamed.NativeAdViewBuilder
import unnamed.PreferenceHelper
import unnamed.StringDecoder
import unnamed.AdTipManager

class VipOrAdUnLockPageActivity :
    BaseVBActivity<ActivityVipOrAdUnlockPageBinding, VipOrAdUnLockPageVM>() {
    /**
     * Null until loadAd first runs; releaseAd and showAdOrRetry use the safe call, so they do
     * nothing to the worker before then.
     */
    private var adLoader: AdWorker? = null
    /**
     * State shared by the ad callbacks, handleAdClosed and showAdOrRetry; it decides whether a tap
     * shows the ad and whether a close unlocks.
     */
    private var adStateHolder = AdStateHolder()

    /**
     * The base class handles the back press first; the view model then reports the back action.
     */
    override fun handleBackPressed() {
        super.handleBackPressed()
        viewModel.reportResult(StringDecoder.decode("Gt28Lxjr\n", "/1gPxo9GxVg=\n"))
    }

    override fun initView() {
        // The view model reads the intent before the ad is requested, so the ad is preloaded and
        // may be ready by the time the user taps.
        viewModel.loadFromIntent(this.intent)
        loadAd()
    }

    fun loadAd() {
        // Each call starts a fresh cycle: the state is reset and the skipped flag from an earlier
        // ad is cleared.
        adStateHolder.state = AdState.PREPARING
        adStateHolder.skipped = false
        adLoader = AdWorker(
            this,
            AdRequest(StringDecoder.decode("rw==\n", "njKC5S0txG8=\n")),
            NativeAdViewBuilder(),
            object : AdListener3() {
                override fun onAdLoaded() {
                    Logger2.log(
                        viewModel.tag,
                        StringDecoder.decode("7usBxCm592Xk4Q==\n", "gYVAoGXWlgE=\n")
                    )
                    adStateHolder.state = AdState.LOADED
                }

                override fun onAdFailed(errorMessage: String?) {
                    Logger2.log(
                        viewModel.tag,
                        StringDecoder.decode("IjWTcFPm3MkoP/40ePTShXB7\n", "TVvSFBWHtaU=\n") + errorMessage
                    )
                    adStateHolder.state = AdState.LOAD_FAILED
                }

                override fun onAdShown() {
                    Logger2.log(
                        viewModel.tag,
                        StringDecoder.decode("3Lc80ysVwWvWvQ==\n", "s9l9t3h9rhw=\n")
                    )
                    adStateHolder.state = AdState.SHOWED
                    // Both tips are shown only while the ad is on screen; every later callback
                    // passes true to dismiss them.
                    setAdShowSideTipView()
                    setAdShowCenterTipView()
                }

                override fun onRewardEarned() {
                    Logger2.log(
                        viewModel.tag,
                        StringDecoder.decode(
                            "0TX4PE4WUoD4MsQwSh8=\n",
                            "vluqWTl3IOQ=\n"
                        )
                    )
                    adStateHolder.state = AdState.VIDEO_FINISHED
                    setAdShowSideTipView(true)
                    setAdShowCenterTipView(true)
                }

                override fun onAdClosed() {
                    Logger2.log(
                        viewModel.tag,
                        StringDecoder.decode("7UKB49Lz9IznSA==\n", "gizAh5Gfm/8=\n")
                    )
                    adStateHolder.state = AdState.CLOSED
                    setAdShowSideTipView(true)
                    setAdShowCenterTipView(true)
                    // The state is set to CLOSED before the unlock check, so handleAdClosed looks
                    // only at the reward and skipped flags, not at this state.
                    handleAdClosed()
                }

                override fun onSkippedVideo() {
                    // The state is not changed here; the flag alone stops handleAdClosed from
                    // unlocking.
                    adStateHolder.skipped = true
                    Logger2.log(
                        viewModel.tag,
                        StringDecoder.decode("BoWwpVTFTdINvYqqWNo=\n", "aevjzj21Pbc=\n")
                    )
                }

                override fun onVideoCompleted() {
                    Logger2.log(
                        viewModel.tag, StringDecoder.decode(
                            "7MeaMkNL6d7qx6UoTw==\n",
                            "g6nMWycuhpg=\n"
                        )
                    )
                    adStateHolder.state = AdState.VIDEO_FINISHED
                    setAdShowSideTipView(true)
                    setAdShowCenterTipView(true)
                }

                // Only the tips are dismissed on an error; the state stays as it was, so
                // showAdOrRetry sees whatever state the last callback set.
                override fun onAdError(error: AdError?) {
                    setAdShowSideTipView(true)
                    setAdShowCenterTipView(true)
                }

                override fun onShowFailed() {
                    Logger2.log(
                        viewModel.tag,
                        StringDecoder.decode("6ogbV7yBmWjDhzNfio0=\n", "heZaM+/p9h8=\n")
                    )
                    ToastUtils.showShort(
                        StringDecoder.decode(
                            "bx1l7k5skNYfQ36xOkLEjz4B9is3ScKAIik/m1EP8upiC08=\n",
                            "iqTaC9/mdWc=\n"
                        )
                    )
                    // SHOW_FAILED makes the next tap in showAdOrRetry release and reload the ad
                    // instead of trying to show it again.
                    adStateHolder.state = AdState.SHOW_FAILED
                }
            }
        )
        // The state moves to INITIALIZED once the worker exists and to LOADING after load() is
        // called; a later tap then gets the wait message until onAdLoaded sets LOADED.
        adStateHolder.state = AdState.INITIALIZED
        adLoader?.apply {
            load()
        }
        adStateHolder.state = AdState.LOADING
    }

    // Unlocks only when the video was watched to the end without skipping
    fun handleAdClosed() {
        // rewardGranted is set when the state reaches VIDEO_FINISHED; a skipped flag stays set
        // until loadAd starts a new ad, so a skipped video does not unlock on close.
        if (adStateHolder.rewardGranted && !adStateHolder.skipped) {
            // Returns the unlock result with true to the screen that started this page with
            // request code 1041.
            setResult(Activity.RESULT_OK, viewModel.buildResultIntent(true))
            finish()
        } else {
            // The toast is posted to the root view's message queue, so it runs after the current
            // callback returns.
            binding.root.post {
                ToastUtils.showShort(getString(R.string.ad_has_not_watch_finished_cannot_use))
            }
            // Releasing the ad gives the user a fresh ad for the next try.
            releaseAd()
        }
    }

    fun releaseAd() {
        Logger2.log(
            viewModel.tag,
            StringDecoder.decode("wx64M6AMXBk=\n", "sXvUXMFoHX0=\n")
        )

        adLoader?.apply {
            // The worker is destroyed asynchronously; a new ad is loaded right away only if
            // isDestroyed is already true. Otherwise no reload starts here, and showAdOrRetry
            // reloads on a later tap once the worker reports destroyed.
            destroyAsync()
            if (isDestroyed()) {
                loadAd()
                Logger2.log(
                    viewModel.tag,
                    StringDecoder.decode(
                        "toj4qD7HyhfkwKrnM8zqF7Cs8A==\n",
                        "xO2Ux1+ji3M=\n"
                    )
                )
            }
        }
    }

    fun showAdOrRetry() {
        // Called on every tap, whatever the state.
        adLoader?.reportLoader()
        // Only a loaded ad is shown, and showAd takes this activity. The states below are checked
        // in order, so a failed state is handled before the destroyed check.
        if (adStateHolder.state == AdState.LOADED) {
            adLoader?.showAd(this)
            Logger2.log(
                viewModel.tag, StringDecoder.decode(
                    "lWyqEe4h1IP/BqdNgTWk4eZG9WbEfKW4l1esEfgQHSaXV6wR+BDUjNIGrkmMNL3g3XszEvs315LM\nBrRygDig\n",
                    "cu4T9GmaMQY=\n"
                )
            )
        } else if (adStateHolder.state == AdState.LOAD_FAILED || adStateHolder.state == AdState.SHOW_FAILED) {
            ToastUtils.showShort(getString(R.string.ad_load_failed_reloading_plz_wait))
            Logger2.logError(
                viewModel.tag,
                StringDecoder.decode(
                    "cWGfBKeF+G05PrRf06uvFyB9DMFXa02L9axFwQsv\n",
                    "lNgg4TYPHv8=\n"
                ) + adStateHolder.state +
                        StringDecoder.decode(
                            "5RITCttaMG0suFpl6wFDZHbXawc=\n",
                            "yTL6jVa8pt0=\n"
                        )
            )
            // Failed states are retried by releasing the worker, which loads a new ad when the
            // destroy has already finished.
            releaseAd()
        } else if (adLoader?.isDestroyed() == true) {
            ToastUtils.showShort(getString(R.string.loading_plz_wait))
            loadAd()
        } else {
            // Any other state, such as PREPARING, LOADING or SHOWED, only asks the user to wait,
            // and the state is logged.
            ToastUtils.showShort(getString(R.string.loading_plz_wait))
            Logger2.log(
                viewModel.tag,
                StringDecoder.decode(
                    "8yVa+TGdYuaZT1elXokShIAPzfkPmWLynkJThlC6LYaeBwuhC8Mp7/IvczCWwzrw8S5u+zyQYeOV\nh4J45VLmF3GH3jw=\n",
                    "FKfjHLYmh2M=\n"
                ) + adStateHolder.state
            )
        }
    }

    override fun initData() {
        binding.tvBtnWatchAd.apply {
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                ResourceUtils.getDrawable(R.mipmap.ic_vip_or_ad_unlock_page_watch_ad),
                null,
                null,
                null
            )
            // Adds 5 dp between the watch-ad icon and its label.
            compoundDrawablePadding = DensityUtils.dpToPx(5, context)
        }
        EventBus.getDefault().post(EventMessage(20001))
        binding.flBtnWatchAd.setOnClickListener {
            // Each tap is reported before the ad logic runs, whether or not the ad can be shown.
            viewModel.reportResult(StringDecoder.decode("Qre+IdXEkNsvw5Jnhe/0\n", "pSs1xGx7dUo=\n"))
            showAdOrRetry()
        }
        binding.tvBtnBuyVip.setOnClickListener {
            viewModel.reportResult(StringDecoder.decode("uj4rJicG12r9ayVC\n", "XoKxw7aeP80=\n"))
            // The extra is used only if it is a VideoDetailResponse; null or any other type falls
            // back to starting the VIP page with the view model's sourceType.
            intent.getSerializableExtra(StringDecoder.decode("UwRt9/vNsY1uD2bo\n", "J2EAh5esxeg=\n"))
                .let { vdo ->
                    if (vdo == null || vdo !is VideoDetailResponse) {
                        VipActivity.startWithSource(
                            this,
                            "",
                            "",
                            1041,
                            viewModel.sourceType
                        )
                    } else {
                        // Both branches start the VIP page with request code 1041, which
                        // onActivityResult checks to pass the purchase back.
                        VipActivity.startWithVideo(
                            this,
                            vdo,
                            1041,
                            "",
                            ""
                        )
                    }
                }
        }
        binding.ivBtnBack.setOnClickListener {
            viewModel.reportResult(StringDecoder.decode("1FHa5NNK\n", "MdRpDUTnryg=\n"))
            // Finishes without calling setResult, so the caller gets no RESULT_OK from this
            // button.
            finish()
        }
        // When the stored flag is true, the tips text is hidden and the top decoration gets a 90
        // dp bottom margin.
        if (PreferenceHelper.getBoolean(
                StringDecoder.decode(
                    "9PUIa/cORKXh8wxE+jpAlefvLEnGH06C4fQe\n",
                    "hIdtLZZtIeE=\n"
                )
            )
        ) {
            binding.tvMakingTips.visibility = View.GONE
            val lp: (ConstraintLayout.LayoutParams) =
                binding.ivDecorTop.layoutParams as (ConstraintLayout.LayoutParams)
            lp.setMargins(0, 0, 0, DensityUtils.dpToPx(90, this))
            binding.ivDecorTop.layoutParams = lp
        }
    }

    override fun initStatusBar() {
        ImmersionBar.with(this)
            .flymeOSStatusBarFontColor(R.color.white)
            .statusBarDarkFont(false, 0.2f)
            .transparentStatusBar()
            .keyboardEnable(true)
            .init()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Matches the code used to start VipActivity; buildResultIntent gets false for the ad
        // unlock and true as its second argument.
        if (requestCode == 1041 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, viewModel.buildResultIntent(false, true))
            finish()
        }
    }

    // Opens this page for a result with request code 1041
    companion object {
        /**
         * Puts the source and source type; trackInfo is added only when it is not null, so a null
         * value leaves that extra out.
         */
        fun startWithSource(
            activity: FragmentActivity,
            source: String,
            sourceType: Int,
            trackInfo: VideoEffectTrackInfo?
        ) {
            val intent = Intent().apply {
                putExtra(
                    StringDecoder.decode("NOuVIDVRVu489KE/KQ==\n", "UZP0TUU9M6c=\n"),
                    source
                )
                putExtra(
                    StringDecoder.decode("qF/qA3Jt+7msVMwoan7q\n", "wzqTXBMOj9A=\n"),
                    sourceType
                )
                trackInfo?.run {
                    putExtra(
                        StringDecoder.decode(
                            "HTWh7Ukn2cYZD73UWSve1ykkqtNcJeLKGDa3\n",
                            "dlDYsj9OvaM=\n"
                        ),
                        trackInfo
                    )
                }
                setClass(
                    activity,
                    VipOrAdUnLockPageActivity::class.java
                )
            }
            activity.startActivityForResult(intent, 1041)
        }

        /**
         * Like startWithSource, but carries the video and puts the fixed value 8 where
         * startWithSource puts its sourceType argument.
         */
        fun startWithVideo(
            activity: FragmentActivity,
            video: VideoDetailResponse,
            trackInfo: VideoEffectTrackInfo?
        ) {
            val intent = Intent().apply {
                putExtra(
                    StringDecoder.decode("UXB/5nJmATVse3T5\n", "JRUSlh4HdVA=\n"),
                    video
                )
                putExtra(
                    StringDecoder.decode("Uniq/PHfu2pWc4zX6cyq\n", "OR3To5C8zwM=\n"),
                    8
                )
                trackInfo?.run {
                    putExtra(
                        StringDecoder.decode(
                            "WXalHeB8asZdTLkk8HBt121nriP1flHKXHWz\n",
                            "MhPcQpYVDqM=\n"
                        ),
                        trackInfo
                    )
                }
                setClass(
                    activity,
                    VipOrAdUnLockPageActivity::class.java
                )
            }
            activity.startActivityForResult(intent, 1041)
        }
    }

    /**
     * With isAdClosed true the center tip is only dismissed; otherwise it is shown and dismissed
     * again by the same coroutine.
     */
    fun setAdShowCenterTipView(isAdClosed: Boolean = false) {
        lifecycleScope.launch {
            // The tag is the class simple name plus a fixed suffix, so show and dismiss calls from
            // any callback refer to the same tip.
            val tipTag = "${this@VipOrAdUnLockPageActivity.javaClass.simpleName}${
                StringDecoder.decode(
                    "LyoPGJQGv9BrGQ==\n",
                    "AmlqduBjzYQ=\n"
                )
            }"
            if (isAdClosed) {
                AdTipManager.dismiss(tipTag)
            } else {
                val config = LoadingTipFactory.createOverlayParams(this@VipOrAdUnLockPageActivity)
                // The view is inflated from the current top activity, which can be a different
                // activity than this one while the ad is showing.
                val inflater = LayoutInflater.from(ActivityUtils.getTopActivity())
                val tipView = LoadingTipFactory.createLoadingTipView(inflater,
                    StringDecoder.decode("bhORLPpBvR4hQrtgglvDZxkv10L3NeAvg0+efYJa52cMFNhdyg==\n",
                        "iacxymfRWII=\n"))
                AdTipManager.showWithParams(tipTag, tipView, config)

                // The center tip is removed again after five seconds
                delay(5000)
                // The coroutine runs in lifecycleScope, so if the activity is destroyed during the
                // delay it is cancelled and this dismiss is not reached.
                AdTipManager.dismiss(tipTag)
            }
        }
    }

    /**
     * Uses a different tag suffix from the center tip, so each tip can be dismissed without
     * affecting the other.
     */
    fun setAdShowSideTipView(isAdClosed: Boolean = false) {
        lifecycleScope.launch {
            val tipTag = "${this@VipOrAdUnLockPageActivity.javaClass.simpleName}${
                StringDecoder.decode(
                    "ggGaoUznf04=\n",
                    "r1LzxSmzFj4=\n"
                )
            }"
            if (isAdClosed) {
                AdTipManager.dismiss(tipTag)
            } else {
                // Unlike the center tip, the side tip has no timed removal; only a later call with
                // true dismisses it.
                AdTipManager.showSide(
                    StringDecoder.decode(
                        "JKoACBRqgyd3xBdxeknLQH2sQkIpFs4iJo0j\n",
                        "wSCq7Z7xZq8=\n"
                    ), tipTag
                )
            }
        }
    }
}
