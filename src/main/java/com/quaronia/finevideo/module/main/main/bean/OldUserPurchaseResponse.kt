package com.quaronia.finevideo.module.main.main.bean

import androidx.annotation.Keep
import unnamed.StringDecoder

@Keep
data class OldUserPurchaseResponse(
    val abValue: Int,
    val commdityId: String,
    val entranceDoc: String,
    val makeNum: Int,
    val unitPrice: Double,
    val userStatus: Int,
) {
    override fun toString(): String {
        return StringDecoder.decode("", "") + abValue +
                StringDecoder.decode("", "") + commdityId +
                StringDecoder.decode("", "") + entranceDoc +
                StringDecoder.decode("", "") + makeNum +
                StringDecoder.decode("", "") + unitPrice +
                StringDecoder.decode("", "") + userStatus +
                ")"
    }
}
