package com.quaronia.business.net.bean

import com.google.gson.annotations.SerializedName

/**
 * 换龄参数：目标年龄，及要变换的人脸框（为空时变换最大的人脸）
 */
data class AgeInfo(
    @SerializedName("Age") val age: Int,
    @SerializedName("FaceRect") val faceRect: FaceRect? = null
)
