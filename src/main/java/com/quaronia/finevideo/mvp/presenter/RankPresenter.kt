/*
 * Posts a ranking request for one category and gives the reply to the view with that category as
 * its key, so replies for several categories can be told apart. A reply without data is dropped,
 * and no error consumer is passed here.
 */
package com.quaronia.finevideo.mvp.presenter

import com.quaronia.finevideo.base.BasePresenter
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.RankListResponse
import com.quaronia.finevideo.http.header.BaseRequestData
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import unnamed.HttpCallback
import unnamed.HttpContract
import unnamed.WebUrlBuilder

/** The ranking screen's request: one ranking list by category; the reply reaches the screen tagged with the category. */
class RankPresenter : BasePresenter<HttpContract.HttpCallback>() {

    fun loadData(category: String) {
        addDisposable(RetrofitHelper.instance.post(WebUrlBuilder.hotSearch, RankRequest(category),
            object : HttpCallback<HttpResult<RankListResponse>>() {
                override fun onSuccess(t: HttpResult<RankListResponse>) {
                    if (t.data != null) view?.onResult(category, t)
                }
            }))
    }

    /**
     * Request body: the BaseRequestData fields plus the category.
     */
    class RankRequest(val category: String) : BaseRequestData()
}
