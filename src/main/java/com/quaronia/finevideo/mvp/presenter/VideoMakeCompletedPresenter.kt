/*
 * Presents the video-make-completed screen: each server call is posted through RetrofitHelper,
 * tracked with addDisposable, and its result is handed to the view through onResult with a numeric
 * code. A second path manages album copies of the finished video. findUploadVideo loads the local
 * UploadVideo record. copyToAlbum writes a timestamped copy and announces it to the media scanner.
 * prepareAlbumPath and scheduleAlbumSave store the copy's path back into the record, so later
 * requests can reuse the same file. PresenterResult carries the state of one export request
 * through a caller's callback.
 */
package com.quaronia.finevideo.mvp.presenter

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.google.gson.Gson
import com.quaronia.finevideo.base.BasePresenter
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.AddMakeNumRequest
import com.quaronia.finevideo.http.bean.CompletedNotifyRequest
import com.quaronia.finevideo.http.bean.CompletedNotifyResponse
import com.quaronia.finevideo.http.bean.FinishedTaskRequest
import com.quaronia.finevideo.http.bean.RecommendVideoResponse
import com.quaronia.finevideo.http.bean.UpdateUserPoint
import com.quaronia.finevideo.http.bean.VideoListRequest
import com.quaronia.finevideo.http.header.BaseRequestData
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import com.quaronia.finevideo.mvp.model.bean.ProductDetailResponse
import com.quaronia.finevideo.mvp.model.db.UploadVideo
import com.quaronia.finevideo.utils.FileUtils
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import java.io.File
import java.util.concurrent.TimeUnit
import org.litepal.LitePal
import unnamed.HttpCallback
import unnamed.SchedulerTransformer
import unnamed.UserVipManager
import unnamed.VideoListContract

/**
 * All network calls are registered with addDisposable, so they belong to this presenter's
 * disposable set, and view is read with a null check each time it is used.
 */
class VideoMakeCompletedPresenter : BasePresenter<VideoListContract.View2>(),
    VideoListContract.Presenter {
    var isFinished: Boolean = false

    /**
     * A mutable builder: each with* method sets one field and returns the same instance, so calls
     * can be chained, and the object itself is what callbacks receive.
     */
    class PresenterResult<T> {
        var callbackType = 0
        var currActionEvent = 0
        var isHasWaterMask = true
        var data: T? = null
        var filePath: String? = null
        var isDouYinWaterMarker: Boolean = false
        var targetWidth: Int = 544
        var materialWidth: Int = 544

        fun withDouYinWaterMarker(isDouYinWaterMarker: Boolean): PresenterResult<T> {
            this.isDouYinWaterMarker = isDouYinWaterMarker
            return this
        }

        fun withTargetWidth(materialWidth: Int): PresenterResult<T> {
            this.targetWidth = materialWidth
            return this
        }

        fun withMaterialWidth(materialWidth: Int): PresenterResult<T> {
            this.materialWidth = materialWidth
            return this
        }

        fun withCurrActionEvent(currActionEvent: Int): PresenterResult<T> {
            this.currActionEvent = currActionEvent
            return this
        }

        fun withHasWaterMask(isHasWaterMask: Boolean): PresenterResult<T> {
            this.isHasWaterMask = isHasWaterMask
            return this
        }

        fun withData(data: T?): PresenterResult<T> {
            this.data = data
            return this
        }

        fun withFilePath(filePath: String): PresenterResult<T> {
            this.filePath = filePath
            return this
        }

        fun withCallbackType(callbackType: Int): PresenterResult<T> {
            this.callbackType = callbackType
            return this
        }

        companion object {
            const val TYPE_EXPORTED = 3
            const val TYPE_NO_POINT = 1
            const val TYPE_HAS_POINT = 2
            const val HAS_BEEN_EXPORTED = "HasBeenExported"
            const val NO_POINT_CALLBACK = "noPointCallBack"
            const val HAS_POINT_CALLBACK = "hasPointCallBack"
        }
    }

    /**
     * Fire-and-forget request: there is no success or error handler, so the view never hears the
     * outcome.
     */
    override fun removeItem(templateId: String) {
        val requestData = AddMakeNumRequest(templateId)
        addDisposable(
            RetrofitHelper.service.postWithoutCallback(
                "nice-finevideo-service/api/user_work/addMakeNumNew",
                requestData
            )
        )
    }

    /**
     * On success the response goes to the view as result code 8. On failure the error is only
     * printed, and the view is not notified.
     */
    override fun updateStatus(templateId: String, type: Int) {
        val requestData = CompletedNotifyRequest(templateId, type)
        addDisposable(
            RetrofitHelper.service.post(
                "nice-finevideo-service/api/user_work/finish_notify",
                requestData,
                object : HttpCallback<HttpResult<CompletedNotifyResponse>>() {
                    override fun onSuccess(data: HttpResult<CompletedNotifyResponse>) {
                        view?.onResult(8, data)
                    }
                },
                Consumer {
                    it.printStackTrace()
                })
        )
    }

    /**
     * Sends an empty BaseRequestData body. A failure hides progress, but success leaves the
     * progress state to the view's handling of code 4.
     */
    override fun refresh() {
        addDisposable(
            RetrofitHelper.service.post(
                "nice-finevideo-service/api/product/detail",
                BaseRequestData(),
                object : HttpCallback<HttpResult<ProductDetailResponse>>() {
                    override fun onSuccess(data: HttpResult<ProductDetailResponse>) {
                        view?.onResult(4, data)
                    }
                },
                Consumer {
                    view?.hideProgress()
                    it.printStackTrace()
                }
            ))
    }

    override fun updateUserPoint(updateUserPoint: UpdateUserPoint) {
        // Progress is shown before the request, and both the success and the failure branches hide
        // it, so the indicator is cleared either way.
        view?.showProgress()
        addDisposable(
            RetrofitHelper.service.post("nice-finevideo-service/api/app/user/point/update",
                updateUserPoint,
                object : HttpCallback<HttpResult<*>>() {
                    override fun onSuccess(data: HttpResult<*>) {
                        view?.hideProgress()
                        view?.onResult(6, data)
                    }
                },
                Consumer {
                    it.printStackTrace()
                    view?.hideProgress()
                }
            ))
    }

    // Copies the video into the album folder and asks the media scanner to index it.
    fun copyToAlbum(filePath: String?): String {
        // The name uses the current time in milliseconds, so repeated copies of the same source
        // get distinct album files.
        val albumFilePath =
            FileUtils.getFineVideoDir() + File.separator + System.currentTimeMillis() + ".mp4"
        FileUtils.copyFile(File(filePath), albumFilePath)
        val uri = Uri.parse("file://$albumFilePath")
        val broadcastIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        broadcastIntent.data = uri
        // The copy has already been made. If the view or its activity is gone, only the scanner
        // notification is skipped, and the path is still returned.
        view?.getActivity()?.sendBroadcast(broadcastIntent)
        return albumFilePath;
    }

    /**
     * Resolves a watermark-free album copy for currEvent.filePath, puts its path into
     * currEvent.data and passes currEvent to callBack. If no UploadVideo record matches, nothing
     * happens and callBack is never called.
     */
    fun prepareAlbumPath(
        currEvent: PresenterResult<String>,
        callBack: Consumer<PresenterResult<String>>
    ) {
        val uploadVideo = findUploadVideo(currEvent.filePath)
        if (uploadVideo != null) {
            // The width picks which cached field to use. For example, materialWidth 720 reads
            // albumNo720WaterMaskFilePath, while 544 or any other width reads
            // albumNoWaterMaskFilePath.
            val albumFilePath = if (currEvent.materialWidth == 720) {
                uploadVideo.albumNo720WaterMaskFilePath
            } else {
                uploadVideo.albumNoWaterMaskFilePath
            }
            // A stored path is reused only if it is non-empty and the file is still on disk. If
            // the album file was removed, a fresh copy is made below.
            if (!TextUtils.isEmpty(albumFilePath) && File(albumFilePath).exists()) {
                currEvent.data = albumFilePath
                callBack.accept(currEvent)
                return;
            }
            // The new path is written into the same width-specific field that was just checked, so
            // the next call finds it there.
            val newAlbumFilePath = copyToAlbum(currEvent.filePath)
            if (currEvent.materialWidth == 720) {
                uploadVideo.albumNo720WaterMaskFilePath = newAlbumFilePath
            } else {
                uploadVideo.albumNoWaterMaskFilePath = newAlbumFilePath
            }
            // Persisting the record lets a later call skip the copy.
            uploadVideo.save()
            currEvent.data = newAlbumFilePath
            callBack.accept(currEvent)
        }
    }

    /**
     * Without an attached view the request is not sent at all. Success hides progress and delivers
     * code 7.
     */
    override fun loadVideoList(videoListRequest: VideoListRequest) {
        if (view != null) {
            addDisposable(
                RetrofitHelper.service.post(
                    "nice-finevideo-service/api/video/recommendV1",
                    videoListRequest,
                    object : HttpCallback<HttpResult<RecommendVideoResponse>>() {
                        override fun onSuccess(data: HttpResult<RecommendVideoResponse>) {
                            view?.hideProgress()
                            view?.onResult(7, data)
                        }
                    },
                    Consumer {
                        // The failure path reports the message, then calls showLoading followed by
                        // hideProgress.
                        view?.showError(it.localizedMessage)
                        view?.showLoading()
                        it.printStackTrace()
                        view?.hideProgress()
                    }
                )
            )
        }
    }

    fun findUploadVideo(filePath: String?): UploadVideo? {
        // The query returns every record whose filePath matches, in createDate order, and only the
        // first is used. With no match, or a null filePath that matches nothing, the result is
        // null.
        val videoList = LitePal.where("filePath=?", filePath).order("createDate")
            .find(UploadVideo::class.java)
        return if (videoList.isNotEmpty()) {
            videoList[0]
        } else {
            null
        }
    }

    override fun loadDetail(taskId: String) {
        val finishedTaskRequest = FinishedTaskRequest(taskId)
        addDisposable(
            RetrofitHelper.service.post(
                "nice-finevideo-service/api/taskcenter/finishedtask",
                finishedTaskRequest,
                object : HttpCallback<HttpResult<*>>() {
                    override fun onSuccess(data: HttpResult<*>) {
                        view?.onResult(9, data)
                    }
                },
                Consumer {
                    it.printStackTrace()
                }
            )
        )
    }


    // After a one second delay, copies the video to the album and records the album paths.
    fun scheduleAlbumSave(
        filePath: String?,
        consumer: Consumer<Long>
    ) {
        addDisposable(
            Observable.timer(1000, TimeUnit.MILLISECONDS).doOnNext {
                // With no matching record, the copy and save are skipped, but the value still
                // reaches consumer.
                val uploadVideo = findUploadVideo(filePath) ?: return@doOnNext
                val albumFilePath = copyToAlbum(filePath)
                // A non-VIP user fills both the watermark and the no-watermark fields with the
                // same copy, while a VIP user fills only the no-watermark field. For example, a
                // 720-wide record of a non-VIP user gets albumFilePath in both
                // album720WaterMaskFilePath and albumNo720WaterMaskFilePath.
                val isVipActive = UserVipManager.isVip()
                if (uploadVideo.materialWidth == 720) {
                    if (!isVipActive) {
                        uploadVideo.album720WaterMaskFilePath = albumFilePath
                        uploadVideo.albumNo720WaterMaskFilePath = albumFilePath
                    } else {
                        uploadVideo.albumNo720WaterMaskFilePath = albumFilePath
                    }
                } else {
                    if (!isVipActive) {
                        uploadVideo.albumNoWaterMaskFilePath = albumFilePath
                        uploadVideo.albumWaterMaskFilePath = albumFilePath
                    } else {
                        uploadVideo.albumNoWaterMaskFilePath = albumFilePath
                    }
                }
                uploadVideo.save()
            }.compose(SchedulerTransformer<Long>()).subscribe(consumer)
        )
    }

    /**
     * The function must be inline for T to be reified, which makes T::class.java available at
     * runtime. A new Gson instance is created on each call.
     */
    inline fun <reified T : Any> parseJson(json: String): T {
        val gson = Gson()
        return gson.fromJson(json, T::class.java)
    }

    /**
     * Delegates straight to UserVipManager, so callers see the same VIP state that
     * scheduleAlbumSave uses.
     */
    fun isVipUser(): Boolean = UserVipManager.isVip()

}
