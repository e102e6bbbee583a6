package com.quaronia.finevideo.http.bean

import com.quaronia.finevideo.http.header.BaseRequestData

/**
 * 作品制作完成通知
 */
class CompletedNotifyRequest(val workTemplateId: String, val notifyType: Int) : BaseRequestData()
