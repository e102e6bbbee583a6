package com.quaronia.finevideo.http.bean

import com.quaronia.finevideo.http.header.BaseRequestData

/**
 * 用户作品列表
 */
class UserVideoRequest(val currPage: Int, val videoUserId: String, val pageSize: Int) : BaseRequestData()
