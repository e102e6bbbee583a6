package com.quaronia.business.net.bean

import com.google.gson.annotations.SerializedName

/**
 * 性别转换参数：0 男变女，1 女变男
 */
data class GenderInfo(
    @SerializedName("Gender") val gender: Int,
    @SerializedName("FaceRect") val faceRect: FaceRect? = null
)
