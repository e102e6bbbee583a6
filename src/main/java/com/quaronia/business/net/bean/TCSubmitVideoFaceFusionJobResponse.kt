/*
 * Moshi reads the reply's Response object into Result; in a reply that carries only Error, jobId
 * and estimatedProcessTime stay null.
 */
package com.quaronia.business.net.bean

import com.squareup.moshi.Json

/**
 * 提交视频换脸任务的返回：任务 id 与预估处理时间（秒）
 */
data class TCSubmitVideoFaceFusionJobResponse(@Json(name = "Response") val response: Result) {
    data class Result(
        @Json(name = "JobId") val jobId: String? = null,
        @Json(name = "EstimatedProcessTime") val estimatedProcessTime: Int? = null,
        @Json(name = "Error") val error: TCVisualError? = null,
        @Json(name = "RequestId") val requestId: String? = null
    )
}
