package com.quaronia.finevideo.module.user.vip.bean

import androidx.annotation.Keep
import unnamed.StringDecoder

@Keep
data class OwnedCouponsBean(
    val couponseListDtos: List<CouponseDtos>?,
    val hasCoupon: Int
){
    override fun toString(): String =
        StringDecoder.decode(
            "",
            ""
        ) + couponseListDtos +
                StringDecoder.decode("", "") + hasCoupon + ")"
}
