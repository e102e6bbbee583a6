package com.quaronia.finevideo.http.bean

import com.quaronia.finevideo.http.header.BaseRequestData

/**
 * 模板详情；detailType 1 为模板
 */
class VideoDetailRequest(val id: String, val detailType: Int) : BaseRequestData()
