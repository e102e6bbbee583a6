package com.quaronia.finevideo.http.bean

import com.quaronia.finevideo.http.header.BaseRequestData

/**
 * 提交用户反馈
 */
class FeedbackRequest(
    val feedbackType: String?,
    val content: String,
    val imgUrls: Array<String>,
    val contact: String
) : BaseRequestData()
