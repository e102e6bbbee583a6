package com.quaronia.business.net.bean

import com.google.gson.annotations.SerializedName

/**
 * 水印在结果图中的位置
 */
data class LogoRect(
    @SerializedName("X") val x: Int,
    @SerializedName("Y") val y: Int,
    @SerializedName("Width") val width: Int,
    @SerializedName("Height") val height: Int
)
