package com.quaronia.finevideo.mvp.presenter

import com.quaronia.finevideo.base.BasePresenter
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.LoginRequest
import com.quaronia.finevideo.http.bean.LoginResponse
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import com.umeng.socialize.bean.SHARE_MEDIA
import io.reactivex.functions.Consumer
import unnamed.HttpCallback
import unnamed.LoginContract
import unnamed.WebUrlBuilder

/**
 * Logs in with a third-party account (WeChat or QQ) authorised through Umeng: the platform's auth
 * code and openId go to the server, and its reply goes to the screen as the "login" result. The
 * platform types are those the account binding uses: 3 for WeChat, 4 for QQ.
 */
class LoginPresenter : BasePresenter<LoginContract.LoginView>() {

    fun login(loginType: Int, code: String?, openId: String?, unionId: String?, media: SHARE_MEDIA) {
        // Any media other than QQ is sent as type 3, WeChat.
        val request = LoginRequest(
            loginType = loginType, code = code, openId = openId, unionId = unionId,
            type = if (media == SHARE_MEDIA.QQ) 4 else 3
        )
        // A network error reaches the screen only as its message, possibly empty.
        addDisposable(RetrofitHelper.instance.post(WebUrlBuilder.loginPath, request,
            object : HttpCallback<HttpResult<LoginResponse>>() {
                override fun onSuccess(t: HttpResult<LoginResponse>) {
                    // Every reply goes to the screen whatever its code; the screen decides
                    // success.
                    view?.onLoginResult(TAG_LOGIN, t)
                }
            }, Consumer { view?.onError(it.message.orEmpty()) }))
    }

    companion object {
        const val TAG_LOGIN = "login"
    }
}
