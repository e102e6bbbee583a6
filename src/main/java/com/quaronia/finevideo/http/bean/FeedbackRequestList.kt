package com.quaronia.finevideo.http.bean

import com.quaronia.finevideo.http.header.BaseRequestData

/**
 * 字典值列表（反馈类型）
 */
class FeedbackRequestList(val dictType: String = "feedback_type") : BaseRequestData()
