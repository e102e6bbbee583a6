package com.quaronia.business.net.bean

import com.google.gson.annotations.SerializedName

/**
 * ChangeAgePic 接口提交的参数
 */
data class TCChangeAgePicRequest(
    @SerializedName("AgeInfos") val ageInfos: List<AgeInfo>,
    @SerializedName("Image") val image: String,
    @SerializedName("RspImgType") val rspImgType: String = "base64"
)
