package com.quaronia.finevideo.module.adhelper

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import com.quaronia.finevideo.R
import com.quaronia.finevideo.common.ad.AdState
import unnamed.AdListener3
import unnamed.AdRequest
import unnamed.AdWorker

/**
 * One reward-video placement of a screen: loads the ad, shows it when it is ready (else tells the caller why not
 * and reloads a failed one), keeps a tip over the screen while the video plays, and reports on close whether the
 * video was watched to the end.
 */
class NiceAdHelper(private val activity: Activity, private val scene: String) {
    private var worker: AdWorker? = null
    private var state = AdState.PREPARING
    private var skipped = false
    private var videoFinished = false
    private var resultCallback: ((Boolean) -> Unit)? = null
    private var loadFailedCallback: (() -> Unit)? = null
    private var centerTip: TextView? = null

    fun setResultCallback(callback: (Boolean) -> Unit) {
        resultCallback = callback
    }

    fun setLoadFailedCallback(callback: () -> Unit) {
        loadFailedCallback = callback
    }

    fun initAd() {
        worker?.destroyAsync()
        videoFinished = false
        skipped = false
        state = AdState.PREPARING
        worker = AdWorker(activity, AdRequest(scene), null, object : AdListener3() {
            override fun onAdLoaded() {
                state = AdState.LOADED
            }

            override fun onAdFailed(message: String?) {
                state = AdState.LOAD_FAILED
                loadFailedCallback?.invoke()
            }

            override fun onAdShown() {
                state = AdState.SHOWED
                showCenterTip()
            }

            override fun onShowFailed() {
                state = AdState.SHOW_FAILED
            }

            override fun onSkippedVideo() {
                skipped = true
            }

            override fun onVideoCompleted() {
                videoFinished = true
                state = AdState.VIDEO_FINISHED
            }

            override fun onRewardEarned() = onVideoCompleted()

            override fun onAdClosed() {
                state = AdState.CLOSED
                clearCenterTip()
                resultCallback?.invoke(videoFinished && !skipped)
            }
        })
        state = AdState.LOADING
        worker?.load()
    }

    /**
     * Shows the loaded ad. Otherwise onNotReady hears true while the ad still loads, false when it failed (it is
     * then reloaded); when it answers false, a plain wait notice is shown.
     */
    fun showIfReady(onNotReady: (Boolean) -> Boolean) {
        worker?.reportLoader()
        val state = state
        when {
            state == AdState.LOADED -> worker?.showAd(activity)
            state == AdState.LOAD_FAILED || state == AdState.SHOW_FAILED || worker?.isDestroyed() != false -> {
                if (!onNotReady(false)) Toast.makeText(activity, R.string.ad_load_failed_reloading_plz_wait, Toast.LENGTH_SHORT).show()
                initAd()
            }
            else -> if (!onNotReady(true)) Toast.makeText(activity, R.string.loading_plz_wait, Toast.LENGTH_SHORT).show()
        }
    }

    private fun showCenterTip() {
        if (centerTip != null) return
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        centerTip = TextView(activity).apply { setText(R.string.ad_watch_to_end_tip) }
            .also { content.addView(it, FrameLayout.LayoutParams(-2, -2, Gravity.CENTER)) }
    }

    fun clearCenterTip() {
        centerTip?.let { (it.parent as? ViewGroup)?.removeView(it) }
        centerTip = null
    }

    /** Back to no tip and no watched video, as before the ad was shown. */
    fun resetTipState() {
        clearCenterTip()
        videoFinished = false
        skipped = false
    }
}
