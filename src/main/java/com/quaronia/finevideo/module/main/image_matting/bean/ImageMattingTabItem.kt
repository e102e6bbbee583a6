package com.quaronia.finevideo.module.main.image_matting.bean

import androidx.annotation.Keep
import unnamed.StringDecoder

@Keep
data class ImageMattingTabItem(
    val actionType: Int,
    val channels: String,
    val id: String,
    val lockType: Int,
    val name: String,
    val needAd: Int,
    val type: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageMattingTabItem) return false

        if (actionType != other.actionType) return false
        if (channels != other.channels) return false
        if (id != other.id) return false
        if (lockType != other.lockType) return false
        if (name != other.name) return false
        if (needAd != other.needAd) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = actionType
        result = 31 * result + channels.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + lockType
        result = 31 * result + name.hashCode()
        result = 31 * result + needAd
        result = 31 * result + type
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode("", "") + actionType +
                StringDecoder.decode("", "") + channels +
                StringDecoder.decode("", "") + id +
                StringDecoder.decode("", "") + lockType +
                StringDecoder.decode("", "") + name +
                StringDecoder.decode("", "") + needAd +
                StringDecoder.decode("", "") + type + ")"
    }
}
