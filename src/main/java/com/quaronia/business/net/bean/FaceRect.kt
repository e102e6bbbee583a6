package com.quaronia.business.net.bean

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

/**
 * 人脸框位置
 */
data class FaceRect(
    @SerializedName("X") @Json(name = "X") val x: Int = 0,
    @SerializedName("Y") @Json(name = "Y") val y: Int = 0,
    @SerializedName("Width") @Json(name = "Width") val width: Int = 0,
    @SerializedName("Height") @Json(name = "Height") val height: Int = 0
)
