package com.quaronia.business.net.bean

import com.squareup.moshi.Json

/**
 * 腾讯云接口返回的错误信息（Response.Error）
 */
data class TCVisualError(
    @Json(name = "Code") val code: String = "",
    @Json(name = "Message") val message: String = ""
)
