package com.quaronia.finevideo.module.main.image_matting.bean

import androidx.annotation.Keep
import unnamed.StringDecoder

@Keep
data class SingTabGuidePosition(val left: Int, val top: Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SingTabGuidePosition) return false

        if (left != other.left) return false
        if (top != other.top) return false

        return true
    }

    override fun hashCode(): Int {
        var result = left
        result = 31 * result + top
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode("", "") + left +
                StringDecoder.decode("", "") + top + ")"
    }
}
