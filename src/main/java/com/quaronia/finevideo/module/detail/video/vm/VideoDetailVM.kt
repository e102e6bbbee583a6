package com.quaronia.finevideo.module.detail.video.vm

import android.util.LongSparseArray
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import androidx.lifecycle.viewModelScope
import com.drake.net.Get
import com.drake.net.scope.AndroidScope
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.CollectRequest
import com.quaronia.finevideo.http.bean.VideoDetailRequest
import com.quaronia.finevideo.http.bean.VideoDetailResponse
import com.quaronia.finevideo.mvp.model.VideoTemplateItem
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import com.quaronia.finevideo.mvp.model.db.UploadVideo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.litepal.LitePal
import unnamed.HttpCallback
import unnamed.StringDecoder
import unnamed.StringUtils2
import com.drake.net.component.Progress
import com.drake.net.interfaces.ProgressListener
import java.io.File
import java.util.ArrayList

class VideoDetailVM : ViewModel() {
    var scope: AndroidScope? = null
    var savePath: String? = null
    var filePath: String? = null
    var materialUrl: String? = null
    private val templateCount = MutableLiveData<Int>()
    val downloadProgress: LiveData<Int> get() = templateCount
    private val downloadState = MutableLiveData<Boolean>()
    val downloadResult: LiveData<Boolean> get() = downloadState
    var collected = false
    var detailResponse: VideoDetailResponse? = null
    var title: String? = null
    var description: String? = null
    private val collectState = MutableLiveData<Boolean>()
    val collectResult: LiveData<Boolean> get() = collectState

    var uploadCount: Int = LitePal.count(UploadVideo::class.java)

    fun collectVideo(templateId: String, type: Int) {
        RetrofitHelper
            .request(
                StringDecoder.decode(
                    "",
                    ""
                ),
                CollectRequest(templateId, type),
                object : HttpCallback<HttpResult<*>>() {
                    override fun onSuccess(result: HttpResult<*>) {
                        collectState.postValue(true)
                    }
                },
                { it.printStackTrace() })
    }

    // Downloads the material into filePath, reporting progress and the final result
    fun downloadMaterial() = scopeNetLife {
        if (!StringUtils2.isNotEmpty(materialUrl) || !StringUtils2.isNotEmpty(filePath)) return@scopeNetLife
        Get<File>(materialUrl!!) {
            JUOC(filePath!!)
            ZZV(object : ProgressListener() {
                override fun hJy6Z(p: Progress) {
                    templateCount.postValue(p.Ryr())
                }
            })
            G3NX()
        }.await()
        downloadState.postValue(true)
    }.zzS { _, _ ->
        downloadState.postValue(false)
    }

    var loaded: Boolean = false
    private var position: Int = 0
    fun getPosition(): Int = position
    fun setPosition(position: Int) {
        this.position = position
    }
    var videoUrl: String? = null
    var muted: Boolean = false
    var playing: Boolean = false
    var currentDetail: VideoDetailResponse? = null

    var needsRefresh: Boolean = true
    var autoPlay: Boolean = true
    var templateId: String? = null

    var cachedDetail: VideoDetailResponse? = null

    // Template videos are always usable; others need cover, ids and material
    fun isValidDetail(data: VideoDetailResponse?): Boolean {
        if (data == null) return false
        return isTemplateVideo(data) || (StringUtils2.isNotEmpty(data.getCoverUrl())
                && StringUtils2.isNotEmpty(data.getVideoId()) && StringUtils2.isNotEmpty(data.getVideoTemplateId())
                && StringUtils2.isNotEmpty(data.getMaterialUrl()))
    }

    var templateList: ArrayList<VideoTemplateItem> = ArrayList()
    var detailCache: LongSparseArray<VideoDetailResponse> = LongSparseArray()
    var currentIndex = -1

    var ready: Boolean = false

    // The details of the shown template and of its neighbours, loaded ahead
    var currentDetailResponse: VideoDetailResponse? = null
    var prevTemplateId: String? = null
    var prevDetailResponse: VideoDetailResponse? = null
    var nextTemplateId: String? = null
    var mNextDetailResponse: VideoDetailResponse? = null

    fun isDetailReady(data: VideoDetailResponse?): Boolean = isValidDetail(data)

    /** The user's made videos, counted as the detail loads. */
    fun getVideoCount(): Int = uploadCount

    fun getDetailAt(index: Int): VideoDetailResponse? = if (detailCache.indexOfKey(index.toLong()) >= 0) detailCache[index.toLong()] else null
    fun putDetail(index: Int, response: VideoDetailResponse) {
        detailCache.put(index.toLong(), response)
    }

    var downloading: Boolean = false

    fun getLayoutType(): Int = if (isTemplateVideo(cachedDetail)) 3 else 1
    private val detailLiveData = MutableLiveData<VideoDetailResponse>()
    val detailResult: LiveData<VideoDetailResponse> get() = detailLiveData
    fun getVideoDetail(templateId: String?) = viewModelScope.launch(Dispatchers.IO) {
        if (!StringUtils2.isEmpty(templateId)) {
            RetrofitHelper
                .request(
                    StringDecoder.decode(
                        "",
                        ""
                    ),
                    VideoDetailRequest(templateId!!, 1),
                    object : HttpCallback<HttpResult<VideoDetailResponse>>() {
                        override fun onSuccess(result: HttpResult<VideoDetailResponse>) {
                            val data = result.getData();
                            detailLiveData.postValue(data)
                        }
                    },
                    {
                        detailLiveData.postValue(null)
                    })
        }
    }

    fun isTemplateVideo(data: VideoDetailResponse?): Boolean = data?.getVideoType() == 2 || data?.getVideoType() == 3

    fun setupDetail(templateId: String?) = viewModelScope.launch(Dispatchers.IO) {
        uploadCount = LitePal.count(UploadVideo::class.java)
        getVideoDetail(templateId)
    }


}
