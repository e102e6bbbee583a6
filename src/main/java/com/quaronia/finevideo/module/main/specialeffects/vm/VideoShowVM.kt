package com.quaronia.finevideo.module.main.specialeffects.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.header.BaseRequestData
import com.quaronia.finevideo.module.main.specialeffects.bean.SpecialEffectsResponse
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ActionParams
import unnamed.HttpCallback
import unnamed.PreferenceHelper
import unnamed.StringDecoder

class VideoShowVM : ViewModel() {

    private val responseLiveData = UnPeekLiveData<SpecialEffectsResponse?>()

    val responseData: ProtectedUnPeekLiveData<SpecialEffectsResponse?>
        get() = responseLiveData

    val selectedIndexLiveData = UnPeekLiveData<Int>(-1)

    var response: SpecialEffectsResponse? = null

    var selectedIndex = 0

    private var guideShown: Boolean? = null

    var pendingTab: ActionParams? = null

    var classifyNames: List<String> = emptyList()

    /** The list style the classify pages show. */
    var listType = 0

    val isGuideShown: Boolean
        get() {
            if (guideShown == null) {
                guideShown = PreferenceHelper.getBoolean(
                    StringDecoder.decode("", ""),
                    true
                )
                PreferenceHelper.putBoolean(
                    StringDecoder.decode("", ""),
                    false
                )
            }
            return guideShown!!
        }

    fun getVideoShowList(forceRefresh: Boolean = false) = viewModelScope.launch(Dispatchers.IO) {
        // 如果有数据，不强制刷新时不重新加载
        if (!forceRefresh && response != null) {
            responseLiveData.postValue(response)
            return@launch
        }
        RetrofitHelper
            .request(
                StringDecoder.decode("", ""),
                BaseRequestData(),
                object : HttpCallback<HttpResult<SpecialEffectsResponse>>() {
                    override fun onSuccess(result: HttpResult<SpecialEffectsResponse>) {
                        response = result.data
                        classifyNames = response?.classifyList?.map { it?.name.orEmpty() } ?: emptyList()
                        responseLiveData.postValue(result.data)
                        applyPendingTab()
                    }
                }
            ) {
                response = null
                classifyNames = emptyList()
                responseLiveData.postValue(null)
            }
    }

    fun selectTab(actionParams: ActionParams) {
        val data = response
        if (data == null) {
            pendingTab = actionParams
            return
        }
        val selectPosition = data.classifyList.indexOfFirst { it?.id == actionParams.classifyId }
        if (selectPosition != -1) {
            selectedIndexLiveData.postValue(selectPosition)
        }
        pendingTab = null
    }

    private fun applyPendingTab() {
        pendingTab?.let {
            selectTab(it)
            pendingTab = null
        }
    }

}
