package com.quaronia.finevideo.module.main.image_matting.gudie.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.VideoListRequest
import com.quaronia.finevideo.http.bean.VideoListResponse
import com.quaronia.finevideo.module.videoeffect.VideoEffectTrackInfo
import com.quaronia.finevideo.mvp.model.VideoTemplateItem
import com.quaronia.finevideo.mvp.model.bean.HttpResultList
import com.quaronia.finevideo.mvp.model.bean.VideoItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ActivityEventTracker
import unnamed.HttpCallback
import unnamed.StringDecoder

class ImageMattingGuideVM : ViewModel() {


    /// 模板数据源
    val videoTemplates = ArrayList<VideoTemplateItem>()

    /// 作品数据源
    private val videoItems = ArrayList<VideoItem>()

    /// StateFlow
    private val videoListState = MutableStateFlow<List<VideoItem>>(emptyList())
    val videoListFlow = videoListState.asStateFlow()


    // 分类Id
    var classId = ""
    var sourceTitle: String = ""
    var classTitle: String = ""
    var currentName: String = ""

    fun reportVideoItemClick(item: VideoItem) {
        // click 模板点击上报
        val videoEffectTrackInfo = VideoEffectTrackInfo(
            item.lockType,
            templateType = StringDecoder.decode("", ""),
            templateCategory = classTitle,
            templateName = item.name ?: "",
            template = classTitle + "-" + item.name,
            templateId = item.id ?: ""
        )
        ActivityEventTracker.trackActivityTemplateResult(
            StringDecoder.decode("", ""),
            videoEffectTrackInfo
        )
    }

    fun getImageMattingClassIdList(classId: String) =
        viewModelScope.launch(Dispatchers.IO) {
            this@ImageMattingGuideVM.classId = classId
            val videoListRequest = VideoListRequest(
                1,
                100,
                classId,
                false
            )
            videoListRequest.isFirstLaunchApp = 1
            RetrofitHelper.requestVideoList(
                StringDecoder.decode("", ""),
                videoListRequest,
                object : HttpCallback<HttpResultList<VideoListResponse>>() {
                    override fun onSuccess(data: HttpResultList<VideoListResponse>) {
                        videoItems.clear()
                        var videoListResponses = data.data
                        val datas: MutableList<VideoItem> = java.util.ArrayList()
                        for (video in videoListResponses.videos) {
                            if (!video.videoTemplates.isNullOrEmpty()) {
                                datas.addAll(video.videoTemplates)
                            }
                        }
                        val mattingItem = VideoItem(
                            null,
                            StringDecoder.decode("", ""),
                            null,
                            null,
                            currentName,
                            null,
                            null,
                            0,
                            0f,
                            0,
                            null,
                            0,
                            0,
                            null,
                            null
                        )
                        datas.add(datas.size / 2, mattingItem)
                        updateMattingList(datas)
                    }
                }
            ) {
                updateMattingList(emptyList())
            }
        }

    /**
     * 更新抠图列表
     */
    private fun updateMattingList(list: List<VideoItem>) {
        viewModelScope.launch { videoListState.emit(list) }
    }


}
