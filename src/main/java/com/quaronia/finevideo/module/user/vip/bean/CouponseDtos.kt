package com.quaronia.finevideo.module.user.vip.bean

import androidx.annotation.Keep
import unnamed.StringDecoder

@Keep
data class CouponseDtos(
    val id: String,
    val couponMoney: Int,
    val couponName: String?,
    val description: String?,
    val effectTime: String?,
    val useCondition: String?,
    val useStatus: Int,
    val useLimitMoney: Double
){
    override fun toString(): String =
        StringDecoder.decode("", "") + id +
                StringDecoder.decode("", "") + couponMoney +
                StringDecoder.decode("", "") + couponName +
                StringDecoder.decode("", "") + description +
                StringDecoder.decode("", "") + effectTime +
                StringDecoder.decode("", "") + useCondition +
                StringDecoder.decode("", "") + useStatus +
                StringDecoder.decode("", "") + useLimitMoney + ")"
}
