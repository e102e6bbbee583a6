package com.quaronia.finevideo.module.newuser.bean

import androidx.annotation.Keep
import com.quaronia.finevideo.http.header.BaseRequestData

/** The body of a new-user cash claim: the reward type's code. */
@Keep
class NewUserCashRewardTypeRequest(val cashType: Int) : BaseRequestData()
