package com.quaronia.finevideo.module.user.bean

import androidx.annotation.Keep
import unnamed.StringDecoder

@Keep
data class UnLockByWatchAdDirectlyResponse(
    val userFreeMaterialNum: Int
){
    override fun toString(): String =
        StringDecoder.decode(
            "",
            ""
        ) + userFreeMaterialNum + ")"
}
