/*
 * Plain state with no logic: the screen writes the incoming list, the page index and the picked
 * item, then reads them back, and trackInfo is built once, at construction, with templateCategory
 * in both category slots.
 */
package com.quaronia.finevideo.vm

import androidx.lifecycle.ViewModel
import com.quaronia.finevideo.http.bean.AIEffectClassifyInfoItem
import com.quaronia.finevideo.module.aieffect.common.AIEffectTrackInfo
import unnamed.StringDecoder

/**
 * AI 特效详情翻页的状态：传入的特效列表、当前页与埋点信息
 */
class AIEffectPreviewDetailVM : ViewModel() {
    var classifyList: ArrayList<AIEffectClassifyInfoItem>? = null
    var effectItems = ArrayList<AIEffectClassifyInfoItem>()
    var selectedIndex = 0
    var selectedItem: AIEffectClassifyInfoItem? = null
    val templateCategory: String = StringDecoder.decode("", "")
    var trackInfo = AIEffectTrackInfo(0, templateCategory, templateCategory, "")
}
