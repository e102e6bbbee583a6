package com.quaronia.finevideo.module.aieffect.hairstyle.bean

import androidx.annotation.Keep
import unnamed.StringDecoder

@Keep
data class AIEffectHairStyleExtraInfo(
    val templateId: String? = null,
    val classifyId: String? = null,
) {
    override fun toString(): String {
        return StringDecoder.decode("", "") +
            templateId +
            StringDecoder.decode("", "") +
            classifyId + ")"
    }
}
