package com.quaronia.finevideo.http.bean

import com.quaronia.finevideo.http.header.BaseRequestData

/**
 * 完成任务中心的任务
 */
class FinishedTaskRequest(val taskId: String) : BaseRequestData()
