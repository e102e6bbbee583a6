package com.quaronia.finevideo.module.main.specialeffects.vm

import androidx.lifecycle.ViewModel
import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.TemplatePhotoStudioTabListRequest
import com.quaronia.finevideo.module.main.template.bean.PhotoStudioTabItem
import com.quaronia.finevideo.module.main.template.bean.TemplatePhotoStudioTabResponse
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import unnamed.HttpCallback
import unnamed.PendingAction
import unnamed.StringDecoder

class PhotoShowVM : ViewModel() {
    private val _tabItemsLiveData = UnPeekLiveData<List<PhotoStudioTabItem>>(emptyList())
    val tabItemsLiveData: ProtectedUnPeekLiveData<List<PhotoStudioTabItem>>
        get() = _tabItemsLiveData
    val selectedTabLiveData = UnPeekLiveData<Int>(-1)

    var tabItems: List<PhotoStudioTabItem> = emptyList()
    var tabNames: List<String> = emptyList()
    var selectedIndex: Int = 0
    var pendingSelection: PendingAction? = null

    fun loadTabs(force: Boolean = false) {
        if (!force && tabItems.isNotEmpty()) {
            _tabItemsLiveData.postValue(tabItems)
            return
        }
        RetrofitHelper.request(
            StringDecoder.decode(
                "",
                ""
            ),
            TemplatePhotoStudioTabListRequest(),
            object : HttpCallback<HttpResult<TemplatePhotoStudioTabResponse>>() {
                override fun onSuccess(result: HttpResult<TemplatePhotoStudioTabResponse>) {
                    val data = result.data
                    tabItems = data
                    tabNames = tabItems.map { it.name }
                    _tabItemsLiveData.postValue(data)
                    applyPendingSelection()
                }
            }
        ) {
            tabItems = emptyList()
            tabNames = emptyList()
            _tabItemsLiveData.postValue(emptyList())
        }
    }

    /**
     * Selects the tab whose id matches the action; if the tabs are not loaded yet,
     * the action is kept and applied once they arrive.
     */
    fun selectItem(action: PendingAction) {
        if (tabItems.isEmpty()) {
            pendingSelection = action
            return
        }
        val selectedIndex = tabItems.indexOfFirst { it.id == action.classifyId }
        if (selectedIndex != -1) {
            selectedTabLiveData.postValue(selectedIndex)
        }
        pendingSelection = null
    }

    private fun applyPendingSelection() {
        pendingSelection?.let {
            selectItem(it)
            pendingSelection = null
        }
    }
}
