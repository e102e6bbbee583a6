package com.quaronia.business.net.bean

import com.google.gson.annotations.SerializedName
import com.quaronia.business.bean.MergeInfo

/**
 * FuseFace（图片换脸）接口提交的参数；logoAdd 为 1 时带 logoParam 水印
 */
data class TCFuseFaceRequest(
    @SerializedName("LogoAdd") val logoAdd: Int,
    @SerializedName("LogoParam") val logoParam: LogoParam?,
    @SerializedName("MergeInfos") val mergeInfos: List<MergeInfo>,
    @SerializedName("ModelId") val modelId: String,
    @SerializedName("ProjectId") val projectId: String,
    @SerializedName("RspImgType") val rspImgType: String = "base64"
)
