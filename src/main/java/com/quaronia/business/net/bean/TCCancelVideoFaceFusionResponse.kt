/*
 * Only Error and RequestId of the reply's Response object are read; a reply without Error leaves
 * it null.
 */
package com.quaronia.business.net.bean

import com.squareup.moshi.Json

/**
 * 取消视频换脸任务的返回
 */
data class TCCancelVideoFaceFusionResponse(@Json(name = "Response") val response: Result) {
    data class Result(
        @Json(name = "Error") val error: TCVisualError? = null,
        @Json(name = "RequestId") val requestId: String? = null
    )
}
