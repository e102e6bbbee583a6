package com.quaronia.finevideo.module.main.main.bean

import androidx.annotation.Keep
import unnamed.StringDecoder

@Keep
data class TemplateListTabItem(
    val actionType: Int = 0,
    val classifyId: String = "",
    val tabId: Int = 0,
    val lockType: Int = 0
) {
    override fun toString(): String {
        return StringDecoder.decode("", "") + actionType +
                StringDecoder.decode("", "") + classifyId +
                StringDecoder.decode("", "") + tabId +
                StringDecoder.decode("", "") + lockType +
                ")"
    }
}
