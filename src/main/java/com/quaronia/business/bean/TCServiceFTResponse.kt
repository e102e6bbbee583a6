/*
 * Moshi reads the reply's Response object into Result; any key the reply omits leaves that field
 * null, so a reply may carry an image, a URL, an error or some mix.
 */
package com.quaronia.business.bean

import com.quaronia.business.net.bean.TCVisualError
import com.squareup.moshi.Json

/**
 * 人像变换（ChangeAgePic / SwapGenderPic 等）接口的返回
 */
data class TCServiceFTResponse(@Json(name = "Response") val response: Result) {
    data class Result(
        @Json(name = "ResultImage") val resultImage: String? = null,
        @Json(name = "ResultUrl") val resultUrl: String? = null,
        @Json(name = "Error") val error: TCVisualError? = null,
        @Json(name = "RequestId") val requestId: String? = null
    )
}
