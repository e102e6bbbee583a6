package com.quaronia.finevideo.module.user.adfocused

import com.quaronia.finevideo.http.bean.LoginResponse
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import unnamed.ActivityEventTracker
import unnamed.EventMessage
import unnamed.HttpCallback
import unnamed.EventBus
import unnamed.PreferenceHelper
import unnamed.StringDecoder
import unnamed.StringUtils2
import unnamed.UserVipManager

class LoginCallback(private val vm: AdFocusedUserDrawRewardLoginVM) : HttpCallback<HttpResult<LoginResponse>>() {

    override fun onSuccess(result: HttpResult<LoginResponse>) {
        if (result.getCode() == 0 && result.getData() != null) {
            UserVipManager.saveLoginInfo(result.getData(), true, true)
            val isFirst = PreferenceHelper.getBoolean(StringDecoder.decode("", ""), true)
            PreferenceHelper.putInt(StringDecoder.decode("", ""), vm.loginState)
            EventBus.getInstance().post(
                EventMessage(10002)
            )
            vm.loginResult.postValue(result.getData()!!)
            ActivityEventTracker.trackLoginSuccess(vm.loginState, isFirst)
        } else if (StringUtils2.isNotEmpty(result.getMessage())) {
            vm.toastData.postValue(result.getMessage())
            ActivityEventTracker.trackLoginFail(
                StringDecoder.decode("", "") + result.getMessage()
            )
        }
    }

}
