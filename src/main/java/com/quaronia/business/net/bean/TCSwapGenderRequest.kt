package com.quaronia.business.net.bean

import com.google.gson.annotations.SerializedName

/**
 * SwapGenderPic 接口提交的参数
 */
data class TCSwapGenderRequest(
    @SerializedName("GenderInfos") val genderInfos: List<GenderInfo>,
    @SerializedName("Image") val image: String,
    @SerializedName("RspImgType") val rspImgType: String = "base64"
)
