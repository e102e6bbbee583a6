package com.quaronia.finevideo.module.main.template.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.TemplatePhotoStudioTabListRequest
import com.quaronia.finevideo.module.main.play_ways.bean.FaceIcon
import com.quaronia.finevideo.module.main.play_ways.bean.HomeResponse
import com.quaronia.finevideo.module.main.template.bean.PhotoStudioTabItem
import com.quaronia.finevideo.module.main.template.bean.TemplatePhotoStudioTabResponse
import com.quaronia.finevideo.module.main.template.bean.TemplateTabRequest
import com.quaronia.finevideo.mvp.model.bean.HttpResult

import io.reactivex.functions.Consumer

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.HttpCallback
import unnamed.PendingAction
import unnamed.StringDecoder

class TemplateVM : ViewModel() {

    val faceIconLiveData = UnPeekLiveData<List<FaceIcon>>(emptyList())
    val photoStudioLiveData = UnPeekLiveData<List<PhotoStudioTabItem>>(emptyList())
    val tabSelectionLiveData = UnPeekLiveData<Pair<Int, Int>>()

    companion object {
        const val TAB_FACE_ICON = 0
        const val TAB_PHOTO_STUDIO = 1
        @JvmField
        val TAG = StringDecoder.decode("", "")
    }

    var faceIconList: List<FaceIcon> = emptyList()
    var photoStudioTabList: List<PhotoStudioTabItem> = emptyList()
    var pendingSelection: Pair<Int, Int>? = null

    fun loadPhotoStudioTabs(refresh: Boolean = false) {
        if (!refresh && photoStudioTabList.isNotEmpty()) {
            photoStudioLiveData.postValue(photoStudioTabList)
            return
        }
        viewModelScope.launch {
            fetchPhotoStudioTabs(postResult = true)
        }
    }

    private suspend fun fetchPhotoStudioTabs(postResult: Boolean = false): Boolean =
        suspendCoroutine { continuation ->
            RetrofitHelper.request(
                StringDecoder.decode(
                    "",
                    ""
                ),
                TemplatePhotoStudioTabListRequest(),
                object : HttpCallback<HttpResult<TemplatePhotoStudioTabResponse>>() {
                    override fun onSuccess(result: HttpResult<TemplatePhotoStudioTabResponse>) {
                        photoStudioTabList = result.data
                        if (postResult) {
                            photoStudioLiveData.postValue(photoStudioTabList)
                        }
                        continuation.resume(true)
                    }
                },
                PhotoStudioLoadCallback(this, postResult, continuation)
            )
        }

    private suspend fun fetchFaceIconTabs(postResult: Boolean = false): Boolean =
        suspendCoroutine { continuation ->
            RetrofitHelper.request(
                StringDecoder.decode(
                    "",
                    ""
                ),
                TemplateTabRequest(),
                object : HttpCallback<HttpResult<HomeResponse>>() {
                    override fun onSuccess(result: HttpResult<HomeResponse>) {
                        faceIconList = result.data.faceIconList
                        if (postResult) {
                            faceIconLiveData.postValue(faceIconList)
                        }
                        continuation.resume(true)
                    }
                },
                FaceIconLoadCallback(this, postResult, continuation)
            )
        }

    fun loadFaceIconTabs(refresh: Boolean = false) {
        if (!refresh && faceIconList.isNotEmpty()) {
            faceIconLiveData.postValue(faceIconList)
            return
        }
        viewModelScope.launch {
            fetchFaceIconTabs(postResult = true)
        }
    }

    // A selection made before its tab has data is kept until it can be posted again.
    private fun selectTab(selection: Pair<Int, Int>) {
        val tabReady = when (selection.first) {
            TAB_FACE_ICON -> !faceIconLiveData.value.isNullOrEmpty()
            TAB_PHOTO_STUDIO -> !photoStudioLiveData.value.isNullOrEmpty()
            else -> true
        }
        if (!tabReady) {
            pendingSelection = selection
        }
        tabSelectionLiveData.postValue(selection)
    }

    fun postPendingSelection() {
        if (pendingSelection != null) {
            tabSelectionLiveData.postValue(pendingSelection)
            pendingSelection = null
        }
    }

    fun handleTabEvent(event: PendingAction) {
        viewModelScope.launch {
            if (faceIconList.isEmpty()) {
                withContext(Dispatchers.IO) {
                    fetchFaceIconTabs(postResult = false)
                }
            }
            if (photoStudioTabList.isEmpty()) {
                withContext(Dispatchers.IO) {
                    fetchPhotoStudioTabs(postResult = false)
                }
            }
            if (event.tabType == 0) {
                val faceIndex = faceIconList.indexOfFirst { it.id == event.classifyId }
                if (faceIndex != -1) {
                    selectTab(TAB_FACE_ICON to faceIndex)
                    return@launch
                }
                val photoIndex = photoStudioTabList.indexOfFirst { it.id == event.classifyId }
                if (photoIndex != -1) {
                    selectTab(TAB_PHOTO_STUDIO to photoIndex)
                    return@launch
                }
                selectTab(TAB_FACE_ICON to 0)
            } else {
                // Events of type 10 open the photo studio tab, all others the face icon tab.
                val tabIndex = when (event.tabType) {
                    10 ->
                        TAB_PHOTO_STUDIO

                    else ->
                        TAB_FACE_ICON
                }
                val targetIndex = when (tabIndex) {
                    TAB_FACE_ICON ->
                        faceIconList.indexOfFirst { it.id == event.classifyId }

                    else ->
                        photoStudioTabList.indexOfFirst { it.id == event.classifyId }
                }
                selectTab(tabIndex to if (targetIndex != -1) {
                    targetIndex
                } else {
                    0
                })
            }
        }
    }

    private class PhotoStudioLoadCallback(
        private val viewModel: TemplateVM,
        private val postResult: Boolean,
        private val continuation: Continuation<Boolean>,
    ) : Consumer<Throwable> {

        override fun accept(throwable: Throwable) {
            if (postResult) {
                viewModel.photoStudioLiveData.postValue(emptyList())
            }
            continuation.resume(false)
        }
    }

    private class FaceIconLoadCallback(
        private val viewModel: TemplateVM,
        private val postResult: Boolean,
        private val continuation: Continuation<Boolean>,
    ) : Consumer<Throwable> {

        override fun accept(throwable: Throwable) {
            if (postResult) {
                viewModel.faceIconLiveData.postValue(emptyList())
            }
            continuation.resume(false)
        }
    }
}
