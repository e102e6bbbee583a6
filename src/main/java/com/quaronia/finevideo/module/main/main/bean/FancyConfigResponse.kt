package com.quaronia.finevideo.module.main.main.bean

import androidx.annotation.Keep

/**
 * Timing of the ad pop-ups: first show, gap, cold-start and new-user pop-up times, and the image
 * page's interstitial gap count.
 */
@Keep
data class FancyConfigResponse(
    val firstTime: Int,
    val gapTime: Int,
    val coldStartPopAdTimeConfig: Int,
    val imagePageGapNumber: Int,
    val newUserAutoPopWindowTimeConfig: Int?
)
