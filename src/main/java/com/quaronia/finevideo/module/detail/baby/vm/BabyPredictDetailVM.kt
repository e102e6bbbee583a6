package com.quaronia.finevideo.module.detail.baby.vm

import androidx.lifecycle.ViewModel
import unnamed.ActivityEventTracker
import unnamed.StringDecoder

class BabyPredictDetailVM : ViewModel() {
    /**
     * 当前位置
     */
    var position = 0

    /**
     * 当前展示的内容
     */
    var content: String = StringDecoder.decode("", "")
    fun reportEvent(eventId: String, param: String = "") {
        val trackInfo = ActivityEventTracker.getCurrentTrackInfo() ?: return
        ActivityEventTracker.trackMaterialEvent(eventId, trackInfo, param)
    }
}
