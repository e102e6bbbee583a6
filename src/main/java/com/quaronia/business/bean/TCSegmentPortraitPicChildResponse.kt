/*
 * Moshi fills this from a portrait segmentation reply's Response object; each field is nullable
 * and stays null when absent.
 */
package com.quaronia.business.bean

import com.quaronia.business.net.bean.TCVisualError
import com.squareup.moshi.Json

data class TCSegmentPortraitPicChildResponse(
    @Json(name = "ResultImage") val resultImage: String? = null,
    @Json(name = "ResultMask") val resultMask: String? = null,
    @Json(name = "Error") val error: TCVisualError? = null,
    @Json(name = "RequestId") val requestId: String? = null
)
