/*
 * Posts one request for a category id and hands the reply to the attached view. A code 0 reply
 * with data goes out through onHttpResult with 1003, while any other reply, or an error, goes out
 * through onStringResult with its message. Each call goes through view?, so a reply arriving after
 * the view is gone is dropped.
 */
package com.quaronia.finevideo.mvp.presenter

import com.quaronia.finevideo.base.BasePresenter
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.DiySortRequest
import com.quaronia.finevideo.http.bean.DiySortResponse
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import io.reactivex.functions.Consumer
import unnamed.HttpCallback
import unnamed.HttpResultContract
import unnamed.StringDecoder

/** Asks the server for the emoji (DIY) categories and hands them to the screen as action 1003. */
class DiyPresenter : BasePresenter<HttpResultContract.HttpResultListener>() {

    fun isAttached(): Boolean = view != null

    /**
     * A null categoryId is sent as an empty string.
     */
    fun requestSort(categoryId: String?) {
        addDisposable(RetrofitHelper.postRequest(
            StringDecoder.decode("", ""),
            DiySortRequest(categoryId.orEmpty()),
            object : HttpCallback<HttpResult<DiySortResponse>>() {
                override fun onSuccess(t: HttpResult<DiySortResponse>) {
                    if (t.code == 0 && t.data != null) view?.onHttpResult(1003, t) else view?.onStringResult(t.message.orEmpty())
                }
            },
            Consumer { e -> view?.onStringResult(e.message.orEmpty()) }
        ))
    }
}
