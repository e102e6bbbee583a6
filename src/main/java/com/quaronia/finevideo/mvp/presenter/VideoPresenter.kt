package com.quaronia.finevideo.mvp.presenter

import com.quaronia.finevideo.base.BasePresenter
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.VideoCategoryResponse
import com.quaronia.finevideo.http.bean.VideoListRequest
import com.quaronia.finevideo.http.bean.VideoListResponse
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import io.reactivex.functions.Consumer
import unnamed.HttpCallback
import unnamed.HttpContract
import unnamed.StringDecoder

/**
 * The template list pages of a category or classify, handed to the screen by request number: 1200 a category's
 * page (or a classify's list), 1600 a category's page through the newer list address; a failure as a message.
 */
class VideoPresenter : BasePresenter<HttpContract.HttpResultListener>() {

    fun loadCategoryVideos(pageIndex: Int, pageSize: Int, categoryId: String) =
        load<VideoCategoryResponse>(StringDecoder.decode("", ""), VideoListRequest(pageIndex, pageSize, categoryId, false), 1200)

    fun loadCategoryVideosNew(request: VideoListRequest) =
        load<VideoCategoryResponse>(StringDecoder.decode("", ""), request, 1600)

    /**
     * Shares 1200 with a category's page, so the number alone doesn't tell the screen which list
     * came back.
     */
    fun loadVideoList(request: VideoListRequest) =
        load<VideoListResponse>(StringDecoder.decode("", ""), request, 1200)

    private inline fun <reified T> load(url: String, request: VideoListRequest, what: Int) {
        addDisposable(RetrofitHelper.postRequest(url, request, object : HttpCallback<HttpResult<T>>() {
            override fun onSuccess(t: HttpResult<T>) {
                // Only data is checked, not code: a reply with data goes out even when code is
                // non-zero.
                if (t.data != null) view?.onResponse(what, t) else view?.onRequestFailed(t.message.orEmpty())
            }
        }, Consumer { view?.onRequestFailed(it.message.orEmpty()) }))
    }
}
