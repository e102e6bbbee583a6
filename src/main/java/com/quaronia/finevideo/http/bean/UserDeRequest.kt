package com.quaronia.finevideo.http.bean

import com.quaronia.finevideo.http.header.BaseRequestData

/**
 * 用户详情
 */
class UserDeRequest(val userId: String?) : BaseRequestData()
