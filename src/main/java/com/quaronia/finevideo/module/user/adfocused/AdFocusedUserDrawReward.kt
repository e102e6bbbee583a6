package com.quaronia.finevideo.module.user.adfocused

import androidx.annotation.Keep
import unnamed.StringDecoder

/**
 * 精准用户抽奖奖励
 */
@Keep
data class AdFocusedUserDrawReward(

    /**
     * int 用户抽奖获得的奖励数量
     */
    val awardNum: Int,

    /**
     * int 是否已经翻倍
     */
    val havaDouble: Int,

    /**
     * int 剩余抽奖次数
     */
    val remainNum: Int,

    /**
     * int 用户获得VIP天数
     */
    val vipDay: Int
) {

    override fun toString(): String {
        return StringDecoder.decode("", "") + awardNum +
                StringDecoder.decode("", "") + havaDouble +
                StringDecoder.decode("", "") + remainNum +
                StringDecoder.decode("", "") + vipDay + ")"
    }

}
