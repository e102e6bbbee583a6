package com.quaronia.finevideo.module.user.adfocused

import androidx.annotation.Keep
import java.io.Serializable
import unnamed.StringDecoder

/**
 * 精准用户信息
 */
@Keep
data class AdFocusedUserBusinessInfo(
    /**
     * int 留存弹窗
     */
    val detainmentPop: Int,

    /**
     * 	int 留存弹窗内次数
     */
    val detainmentPopNum: Int,

    /**
     * int 抽奖次数
     */
    val drawNum: Int,

    /**
     * int 免费使用素材数量
     */
    val freeUseMaterial: Int,

    /**
     * 	int 抽奖总次数
     */
    val totalDrawNum: Int,

    /**
     * int VIP 登录弹窗
     */
    val vipLoginPop: Int,

    /**
     * boolean 是否精准用户
     * true = 是
     * false = 否
     */
    val adFocusedUser: Boolean = false
) : Serializable {

    override fun toString(): String {
        return StringDecoder.decode("", "") + detainmentPop +
                StringDecoder.decode("", "") + detainmentPopNum +
                StringDecoder.decode("", "") + drawNum +
                StringDecoder.decode("", "") + freeUseMaterial +
                StringDecoder.decode("", "") + totalDrawNum +
                StringDecoder.decode("", "") + vipLoginPop +
                StringDecoder.decode("", "") + adFocusedUser + ")"
    }

}
