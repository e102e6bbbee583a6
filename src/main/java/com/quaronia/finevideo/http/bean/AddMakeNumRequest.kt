package com.quaronia.finevideo.http.bean

import com.quaronia.finevideo.http.header.BaseRequestData

/**
 * 模板制作次数加一；useFreeUse 时同时扣减一次免费次数
 */
class AddMakeNumRequest(val makeTemplateId: String, val useFreeUse: Boolean = false) : BaseRequestData()
