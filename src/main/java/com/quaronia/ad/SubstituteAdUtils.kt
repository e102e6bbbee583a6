package com.quaronia.ad

import android.app.Activity
import unnamed.AdListener3
import unnamed.AdRequest
import unnamed.AdWorker
import unnamed.UserVipManager

/**
 * The ad of the review-mode screens: prepare loads it as the screen opens, and the first back press
 * after it loaded shows it instead of leaving. Users who see no ads (VIP) are never held back.
 */
object SubstituteAdUtils {

    private const val BACK_AD_POSITION = "substitute_back"

    private var backAd: AdWorker? = null
    private var backAdLoaded = false

    fun isBackInterceptEnabled(): Boolean = UserVipManager.canShowAd()

    fun prepare(activity: Activity) {
        // The previous worker is destroyed and the flag reset first, so only one ad is held and a
        // stale loaded flag cannot let a new screen show an old ad.
        backAd?.destroy()
        backAd = null
        backAdLoaded = false
        if (!isBackInterceptEnabled()) return
        backAd = AdWorker(activity.applicationContext, AdRequest(BACK_AD_POSITION), null, object : AdListener3() {
            override fun onAdLoaded() {
                backAdLoaded = true
            }
        }).apply { load() }
    }

    /** Shows the loaded ad; true when it did, so the back press goes no further. */
    fun interceptBackPressed(activity: Activity): Boolean {
        val worker = backAd
        // Until onAdLoaded fires, the back press is not held and the user leaves as usual.
        if (worker == null || !backAdLoaded) return false
        // Cleared before showing, so each prepare shows the ad at most once and the next back
        // press leaves.
        backAd = null
        backAdLoaded = false
        worker.showAd(activity)
        return true
    }
}
