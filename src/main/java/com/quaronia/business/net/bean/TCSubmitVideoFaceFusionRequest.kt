package com.quaronia.business.net.bean

import com.google.gson.annotations.SerializedName
import com.quaronia.business.bean.MergeInfo

/**
 * SubmitVideoFaceFusionJob（视频换脸）接口提交的参数
 */
data class TCSubmitVideoFaceFusionRequest(
    @SerializedName("LogoParam") val logoParam: LogoParam?,
    @SerializedName("MergeInfos") val mergeInfos: List<MergeInfo>,
    @SerializedName("ModelId") val modelId: String,
    @SerializedName("ProjectId") val projectId: String
)
