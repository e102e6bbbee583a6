package com.quaronia.business.bean

import com.google.gson.annotations.SerializedName

/**
 * 换脸参数：模板中的人脸 id 与要融合进去的人脸图片（base64）
 */
data class MergeInfo(
    @SerializedName("TemplateFaceID") val templateFaceId: String?,
    @SerializedName("Image") val image: String?
)
