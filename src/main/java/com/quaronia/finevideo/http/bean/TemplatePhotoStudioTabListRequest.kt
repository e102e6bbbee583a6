package com.quaronia.finevideo.http.bean

import com.quaronia.finevideo.http.header.BaseRequestData

/**
 * 写真馆标签列表
 */
class TemplatePhotoStudioTabListRequest(val studioTab: Int = 1) : BaseRequestData()
