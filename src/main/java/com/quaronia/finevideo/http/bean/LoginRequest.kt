package com.quaronia.finevideo.http.bean

import com.quaronia.finevideo.http.header.BaseRequestData

/**
 * 登录请求：loginType 0 为设备（游客）登录，2 为手机号登录（验证码或一键登录 token）；
 * 第三方平台登录时 type 为平台，带平台的 token、openId 与用户资料
 */
class LoginRequest(
    val loginType: Int = 0,
    val code: String? = null,
    val phone: String? = null,
    val jiguangToken: String? = null,
    val type: Int? = null,
    val token: String? = null,
    val openId: String? = null,
    val avatar: String? = null,
    val unionId: String? = null,
    val uid: String? = null,
    val sex: String? = null,
    val name: String? = null,
    val language: String? = null,
    val city: String? = null,
    val province: String? = null,
    val country: String? = null
) : BaseRequestData()
