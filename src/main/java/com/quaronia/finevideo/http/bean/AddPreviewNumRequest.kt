package com.quaronia.finevideo.http.bean

import com.quaronia.finevideo.http.header.BaseRequestData

/**
 * 模板预览次数加一
 */
class AddPreviewNumRequest(val previewId: String) : BaseRequestData()
