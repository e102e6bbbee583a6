package com.quaronia.finevideo.http.bean

import com.quaronia.finevideo.http.header.BaseRequestData

/**
 * 保存模板到合辑
 */
class SaveGroupRequest(val groupTemplateId: String) : BaseRequestData()
