package com.quaronia.finevideo.module.main.template.bean

import androidx.annotation.Keep
import com.quaronia.finevideo.http.header.BaseRequestData

/**
 * 获取模版tab request
 */
@Keep
class TemplateTabRequest(private val filterStatu: Int=1) : BaseRequestData()
