/*
 * Holds the matting home screen's tab list, loading flag, selected tab index and scroll target.
 * loadTabs fills tabs from the server, and scrollToTab can only find a tab once that list has
 * arrived.
 */
package com.quaronia.finevideo.module.main.image_matting.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.module.main.image_matting.bean.ImageMattingTabItem
import com.quaronia.finevideo.module.main.image_matting.bean.ImageMattingTabRequest
import com.quaronia.finevideo.module.main.image_matting.bean.ImageMattingTabResponse
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import unnamed.HttpCallback
import unnamed.Logger2
import unnamed.PendingAction
import unnamed.StringDecoder

/**
 * 一键抠图首页：分类 tab 列表、当前选中的 tab 与跳转到指定分类
 */
class ImageMattingVM : ViewModel() {

    val tabs = MutableLiveData<List<ImageMattingTabItem>>()
    val scrollPosition = UnPeekLiveData<Int>()
    val loading = MutableLiveData<Boolean>()
    private var selectedIndex = 0

    fun loadTabs() {
        // Loading turns on at the start. The failure callback turns it off and posts an empty tab
        // list; onSuccess posts the tabs alone.
        setLoading(true)
        RetrofitHelper.postRequest(
            StringDecoder.decode("", ""),
            ImageMattingTabRequest(),
            object : HttpCallback<HttpResult<ImageMattingTabResponse>>() {
                override fun onSuccess(result: HttpResult<ImageMattingTabResponse>) {
                    tabs.postValue(result.data)
                }
            },
            {
                setLoading(false)
                tabs.postValue(emptyList())
            }
        )
    }

    /**
     * Uses postValue, so it can be called from any thread.
     */
    fun setLoading(value: Boolean) = loading.postValue(value)

    /** 首页发来的跳转消息：切到消息所指分类的 tab */
    fun scrollToTab(action: PendingAction) {
        // A message without a classify id is ignored. An id not among the current tabs, or tabs
        // not yet loaded, gives -1 and posts nothing. Example: with tab ids a, b and c, id b posts
        // 1.
        val classifyId = action.classifyId ?: return
        val index = tabs.value.orEmpty().indexOfFirst { it.id == classifyId }
        if (index >= 0) scrollPosition.postValue(index)
    }

    /**
     * Returns an empty list before the tabs load.
     */
    fun getTabNames(): List<String> = tabs.value.orEmpty().map { it.name }

    fun getSelectedIndex(): Int = selectedIndex

    fun setSelectedIndex(index: Int) {
        selectedIndex = index
    }

    fun logMessage(message: String) = Logger2.d(StringDecoder.decode("", ""), message)
}
