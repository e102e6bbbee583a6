package com.quaronia.finevideo.http.bean

import com.quaronia.finevideo.http.header.BaseRequestData

/**
 * 收藏（type 1）或取消收藏（type 0）模板
 */
class CollectRequest(val collectId: String, val type: Int) : BaseRequestData()
