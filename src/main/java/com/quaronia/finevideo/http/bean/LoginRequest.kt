package com.quaronia.finevideo.http.bean

import com.quaronia.finevideo.http.header.BaseRequestData

/**
 * 登录请求：loginType 0 为设备（游客）登录，2 为手机号登录（验证码或一键登录 token）
 */
class LoginRequest(
    val loginType: Int,
    val code: String? = null,
    val phone: String? = null,
    val jiguangToken: String? = null
) : BaseRequestData()
