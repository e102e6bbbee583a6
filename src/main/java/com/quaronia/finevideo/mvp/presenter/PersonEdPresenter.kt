/*
 * Sends account requests through one inline post helper and routes each reply or error by the type
 * the attached view implements. The types are checked in order: PersonBindContract.View, then
 * PersonEdContract.IView, then PersonEdContract.PersonEdView, and a view that is none of these
 * gets nothing. sendFeedback first uploads each picture path to OSS, one after another on an io
 * thread, then posts the feedback with the returned addresses from the main thread. The
 * companion's tags name each request to the view.
 */
package com.quaronia.finevideo.mvp.presenter

import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.quaronia.finevideo.AppContext
import com.quaronia.finevideo.base.BasePresenter
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.FeedbackRequest
import com.quaronia.finevideo.http.bean.LoginRequest
import com.quaronia.finevideo.http.bean.LoginResponse
import com.quaronia.finevideo.http.bean.UpdateUserRequest
import com.quaronia.finevideo.http.bean.UserDeRequest
import com.quaronia.finevideo.http.header.BaseRequestData
import com.quaronia.finevideo.mvp.model.bean.CheckVersionResponse
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import unnamed.AppConstants
import unnamed.HttpCallback
import unnamed.PersonBindContract
import unnamed.PersonEdContract
import unnamed.PreferenceHelper
import unnamed.UserVipManager
import unnamed.WebUrlBuilder

/**
 * The account requests of the settings, profile and feedback screens: the version check and
 * third-party binding (PersonBindContract.View), the user's details and their update
 * (PersonEdContract.IView), and feedback with its pictures uploaded to OSS first
 * (PersonEdContract.PersonEdView). Each reply goes to whichever of these the attached screen is.
 */
class PersonEdPresenter : BasePresenter<Any>() {

    /**
     * Reports whether a view is attached at this moment.
     */
    fun isAttached(): Boolean = view != null

    /** The settings screen's data: whether a newer version is out. */
    fun loadData() {
        post<CheckVersionResponse>(WebUrlBuilder.appUpdate, BaseRequestData(), TAG_VERSION)
    }

    /** Binds a WeChat (type 3) or QQ (type 4) account to the signed-in user. */
    fun bindThirdPartyAccount(type: Int, nickName: String?, openId: String?, unionId: String?, sex: String?, accessToken: String?) {
        // The binding's fields travel in the same LoginRequest type that login uses.
        val request = LoginRequest(type = type, name = nickName, openId = openId, unionId = unionId, sex = sex, token = accessToken)
        // Any type other than 4 is tagged as WeChat.
        post<LoginResponse>(WebUrlBuilder.bindAccount, request, if (type == 4) TAG_BIND_QQ else TAG_BIND_WECHAT)
    }

    fun fetchUserDetail(request: UserDeRequest) {
        post<LoginResponse>(WebUrlBuilder.userDetail, request, TAG_USER_DETAIL)
    }

    fun updateUserInfo(request: UpdateUserRequest) {
        post<LoginResponse>(WebUrlBuilder.updateUserInfo, request, TAG_UPDATE_USER)
    }

    /** Uploads the feedback's local pictures to OSS, then sends the feedback with their addresses. */
    fun sendFeedback(request: FeedbackRequest) {
        // The uploads run in order inside one callable, so the URLs keep the order of imgUrls; one
        // failed upload fails the whole feedback, and then nothing is sent.
        addDisposable(Observable.fromCallable { request.imgUrls.map(::uploadPicture).toTypedArray() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ urls ->
                val sent = FeedbackRequest(request.feedbackType, request.content, urls, request.contact)
                // Posted only after every upload has finished; a post error goes to fail, which
                // reports only to bind views and PersonEdView.
                post<Any>(WebUrlBuilder.userFeedBack, sent, TAG_FEEDBACK)
            }, { (view as? PersonEdContract.PersonEdView)?.onFailure(it.message.orEmpty()) }))
    }

    private fun uploadPicture(path: String): String {
        val bucket = PreferenceHelper.getString(AppConstants.ALIYUN_BUCKET_NAME)
        // The key is the prefix, then feedback/, then the current milliseconds, a dot and the
        // file's extension; for example prefix a/, time 1234 and path x.png give
        // a/feedback/1234.png.
        val key = PreferenceHelper.getString(AppConstants.ALIYUN_PREFIX) + "feedback/" + System.currentTimeMillis() +
            "." + java.io.File(path).extension
        // Throws when no OSS client is available, which sends the feedback into the error branch
        // of sendFeedback.
        val oss = AppContext.getInstance().oss ?: throw IllegalStateException("OSS is not ready")
        // putObject blocks until the upload ends, which is why uploadPicture is called only inside
        // the io-thread callable.
        oss.putObject(PutObjectRequest(bucket, key, path))
        // The returned address is the stored domain, a slash and the key.
        return PreferenceHelper.getString(AppConstants.ALIYUN_DOMAIN) + "/" + key
    }

    private inline fun <reified T> post(url: String, body: Any, tag: String) {
        addDisposable(RetrofitHelper.instance.post(url, body, object : HttpCallback<HttpResult<T>>() {
            override fun onSuccess(t: HttpResult<T>) = deliver(tag, t)
        }, Consumer { fail(tag, it.message.orEmpty()) }))
    }

    /**
     * IView and PersonEdView get every reply whatever its code; only bind views are filtered by
     * code and tag.
     */
    private fun deliver(tag: String, result: HttpResult<*>) {
        when (val v = view) {
            is PersonBindContract.View -> if (result.code == 0) {
                // For a code 0 reply to any tag but the version check, the data is cast to
                // LoginResponse and saved as login info before the view hears of it.
                if (tag != TAG_VERSION) UserVipManager.saveLoginInfo(result.data as LoginResponse)
                v.onRequestSuccess(tag, result)
                v.onBindDone()
            } else if (tag != TAG_VERSION) {
                // A failed version check is dropped silently, while any other failed reply is
                // shown as a message.
                v.onBindMessage(result.message.orEmpty())
            }
            is PersonEdContract.IView -> v.onRequestResult(tag, result)
            is PersonEdContract.PersonEdView -> v.onSubmitResult(tag, result)
        }
    }

    /**
     * Bind views hear nothing about version-check errors, and an IView gets no error callback at
     * all.
     */
    private fun fail(tag: String, message: String) {
        when (val v = view) {
            is PersonBindContract.View -> if (tag != TAG_VERSION) v.onBindMessage(message)
            is PersonEdContract.PersonEdView -> v.onFailure(message)
        }
    }

    companion object {
        const val TAG_VERSION = "checkVersion"
        const val TAG_BIND_WECHAT = "bindWechat"
        const val TAG_BIND_QQ = "bindQQ"
        const val TAG_USER_DETAIL = "userDetail"
        const val TAG_UPDATE_USER = "updateUser"
        const val TAG_FEEDBACK = "feedback"
    }
}
