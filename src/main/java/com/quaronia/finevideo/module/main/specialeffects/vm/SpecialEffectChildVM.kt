package com.quaronia.finevideo.module.main.specialeffects.vm

import androidx.lifecycle.ViewModel
import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.module.main.play_ways.bean.FaceIcon
import com.quaronia.finevideo.module.main.play_ways.bean.HomeResponse
import com.quaronia.finevideo.module.main.template.bean.TemplateTabRequest
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import unnamed.HttpCallback
import unnamed.PendingAction
import unnamed.StringDecoder

class SpecialEffectChildVM : ViewModel() {
    private val _faceIconsLiveData = UnPeekLiveData<List<FaceIcon>>(emptyList())
    val faceIconsLiveData: ProtectedUnPeekLiveData<List<FaceIcon>>
        get() = _faceIconsLiveData
    val selectedIconLiveData = UnPeekLiveData<Int>(-1)

    var faceIcons: List<FaceIcon> = emptyList()
    var iconNames: List<String> = emptyList()
    var selectedIndex: Int = 0
    var pendingSelection: PendingAction? = null

    fun loadIcons(force: Boolean = false) {
        if (!force && faceIcons.isNotEmpty()) {
            _faceIconsLiveData.postValue(faceIcons)
            return
        }
        RetrofitHelper.request(
            StringDecoder.decode(
                "",
                ""
            ),
            TemplateTabRequest(),
            object : HttpCallback<HttpResult<HomeResponse>>() {
                override fun onSuccess(result: HttpResult<HomeResponse>) {
                    faceIcons = result.data.faceIconList
                    iconNames = faceIcons.map { it.name }
                    _faceIconsLiveData.postValue(result.data.faceIconList)
                    applyPendingSelection()
                }
            }
        ) {
            iconNames = emptyList()
            faceIcons = emptyList()
            _faceIconsLiveData.postValue(emptyList())
        }
    }

    /**
     * Selects the icon whose id matches the action; if the icons are not loaded yet,
     * the action is kept and applied once they arrive.
     */
    fun selectItem(action: PendingAction) {
        if (faceIcons.isEmpty()) {
            pendingSelection = action
            return
        }
        val selectedIndex = faceIcons.indexOfFirst { it.id == action.classifyId }
        if (selectedIndex != -1) {
            selectedIconLiveData.postValue(selectedIndex)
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
