package com.quaronia.finevideo.module.babypredict

import android.app.Activity
import android.content.Intent
import com.blankj.utilcode.util.ToastUtils
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBActivity
import com.quaronia.finevideo.databinding.ActivityVipOrAdUnlockPageBinding
import com.quaronia.finevideo.ui.activity.VipActivity
import unnamed.AdError
import unnamed.AdListener3
import unnamed.AdRequest
import unnamed.AdWorker
import unnamed.NativeAdViewBuilder
import unnamed.StringDecoder

/**
 * 宝宝预测的解锁页：看完激励视频或开通 VIP 后以 RESULT_OK 返回，结果里带看广告 / 开通 VIP 的标记。
 */
class BabyPredictVipOrAdUnLockPageActivity :
    BaseVBActivity<ActivityVipOrAdUnlockPageBinding, BabyPredictVipOrAdUnLockPageVM>() {

    private var adWorker: AdWorker? = null
    private var adLoaded = false
    private var skipped = false

    override fun initView() {
        loadAd()
    }

    override fun initData() {
        binding.flBtnWatchAd.setOnClickListener {
            viewModel.trackUnlockEvent(StringDecoder.decode("", ""))
            if (adLoaded) adWorker?.showAd(this) else {
                ToastUtils.showShort(getString(R.string.loading_plz_wait))
                loadAd()
            }
        }
        binding.tvBtnBuyVip.setOnClickListener {
            viewModel.trackUnlockEvent(StringDecoder.decode("", ""))
            VipActivity.startWithSource(this, "", "", 1041, 11)
        }
        binding.ivBtnBack.setOnClickListener {
            viewModel.trackUnlockEvent(StringDecoder.decode("", ""))
            finish()
        }
    }

    private fun loadAd() {
        adWorker?.destroyAsync()
        adLoaded = false
        skipped = false
        adWorker = AdWorker(this, AdRequest(StringDecoder.decode("", "")), NativeAdViewBuilder(), object : AdListener3() {
            override fun onAdLoaded() {
                adLoaded = true
            }

            override fun onAdFailed(errorMessage: String?) {
                adLoaded = false
            }

            override fun onAdShown() {}

            override fun onRewardEarned() {
                viewModel.watchedAd = true
            }

            override fun onVideoCompleted() {
                viewModel.watchedAd = true
            }

            override fun onSkippedVideo() {
                skipped = true
            }

            override fun onAdClosed() {
                if (viewModel.watchedAd && !skipped) {
                    viewModel.unlockStep++
                    setResult(Activity.RESULT_OK, viewModel.buildResultIntent(watchedAd = true))
                    finish()
                } else {
                    ToastUtils.showShort(getString(R.string.ad_has_not_watch_finished_cannot_use))
                    loadAd()
                }
            }

            override fun onAdError(error: AdError?) {}

            override fun onShowFailed() {
                ToastUtils.showShort(getString(R.string.ad_load_failed_reloading_plz_wait))
                loadAd()
            }
        })
        adWorker?.load()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1041 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, viewModel.buildResultIntent(subscribedVip = true))
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        adWorker?.destroyAsync()
    }

    companion object {
        fun start(activity: Activity, isSelectGirl: Boolean) {
            activity.startActivityForResult(
                Intent(activity, BabyPredictVipOrAdUnLockPageActivity::class.java).putExtra(EXTRA_SELECT_GIRL, isSelectGirl),
                1041
            )
        }

        private const val EXTRA_SELECT_GIRL = "isSelectGirl"
    }
}
