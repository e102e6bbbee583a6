package com.quaronia.finevideo.http.bean

import com.quaronia.finevideo.http.header.BaseRequestData

/**
 * 表情分类列表；diyCategoryId 为页面进入时选中的分类（可为空串）
 */
class DiySortRequest(val diyCategoryId: String) : BaseRequestData()
