/*
 * Moshi maps the reply's Response object into Result; status text, status code, output and error
 * are each nullable and read independently.
 */
package com.quaronia.business.net.bean

import com.squareup.moshi.Json

/**
 * 查询视频换脸任务的返回；jobStatusCode 7 为完成，5 为失败，其余为排队或处理中
 */
data class TCQueryVideoFaceFusionJobResponse(@Json(name = "Response") val response: Result) {
    data class Result(
        @Json(name = "JobStatus") val jobStatus: String? = null,
        @Json(name = "JobStatusCode") val jobStatusCode: Int? = null,
        @Json(name = "VideoFaceFusionOutput") val videoFaceFusionOutput: Output? = null,
        @Json(name = "Error") val error: TCVisualError? = null,
        @Json(name = "RequestId") val requestId: String? = null
    )

    /**
     * videoUrl has a non-null type with a default, while videoMd5 is nullable, so only the hash
     * can come back as null.
     */
    data class Output(
        @Json(name = "VideoURL") val videoUrl: String = "",
        @Json(name = "VideoMD5") val videoMd5: String? = null
    )
}
