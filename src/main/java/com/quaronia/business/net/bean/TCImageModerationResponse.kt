/*
 * Moshi reads the reply's Response object into Result; suggestion, label and score are all
 * nullable, so score must be null-checked before any comparison.
 */
package com.quaronia.business.net.bean

import com.squareup.moshi.Json

/**
 * 图片审核的返回：Pass / Review / Block 与命中的标签
 */
data class TCImageModerationResponse(@Json(name = "Response") val response: Result) {
    data class Result(
        @Json(name = "Suggestion") val suggestion: String? = null,
        @Json(name = "Label") val label: String? = null,
        @Json(name = "Score") val score: Int? = null,
        @Json(name = "Error") val error: TCVisualError? = null,
        @Json(name = "RequestId") val requestId: String? = null
    )
}
