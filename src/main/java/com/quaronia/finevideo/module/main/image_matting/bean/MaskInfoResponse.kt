package com.quaronia.finevideo.module.main.image_matting.bean

import androidx.annotation.Keep
import unnamed.StringDecoder

@Keep
data class MaskInfoResponse(val prompt: String?, val type: Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MaskInfoResponse) return false

        if (prompt != other.prompt) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = prompt.hashCode()
        result = 31 * result + type
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode("", "") + prompt +
                StringDecoder.decode("", "") + type + ")"
    }
}
