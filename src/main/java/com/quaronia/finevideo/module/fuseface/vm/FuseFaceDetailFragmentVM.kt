package com.quaronia.finevideo.module.fuseface.vm

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.CollectRequest
import com.quaronia.finevideo.http.bean.VideoDetailRequest
import com.quaronia.finevideo.http.bean.VideoDetailResponse
import com.quaronia.finevideo.mvp.model.bean.HttpResult

import unnamed.HttpCallback
import unnamed.StringDecoder
import unnamed.StringUtils2

class FuseFaceDetailFragmentVM : ViewModel() {
    private val videoDetailLiveData = UnPeekLiveData<VideoDetailResponse>()

    private val collectResultLiveData = MutableLiveData<Boolean>()

    fun handleArguments(bundle: Bundle?) {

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
                {
                    logError(it)
                }
            )

    }

    fun collectVideo(videoId: String, type: Int) {
        RetrofitHelper.post2(
            StringDecoder.decode(
                "",
                ""
            ),
            CollectRequest(videoId, type), object : HttpCallback<HttpResult<*>>() {
                override fun onSuccess(data: HttpResult<*>) {
                    collectResultLiveData.postValue(true)
                }

            }, { logCollectError(it) }
        )
    }

    fun getCollectResult(): LiveData<Boolean> = collectResultLiveData

    fun getVideoDetail(): ProtectedUnPeekLiveData<VideoDetailResponse> = videoDetailLiveData

    companion object {
        private fun logError(t: Throwable) {
            t.printStackTrace()
        }

        private fun logCollectError(t: Throwable) {
            t.printStackTrace()
        }

    }


}
