package com.quaronia.finevideo.module.main.main.bean

import androidx.annotation.Keep

/**
 * The server's ad pacing settings: hot-start splash first time and gap, cold-start pop-up timing,
 * image-page ad gap, and the new-user pop-up timing (null when the server sends none).
 */
@Keep
data class FancyConfigResponse(
    val firstTime: Int,
    val gapTime: Int,
    val coldStartPopAdTimeConfig: Int,
    val imagePageGapNumber: Int,
    val newUserAutoPopWindowTimeConfig: Int?,
)
