package com.quaronia.finevideo.http.bean

import com.quaronia.finevideo.http.header.BaseRequestData

/**
 * 按 key 取配置值
 */
class GetConfigRequest(val key: String) : BaseRequestData()
