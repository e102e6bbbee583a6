package com.quaronia.finevideo.module.fuseface.vm

import androidx.lifecycle.ViewModel

import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.RecommendVideoResponse
import com.quaronia.finevideo.http.bean.VideoListRequest
import com.quaronia.finevideo.mvp.model.bean.HttpResult

import unnamed.HttpCallback
import unnamed.StringDecoder

class FuseFaceResultVM : ViewModel() {

    /**
     * 记录传递进来的视频Id
     */
    var videoId: String? = null

    private val recommendVideoLiveData = UnPeekLiveData<RecommendVideoResponse>()


    fun loadRecommendVideos(videoId: String) {
        RetrofitHelper
            .post2(
                StringDecoder.decode(
                    "",
                    ""
                ),
                VideoListRequest(
                    1,
                    10,
                    videoId
                ),
                object : HttpCallback<HttpResult<RecommendVideoResponse>>() {
                    override fun onSuccess(data: HttpResult<RecommendVideoResponse>) {
                        recommendVideoLiveData.postValue(data.data)
                    }

                },
                { e -> onLoadError(e) })
    }

    fun getRecommendVideos(): ProtectedUnPeekLiveData<RecommendVideoResponse> = recommendVideoLiveData

    // Load errors are ignored.
    private fun onLoadError(t: Throwable) {

    }

}
