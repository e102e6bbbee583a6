package com.quaronia.finevideo.module.user.adfocused

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.blankj.utilcode.util.StringUtils
import com.quaronia.finevideo.R
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.AuthCodeRequestData
import com.quaronia.finevideo.http.bean.LoginRequest
import com.quaronia.finevideo.http.bean.LoginResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ActivityEventTracker
import unnamed.StatisticsHelper
import unnamed.StringDecoder
import unnamed.StringUtils2

class AdFocusedUserDrawRewardLoginVM : ViewModel() {

    var agreementChecked: Boolean = false
    var loginPopShown: Boolean = false

    companion object {
        const val STATE_PHONE_LOGIN = 2
        const val STATE_LOGGED_IN = 3
        const val STATE_WAITING_CODE = 4
        const val STATE_ONE_KEY_LOGIN = 5
        const val STATE_IDLE = 0
    }

    var countdown: Int = 0
    var tipText: String = StringDecoder.decode("", "")
    var subTipText: String = StringDecoder.decode("", "")
    var loginState: Int = -1

    val toastData = MutableLiveData<String>()
    val loginResult = MutableLiveData<LoginResponse>()
    val codeData = MutableLiveData<String>()
    val errorData = MutableLiveData<String>()
    val tipData = MutableLiveData<String>()

    fun shouldShowLoginPop(): Boolean {
        val config = StatisticsHelper.getCachedBusinessInfo()
        return config != null && config.vipLoginPop == 0
    }

    fun oneKeyLogin(activity: Activity) = viewModelScope.launch(Dispatchers.IO) {
        loginState = STATE_ONE_KEY_LOGIN
        JVerificationInterface.loginAuth(activity, 5000) { code, content, operator ->
            if (code == 6000 && StringUtils2.isNotEmpty(content)) {
                launchLogin(
                    LoginRequest(
                        loginType = 2,
                        jiguangToken = content
                    )
                )
            } else {
                toastData.postValue(StringUtils.getString(R.string.toast_login_faild))
                ActivityEventTracker.trackLoginFail(
                    StringDecoder.decode("", "") + code
                )
            }
        }
    }

    fun loginByPhone(
        phone: String,
        code: String
    ) = viewModelScope.launch(Dispatchers.IO) {
        loginState = STATE_PHONE_LOGIN
        launchLogin(
            LoginRequest(2, code, phone)
        )
    }

    private fun launchLogin(loginRequest: LoginRequest) = viewModelScope.launch(Dispatchers.IO) {
        RetrofitHelper.request(
            StringDecoder.decode("", ""),
            loginRequest,
            LoginCallback(this@AdFocusedUserDrawRewardLoginVM)
        ) {
            toastData.postValue(StringUtils.getString(R.string.toast_login_faild))
            ActivityEventTracker.trackLoginFail(
                StringDecoder.decode("", "") + it.message.orEmpty()
            )
        }
    }

    fun getCode(phone: String) = viewModelScope.launch(Dispatchers.IO) {
        RetrofitHelper.request(
            StringDecoder.decode("", ""),
            AuthCodeRequestData(phone),
            GetCodeCallback()
        ) {
            tipData.postValue(it?.message.orEmpty())
            ActivityEventTracker.trackLoginFail(
                StringDecoder.decode("", "") + it?.message.orEmpty()
            )
        }
    }


}
