package com.quaronia.finevideo.module.user

import androidx.annotation.Keep
import unnamed.StringDecoder

/**
 * 新用户状态
 */
@Keep
data class NewUserStatusBean(val userStatus: Int) {

    override fun toString(): String {
        return StringDecoder.decode("", "") + userStatus + ")"
    }


}
