/*
 * Moshi maps the reply's Response object into Result; fusedImage and error are both nullable, and
 * each missing key leaves null.
 */
package com.quaronia.business.bean

import com.quaronia.business.net.bean.TCVisualError
import com.squareup.moshi.Json

/**
 * 图片换脸（FuseFace）接口的返回
 */
data class TCServiceFuseFaceResponse(@Json(name = "Response") val response: Result) {
    data class Result(
        @Json(name = "FusedImage") val fusedImage: String? = null,
        @Json(name = "Error") val error: TCVisualError? = null,
        @Json(name = "RequestId") val requestId: String? = null
    )
}
