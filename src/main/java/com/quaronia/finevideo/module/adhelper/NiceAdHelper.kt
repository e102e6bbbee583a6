package com.quaronia.finevideo.module.adhelper

import android.app.Activity
import unnamed.AdListener3
import unnamed.AdRequest
import unnamed.AdTipManager
import unnamed.AdWorker
import unnamed.NativeAdViewBuilder

/**
 * A reward ad for one scene of a screen: loads it, shows it when ready, and tells the screen
 * whether the reward was earned once the ad closes.
 */
class NiceAdHelper(private val activity: Activity, private val scene: String) {
    private var worker: AdWorker? = null
    private var loaded = false
    private var rewarded = false
    private var resultCallback: ((Boolean) -> Unit)? = null
    private var loadFailedCallback: (() -> Unit)? = null
    private val tipTag = javaClass.simpleName + scene

    fun setResultCallback(callback: (Boolean) -> Unit) {
        resultCallback = callback
    }

    fun setLoadFailedCallback(callback: () -> Unit) {
        loadFailedCallback = callback
    }

    /** Loads the scene's reward ad; a loaded ad waits for showIfReady. */
    fun initAd() {
        worker?.destroyAsync()
        loaded = false
        rewarded = false
        worker = AdWorker(activity, AdRequest(scene), NativeAdViewBuilder(), object : AdListener3() {
            override fun onAdLoaded() {
                loaded = true
            }

            override fun onAdFailed(message: String?) {
                loadFailedCallback?.invoke()
            }

            override fun onAdRewarded() {
                rewarded = true
            }

            override fun onAdClosed() {
                clearCenterTip()
                resultCallback?.invoke(rewarded)
            }
        }).also { it.load() }
    }

    /** Shows the ad when it has loaded; the callback hears whether it was, and an unhandled miss reloads. */
    fun showIfReady(callback: (Boolean) -> Boolean) {
        val current = worker
        val ready = loaded && current != null
        if (ready) current!!.showAd(activity)
        if (!callback(ready) && !ready) initAd()
    }

    fun clearCenterTip() {
        AdTipManager.dismiss(tipTag)
    }

    fun resetTipState() {
        loaded = false
        clearCenterTip()
    }
}
