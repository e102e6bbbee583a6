package com.quaronia.finevideo.http.bean

import com.quaronia.finevideo.http.header.BaseRequestData

/**
 * 点播视频播放凭证；playType 1 为模板预览，2 为全屏播放
 */
class PlayRequest(val vid: String, val postId: String?, val playType: Int) : BaseRequestData()
