package com.quaronia.finevideo.http.bean

import com.quaronia.finevideo.http.header.BaseRequestData

/**
 * 作品下载地址
 */
class VideoDownLoadRequest(val downloadId: String?, val withWaterMark: Boolean, val hd: Boolean) : BaseRequestData()
