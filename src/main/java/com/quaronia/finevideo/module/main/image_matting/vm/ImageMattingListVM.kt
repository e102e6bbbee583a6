/*
 * Fetches one page of templates for a matting category and publishes them as one flat list through
 * videos.
 */
package com.quaronia.finevideo.module.main.image_matting.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.VideoListRequest
import com.quaronia.finevideo.http.bean.VideoListResponse
import com.quaronia.finevideo.mvp.model.bean.HttpResultList
import com.quaronia.finevideo.mvp.model.bean.VideoItem
import unnamed.HttpCallback
import unnamed.StringDecoder

/**
 * 一键抠图的一个分类：分页加载该分类的模板
 */
class ImageMattingListVM : ViewModel() {

    var classId = ""
    var page = 1
    val pageSize = 20
    val videos = MutableLiveData<List<VideoItem>>()

    fun getImageMattingClassIdList(classifyName: String) {
        // The request is built from the page, pageSize and classId fields, so callers set classId
        // before calling.
        val request = VideoListRequest(page, pageSize, classId, false)
        RetrofitHelper.postRequest(
            StringDecoder.decode("", ""),
            request,
            object : HttpCallback<HttpResultList<VideoListResponse>>() {
                override fun onSuccess(result: HttpResultList<VideoListResponse>) {
                    // Each group's templates are joined in order and null groups are skipped; for
                    // example, groups of 3 and 2 give 5 items. A failed request posts an empty
                    // list instead.
                    videos.postValue(result.data.videos.orEmpty().flatMap { it.videoTemplates.orEmpty() })
                }
            },
            { videos.postValue(emptyList()) }
        )
    }
}
