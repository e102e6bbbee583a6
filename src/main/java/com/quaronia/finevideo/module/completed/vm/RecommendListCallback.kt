package com.quaronia.finevideo.module.completed.vm

import com.quaronia.finevideo.http.bean.RecommendVideoResponse
import com.quaronia.finevideo.mvp.model.VideoTemplateItem
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import unnamed.HttpCallback

internal class RecommendListCallback(private val vm: CompletedVM) : HttpCallback<HttpResult<RecommendVideoResponse>>() {

    override fun onSuccess(t: HttpResult<RecommendVideoResponse>) {
        val data = t.data
        if (data.videos.isNotEmpty()) {
            var cleared = false
            for (videoListBean in data.videos) {
                val videoTemplates = videoListBean.videoTemplates
                if (!videoTemplates.isNullOrEmpty()) {
                    if (!cleared) {
                        vm.videoItems.clear()
                        vm.templateItems.clear()
                        cleared = true
                    }
                    for (videoItem in videoTemplates) {
                        vm.videoItems.add(videoItem)
                        if (!videoItem.isAdItemType) {
                            val itemType = videoItem.itemType
                            if (itemType == 1 || itemType == 3) {
                                val templateItem = VideoTemplateItem()
                                templateItem.exchangeByVideoItem(videoItem)
                                vm.templateItems.add(templateItem)
                            }
                        }
                    }
                }
            }
        }
        vm.cashLiveData.postValue(vm.videoItems.isNotEmpty())
    }
}
