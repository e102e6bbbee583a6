package com.quaronia.finevideo.http.bean

import com.quaronia.finevideo.http.header.BaseRequestData

/**
 * AI 特效分类下的效果列表
 */
class AIEffectClassifyInfoRequest(
    val actionType: Int = 0,
    val classifyType: String? = null,
    val pageSize: Int = 20
) : BaseRequestData()
