/*
 * Each request goes through RetrofitHelper, and its outcome reaches the screen only through
 * LiveData posted from the callbacks. loginByPhone and loginByOneKey first set loginMode, then
 * share login, which saves the reply, posts event 10002 and records a success event. Every
 * failure, whether from the server's code or a thrown error, goes through fail, which records a
 * fail event and posts the message both to the caller's LiveData and to errorMessage. The page
 * source, click name, bind flag and hints are only stored here for the screens to read back.
 */
package com.quaronia.finevideo.vm

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.jiguang.verifysdk.api.JVerificationInterface
import com.blankj.utilcode.util.StringUtils
import com.quaronia.finevideo.R
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.AuthCodeRequestData
import com.quaronia.finevideo.http.bean.LoginRequest
import com.quaronia.finevideo.http.bean.LoginResponse
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import io.reactivex.functions.Consumer
import unnamed.ActivityEventTracker
import unnamed.EventBus
import unnamed.EventMessage
import unnamed.HttpCallback
import unnamed.UserVipManager
import unnamed.WebUrlBuilder

/**
 * Login and phone binding behind LoginActivity and BindPhoneActivity: asks the server for an SMS
 * code, logs in by phone and code or by the one-tap token, binds a phone to the signed-in account,
 * and saves a successful login through UserVipManager.
 */
class LoginVM : ViewModel() {

    private var pageSource = ""
    private var clickName = ""
    /**
     * Null until setBindMode is called; getTrackPage treats null like false and reports
     * phone_login.
     */
    var isBindMode: Boolean? = null
        private set
    var phoneHint = ""
        private set
    var codeHint = ""
        private set

    /** 2 for phone and code, 5 for the one-tap token, as the login events report it. */
    private var loginMode = 2

    /**
     * Read-only to screens through getErrorMessage; it gets the message of every failure,
     * alongside the more specific LiveData.
     */
    private val errorMessage = MutableLiveData<String>()
    private val loginResult = MutableLiveData<LoginResponse>()

    /**
     * Gets a value only when sending the code fails; a send the server accepts posts nothing.
     */
    val sendCodeResult = MutableLiveData<String>()
    val loginFailed = MutableLiveData<String>()
    val bindSuccess = MutableLiveData<String>()
    val loginSuccess = MutableLiveData<LoginResponse>()

    /** The user must tick the agreement box before a login request is sent. */
    fun isAgreementRequired(): Boolean = true

    fun setPageSource(source: String) {
        pageSource = source
    }

    fun getPageSource(): String = pageSource

    fun getTrackSource(): String = pageSource

    fun getTrackPage(): String = if (isBindMode == true) "bind_phone" else "phone_login"

    fun setClickName(name: String) {
        clickName = name
    }

    fun getClickName(): String = clickName

    fun setBindMode(bindMode: Boolean) {
        isBindMode = bindMode
    }

    fun setPhoneHint(hint: String) {
        phoneHint = hint
    }

    fun setCodeHint(hint: String) {
        codeHint = hint
    }

    fun getErrorMessage(): LiveData<String> = errorMessage

    fun getLoginResult(): LiveData<LoginResponse> = loginResult

    fun sendVerifyCode(phone: String) = sendCode(phone)

    fun sendCode(phone: String) {
        RetrofitHelper.instance.post(WebUrlBuilder.authCode, AuthCodeRequestData(phone),
            object : HttpCallback<HttpResult<Any>>() {
                override fun onSuccess(t: HttpResult<Any>) {
                    // A non-zero code is handled as a failed send, and the server's message is
                    // shown as is.
                    if (t.getCode() != 0) {
                        sendCodeResult.postValue(t.getMessage().orEmpty())
                        errorMessage.postValue(t.getMessage().orEmpty())
                    }
                }
            }, failure(sendCodeResult))
    }

    fun loginByPhone(phone: String, code: String) {
        // Set before the request so trackLoginSuccess reports the mode that was used.
        loginMode = 2
        login(LoginRequest(2, code, phone))
    }

    fun loginByCode(phone: String, code: String) = loginByPhone(phone, code)

    fun loginByOneKey(activity: Activity) {
        loginMode = 5
        // A result of 6000 with a non-empty token goes on to the server; any other result fails,
        // with the SDK code as the tracked reason.
        JVerificationInterface.loginAuth(activity, 5000) { code, content, _ ->
            if (code == 6000 && !content.isNullOrEmpty()) {
                // The token request still uses loginType 2; the 5 in loginMode only feeds the
                // tracked events.
                login(LoginRequest(loginType = 2, jiguangToken = content))
            } else {
                fail(loginFailed, StringUtils.getString(R.string.toast_login_faild), "$code")
            }
        }
    }

    /** Binds the phone to the account signed in now; the reply is that account with the phone. */
    fun bindPhone(phone: String, code: String) {
        // Uses the same request shape as a phone login but posts to bindAccount; it records no
        // success event and fills neither loginResult nor loginSuccess.
        RetrofitHelper.instance.post(WebUrlBuilder.bindAccount, LoginRequest(2, code, phone),
            object : HttpCallback<HttpResult<LoginResponse>>() {
                override fun onSuccess(t: HttpResult<LoginResponse>) {
                    val data = t.getData()
                    if (t.getCode() == 0 && data != null) {
                        UserVipManager.saveLoginInfo(data)
                        EventBus.getInstance().post(EventMessage(10002))
                        bindSuccess.postValue(StringUtils.getString(R.string.toast_bind_success))
                    } else {
                        fail(loginFailed, t.getMessage().orEmpty(), t.getMessage().orEmpty())
                    }
                }
            }, failure(loginFailed))
    }

    private fun login(request: LoginRequest) {
        RetrofitHelper.instance.post(WebUrlBuilder.loginPath, request,
            object : HttpCallback<HttpResult<LoginResponse>>() {
                override fun onSuccess(t: HttpResult<LoginResponse>) {
                    val data = t.getData()
                    if (t.getCode() == 0 && data != null) {
                        // Read before saveLoginInfo, so it reflects the state before this login:
                        // true when no login response was held yet.
                        val firstSign = UserVipManager.getLoginResponse() == null
                        UserVipManager.saveLoginInfo(data, true, true)
                        EventBus.getInstance().post(EventMessage(10002))
                        ActivityEventTracker.trackLoginSuccess(loginMode, firstSign)
                        // Both LiveData get the same response, so observers of either one hear of
                        // the login.
                        loginResult.postValue(data)
                        loginSuccess.postValue(data)
                    } else {
                        fail(loginFailed, t.getMessage().orEmpty(), t.getMessage().orEmpty())
                    }
                }
            }, failure(loginFailed))
    }

    /**
     * A thrown error shows the generic login-failed text, while the exception message is what gets
     * tracked.
     */
    private fun failure(target: MutableLiveData<String>) = Consumer<Throwable> {
        fail(target, StringUtils.getString(R.string.toast_login_faild), it.message.orEmpty())
    }

    /**
     * postValue hands each value to the main thread, so fail works from whatever thread the
     * callback runs on.
     */
    private fun fail(target: MutableLiveData<String>, message: String, reason: String) {
        ActivityEventTracker.trackLoginFail(reason)
        target.postValue(message)
        errorMessage.postValue(message)
    }
}
