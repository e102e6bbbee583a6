package com.quaronia.finevideo.http.bean

import com.quaronia.finevideo.http.header.BaseRequestData

/**
 * 获取手机验证码
 */
class AuthCodeRequestData(val phone: String) : BaseRequestData()
