package com.quaronia.finevideo.mvp.presenter

import com.quaronia.finevideo.base.BasePresenter
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.ConfigResponse
import com.quaronia.finevideo.http.bean.GetConfigRequest
import com.quaronia.finevideo.http.bean.GetConfigResponse
import com.quaronia.finevideo.http.bean.TextFontResponse
import com.quaronia.finevideo.http.header.BaseRequestData
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import io.reactivex.functions.Consumer
import unnamed.ApiConfig
import unnamed.BaseView
import unnamed.HttpCallback
import unnamed.PreferenceHelper
import unnamed.WebUrlBuilder

/**
 * BaseActivity's own requests: a config value by key (switch config or app config JSON) and the
 * text-font list. A reply comes back through onTaskResult with the request path as its id and the
 * config key as resId; a failed or empty reply through onErrorMessage with the request path.
 */
class BaseActivityPresenter : BasePresenter<BaseView>() {

    /** Stores a value in the local cache. */
    fun saveCache(key: String?, value: String?) {
        // A null key or value is stored as an empty string, not skipped.
        PreferenceHelper.putString(key.orEmpty(), value.orEmpty())
    }

    /** Asks the switch config (sys/config) for [key] again. */
    fun removeConfig(key: String) {
        // The key doubles as resId, so replies for different keys on the same path can be told
        // apart.
        request<GetConfigResponse>(ApiConfig.getConfigUrl(), key, GetConfigRequest(key))
    }

    /** Asks the app config JSON (getMxConf) for [key] again. */
    fun removeFlag(key: String) {
        request<ConfigResponse>(ApiConfig.getNewConfigUrl(), key, GetConfigRequest(key))
    }

    /** After a logout: requests still in flight for the signed-out user are dropped; the screen stays attached. */
    fun reset() {
        // With no screen attached there is nothing to drop or reattach.
        val screen = view ?: return
        detachView()
        attachView(screen)
    }

    /** The result page's popup for a made work; which popup a type stands for is not known here, so it is only noted in the log. */
    fun showPopup(userWorkId: String?, popupType: String?) {
        view?.logMsg("popup $popupType for work $userWorkId")
    }

    fun requestTextFont() {
        // Empty resId: the font list has no config key.
        request<TextFontResponse>(WebUrlBuilder.fontInfoList, "", BaseRequestData())
    }

    /** Inline with a reified type, so the callback's class names the reply type that Gson parses. */
    private inline fun <reified T> request(url: String, resId: String, body: Any) {
        addDisposable(RetrofitHelper.post(url, body, object : HttpCallback<HttpResult<T>>() {
            override fun onSuccess(t: HttpResult<T>) {
                val v = view
                // Only a TaskCallback screen gets results. Any other screen gets onErrorMessage
                // even for a good reply.
                if (t.code == 0 && t.data != null && v is ApiConfig.TaskCallback) {
                    v.onTaskResult(url, resId, t)
                } else {
                    // With no screen attached, the reply is dropped silently.
                    v?.onErrorMessage(url)
                }
            }
        }, Consumer { view?.onErrorMessage(url) }))
    }
}
