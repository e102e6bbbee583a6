package com.quaronia.finevideo.module.main.template.vm

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.VideoListRequest
import com.quaronia.finevideo.http.bean.VideoListResponse
import com.quaronia.finevideo.mvp.model.bean.HttpResultList
import com.quaronia.finevideo.mvp.model.bean.NewMaterialList
import com.quaronia.finevideo.mvp.model.bean.VideoItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.HttpCallback
import unnamed.StringDecoder

class PhotoShowListVM : ViewModel(),
    BaseQuickAdapter.RequestLoadMoreListener {
    var pageTitle: String = ""
    private var classifyId: String = ""
    var materialMode: Boolean = false
    var page = 1
    companion object {
        const val PAGE_SIZE = 50
    }
    private val _firstPageItems = UnPeekLiveData<List<VideoItem>>()
    val firstPageItems: ProtectedUnPeekLiveData<List<VideoItem>> get() = _firstPageItems
    private val _nextPageItems = UnPeekLiveData<List<VideoItem>>()
    val nextPageItems: ProtectedUnPeekLiveData<List<VideoItem>> get() = _nextPageItems
    private val _materials = MutableLiveData<List<NewMaterialList>>()
    val materials: LiveData<List<NewMaterialList>> get() = _materials
    private val _loading = UnPeekLiveData<Boolean>()
    val loading: ProtectedUnPeekLiveData<Boolean> get() = _loading
    private val _errorMessage = UnPeekLiveData<String>()
    val errorMessage: ProtectedUnPeekLiveData<String> get() = _errorMessage
    private val _noMoreData = UnPeekLiveData<Boolean>()
    val noMoreData: ProtectedUnPeekLiveData<Boolean> get() = _noMoreData
    val loadedItems = ArrayList<VideoItem>()

    fun readArguments(args: Bundle) {
        pageTitle = args.getString(StringDecoder.decode("", ""), "")
        classifyId = args.getString(StringDecoder.decode("", ""), "")
        materialMode = args.getBoolean(StringDecoder.decode("", ""), false)
    }

    fun loadVideos(isRefresh: Boolean = false) {
        if (isRefresh) {
            page = 1
        }

        val biz = VideoListRequest(page, PAGE_SIZE)
        // An empty id or this particular id sends no classify
        biz.classify = if (classifyId != StringDecoder.decode("", "") && classifyId.isNotEmpty()) classifyId else null
        biz.shuffleStatus = if (isRefresh) 1 else 0
        biz.showList = false

        RetrofitHelper.instance.request(
            url = StringDecoder.decode(
                "",
                ""
            ),
            entity = biz,
            callback = object : HttpCallback<HttpResultList<VideoListResponse>>() {
                    override fun onSuccess(entity: HttpResultList<VideoListResponse>) {
                        val videos = entity.data.videos
                        if (videos.isNullOrEmpty()) {
                            _loading.postValue(true)
                            _noMoreData.postValue(true)
                            return
                        }
                        val pageItems = ArrayList<VideoItem>()
                        for (video in videos) {
                            if (video.videoTemplates.isNullOrEmpty()) {
                                continue
                            }
                            pageItems += video.videoTemplates
                        }
                        if (page == 1) {
                            loadedItems.clear()
                            _firstPageItems.postValue(pageItems)
                        } else {
                            _nextPageItems.postValue(pageItems)
                        }
                        loadedItems += pageItems
                        _loading.postValue(true)
                        _noMoreData.postValue(!entity.data.isHasNext)
                    }
                },
            error = { throwable ->
                val localizedMessage = throwable.localizedMessage
                if (localizedMessage != null) {
                    _errorMessage.postValue(localizedMessage)
                }
                if (page > 1) {
                    page--
                }
                _loading.postValue(false)
            }
        )
    }

    fun loadMaterials() {
        RetrofitHelper.instance.request(
            url = StringDecoder.decode(
                "",
                ""
            ),
            entity = buildMaterialRequest(),
            callback = object : HttpCallback<HttpResultList<List<NewMaterialList>>>() {
                override fun onSuccess(entity: HttpResultList<List<NewMaterialList>>) {
                    entity.data?.let {
                        _materials.postValue(it)
                    } ?: run {
                        _materials.postValue(ArrayList())
                    }
                }
            },
            error = {
                _materials.postValue(ArrayList())
            }
        )
    }

    override fun onLoadMoreRequested() {
        page ++
        fetchList(false)
    }

    fun fetchList(isRefresh: Boolean = false) = viewModelScope.launch(Dispatchers.IO) {
        if (materialMode) {
            loadMaterials()
            return@launch
        }
        loadVideos(isRefresh = isRefresh)

    }

    fun buildMaterialRequest(): VideoListRequest {
        return VideoListRequest(classifyId, 3)
    }

}
