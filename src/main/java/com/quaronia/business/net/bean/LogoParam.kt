package com.quaronia.business.net.bean

import com.google.gson.annotations.SerializedName

/**
 * 水印参数：位置与水印图片（base64）
 */
data class LogoParam(
    @SerializedName("LogoRect") val logoRect: LogoRect,
    @SerializedName("LogoImage") val logoImage: String
)
