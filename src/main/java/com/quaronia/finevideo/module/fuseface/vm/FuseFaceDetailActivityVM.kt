package com.quaronia.finevideo.module.fuseface.vm

import android.content.Intent

import androidx.lifecycle.ViewModel

import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.VideoDetailRequest
import com.quaronia.finevideo.http.bean.VideoDetailResponse
import com.quaronia.finevideo.mvp.model.bean.HttpResult

import unnamed.HttpCallback
import unnamed.StringDecoder
import unnamed.StringUtils2

class FuseFaceDetailActivityVM : ViewModel() {

    private val videoDetailLiveData = UnPeekLiveData<VideoDetailResponse>()

    fun checkIntent(intent: Intent){

    }

    fun loadVideoDetail(videoId: String?) {
        if (StringUtils2.isEmpty(videoId)) {
            return
        }
        RetrofitHelper
            .post2(
                StringDecoder.decode(
                    "",
                    ""
                ),
                VideoDetailRequest(videoId!!, 1),
                object : HttpCallback<HttpResult<VideoDetailResponse>>() {
                    override fun onSuccess(data: HttpResult<VideoDetailResponse>) {
                        videoDetailLiveData.postValue(data.data)
                    }

                },
                { logError(it) }
            )
    }

    fun getVideoDetail(): ProtectedUnPeekLiveData<VideoDetailResponse> = videoDetailLiveData


    companion object {

        private fun logError(throwable: Throwable) {
            throwable.printStackTrace()
        }

    }

}
