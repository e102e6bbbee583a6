package com.quaronia.finevideo.module.newuser.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class NewUserCashActivityConfig(
    val indexCashStatus:Int,
    val materialCashStatus:Int,
    val taskCash:Double,
    val taskTargetNum:Int,
    /**
     * 用户现金
     */
    val userCashMoney:Double,
    /**
     * 用户完成任务数量
     */
    val userCompleteTaskNum:Int,
    val userStatus:Int,
    val userDesktopUnloadToolCashStatus:Int,
    val userLevitatedSphereCashStatus:Int
) : Serializable
