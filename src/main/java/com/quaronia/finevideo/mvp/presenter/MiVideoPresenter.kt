/*
 * Sends the history screen's requests through one inline post helper and reports to the view by
 * string tag. On success the view gets onResult with the reply and then onLoadFinished; on error
 * it gets only onLoadFinished. Replies are not filtered by code, so onResult receives replies of
 * any code. downloadFile copies the file on an io thread and reports on the main thread under
 * TAG_SAVED: onResult alone on success, and onLoadFinished alone on failure.
 */
package com.quaronia.finevideo.mvp.presenter

import com.quaronia.finevideo.base.BasePresenter
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.UserVideoRequest
import com.quaronia.finevideo.http.bean.VideoDownLoadRequest
import com.quaronia.finevideo.http.bean.VideoDownResponse
import com.quaronia.finevideo.http.bean.VideosByDataResponse
import com.quaronia.finevideo.http.header.BaseRequestData
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import unnamed.HttpCallback
import unnamed.ViewContract
import unnamed.WebUrlBuilder
import java.io.File
import java.net.URL

/**
 * The history screen's requests: the user's videos page by page, a video's download address,
 * deleting a video, and saving a downloaded file. Replies reach the screen by tag.
 */
class MiVideoPresenter : BasePresenter<ViewContract.HttpResultListener>() {

    fun fetchVideos(request: UserVideoRequest) = post<VideosByDataResponse>(WebUrlBuilder.userVideoList, request, TAG_VIDEOS)

    fun requestDownload(request: VideoDownLoadRequest) = post<VideoDownResponse>(WebUrlBuilder.videoDownload, request, TAG_DOWNLOAD)

    /**
     * The reply type is Any, so its data is not mapped to a bean.
     */
    fun deleteVideo(id: String?) = post<Any>(WebUrlBuilder.userVideoDel, DeleteRequest(id), TAG_DELETE)

    /** Saves [url] as [fileName] under [dir], then tells the screen (tag [TAG_SAVED]). */
    fun downloadFile(url: String, dir: File, fileName: String) {
        addDisposable(Observable.fromCallable {
            // mkdirs returns false when the folder already exists; its result is ignored, and a
            // folder that cannot be made shows up as an error on the write below.
            dir.mkdirs()
            // use closes both streams even when copying throws; such an error skips onResult and
            // calls only onLoadFinished.
            URL(url).openStream().use { input -> File(dir, fileName).outputStream().use { input.copyTo(it) } }
            // An empty result is emitted because fromCallable must produce a non-null value.
            HttpResult<Any>()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view?.onResult(TAG_SAVED, it) }, { view?.onLoadFinished(TAG_SAVED) }))
    }

    /**
     * Inline with a reified T, so the anonymous callback's superclass carries the real reply type
     * for parsing.
     */
    private inline fun <reified T> post(url: String, body: Any, tag: String) {
        addDisposable(RetrofitHelper.instance.post(url, body, object : HttpCallback<HttpResult<T>>() {
            override fun onSuccess(t: HttpResult<T>) {
                view?.onResult(tag, t)
                view?.onLoadFinished(tag)
            }
        }, Consumer { view?.onLoadFinished(tag) }))
    }

    /**
     * Delete request body: the BaseRequestData fields plus the id.
     */
    class DeleteRequest(val id: String?) : BaseRequestData()

    companion object {
        const val TAG_VIDEOS = "userVideoList"
        const val TAG_DOWNLOAD = "videoDownload"
        const val TAG_DELETE = "userVideoDel"
        const val TAG_SAVED = "fileSaved"
    }
}
