package com.quaronia.finevideo.module.user.vip.bean

import androidx.annotation.Keep
import unnamed.StringDecoder

@Keep
data class VIPCouponBean(
    val awardStatus: Int,
    val couponMoney: Double?,
    val effectTime: Int?,
    val useCondition: String?
){
    override fun toString(): String =
        StringDecoder.decode("", "") + awardStatus +
                StringDecoder.decode("", "") + couponMoney +
                StringDecoder.decode("", "") + effectTime +
                StringDecoder.decode("", "") + useCondition + ")"
}
