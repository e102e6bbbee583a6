/*
 * Builds a template list request from a page index and size, with channel and flags defaulted in
 * the primary constructor and extra filters as mutable properties. The secondary constructor
 * always asks for page 1 with 20 items, then sets classify and materialType.
 */
package com.quaronia.finevideo.http.bean

import com.quaronia.finevideo.http.header.BaseRequestData

/**
 * 模板列表请求：分页、分类（channelId / classify），isRequestConfig 时同时下发列表配置
 */
class VideoListRequest(
    val pageIndex: Int,
    val pageSize: Int,
    val channelId: String? = null,
    val isRequestConfig: Boolean = true,
    val sourceType: Int = 0,
    val enable: Boolean = true
) : BaseRequestData() {
    var classify: String? = null
    var shuffleStatus: Int = 0
    var showList: Boolean = true
    var isFirstLaunchApp: Int = 0
    /**
     * Nullable, so an unset value stays null, apart from 0.
     */
    var materialType: Int? = null

    /** 分类下的写真素材列表 */
    constructor(classify: String?, materialType: Int) : this(1, 20) {
        this.classify = classify
        this.materialType = materialType
    }
}
