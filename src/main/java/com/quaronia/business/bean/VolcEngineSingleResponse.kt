package com.quaronia.business.bean

/**
 * 火山引擎视觉接口返回的 data 部分：一张结果图（base64），图生视频时为结果视频的地址
 */
data class VolcEngineSingleResponse(
    val image: String = "",
    val video: String = ""
)
