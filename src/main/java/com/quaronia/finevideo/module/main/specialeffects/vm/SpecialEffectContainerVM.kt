package com.quaronia.finevideo.module.main.specialeffects.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.TemplatePhotoStudioTabListRequest
import com.quaronia.finevideo.http.header.BaseRequestData
import com.quaronia.finevideo.module.main.play_ways.bean.FaceIcon
import com.quaronia.finevideo.module.main.play_ways.bean.HomeResponse
import com.quaronia.finevideo.module.main.specialeffects.bean.SpecialEffectTopBannerConfig
import com.quaronia.finevideo.module.main.specialeffects.bean.SpecialEffectTopBannerRedirectInfo
import com.quaronia.finevideo.module.main.specialeffects.bean.SpecialEffectTopBannerRequest
import com.quaronia.finevideo.module.main.specialeffects.bean.SpecialEffectsResponse
import com.quaronia.finevideo.module.main.template.bean.PhotoStudioTabItem
import com.quaronia.finevideo.module.main.template.bean.TemplatePhotoStudioTabResponse
import com.quaronia.finevideo.module.main.template.bean.TemplateTabRequest
import com.quaronia.finevideo.mvp.model.bean.HttpResult

import io.reactivex.functions.Consumer

import kotlinx.coroutines.launch

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import unnamed.ActionParams
import unnamed.HttpCallback
import unnamed.StringDecoder

class SpecialEffectContainerVM : ViewModel() {

    var selectedTab: ActionParams? = null

    var displayMode: Int = 0

    // 特效
    var specialEffects: SpecialEffectsResponse? = null

    //顶部banner数据
    private val _topBannerConfigsLiveData = UnPeekLiveData<List<SpecialEffectTopBannerConfig>>()
    val topBannerConfigsLiveData: ProtectedUnPeekLiveData<List<SpecialEffectTopBannerConfig>>
        get() = _topBannerConfigsLiveData

    // 选中的
    private val _selectedTabLiveData = UnPeekLiveData<ActionParams>()
    val selectedTabLiveData: ProtectedUnPeekLiveData<ActionParams>
        get() = _selectedTabLiveData

    private val _displayModeLiveData = UnPeekLiveData<Int>(0)
    val displayModeLiveData: ProtectedUnPeekLiveData<Int>
        get() = _displayModeLiveData

    // 拍照团
    var photoStudioTabs: List<PhotoStudioTabItem> = emptyList()

    // 指定模版数据
    var faceIcons: List<FaceIcon> = emptyList()

    //缓存见过的顶部banner数据,根据二级Tab id进行缓存
    var topBannerConfigCache: HashMap<Int, List<SpecialEffectTopBannerConfig>> =
        hashMapOf()

    /**
     * 首页Tab选中
     */
    fun selectTab(params: ActionParams) {
        /*
        firstTabId 不为 -1 时直接选中；
        否则依次在拍照团、指定模版、特效的二级Tab中查找 secondTabId，找到则补全一级Tab后选中
         */
        params.let {
            when {
                it.firstTabId != -1 -> {
                    selectedTab = it
                    _selectedTabLiveData.postValue(it)
                }

                else -> {
                    var find = false
                    photoStudioTabs.forEach { photoStudioTabItem ->
                        if (photoStudioTabItem.id == it.secondTabId) {
                            find = true
                            return@forEach
                        }
                    }
                    if (find) {
                        val newParams = ActionParams(it.name, 2, it.secondTabId)
                        _selectedTabLiveData.postValue(newParams)
                        selectedTab = newParams
                        return
                    }
                    faceIcons.forEach { faceIcon ->
                        if (faceIcon.id == it.secondTabId) {
                            find = true
                            return@forEach
                        }
                    }
                    if (find) {
                        val newParams = ActionParams(it.name, 3, it.secondTabId)
                        _selectedTabLiveData.postValue(newParams)
                        selectedTab = newParams
                        return
                    }
                    specialEffects?.let { specialEffects ->
                        specialEffects.classifyList.forEach { specialEffectsClassify ->
                            if (specialEffectsClassify?.id == it.secondTabId) {
                                find = true
                                return@forEach
                            }
                        }
                        if (find) {
                            val newParams = ActionParams(it.name, 1, it.secondTabId)
                            _selectedTabLiveData.postValue(newParams)
                            selectedTab = newParams
                        }
                        return
                    }
                }
            }
        }
    }

    /**
     * 切换二级Tab，重新请求该二级Tab下的Banner列表
     */
    fun switchTopBannerConfigList(secondTabId: Int) {
        viewModelScope.launch {
            val topBannerConfigs = fetchTopBannerConfigs(secondTabId)
            _topBannerConfigsLiveData.postValue(topBannerConfigs)
        }
    }

    /**
     * 拉取FINE顶部Banner数据
     */
    private suspend fun fetchTopBannerConfigs(secondTabId: Int): List<SpecialEffectTopBannerConfig> =
        suspendCoroutine { continuation ->
            val topBannerConfigs = topBannerConfigCache[secondTabId]
            if (!topBannerConfigs.isNullOrEmpty()) {
                continuation.resume(topBannerConfigs)
            } else {
                // 二级Tab id 对应的 Banner 类型：2 -> 46，3 -> 47，其余 -> 44
                val secondTabType = when (secondTabId) {
                    1 -> 44
                    2 -> 46
                    3 -> 47
                    else -> 44
                }
                RetrofitHelper.request(
                    StringDecoder.decode(
                        "",
                        ""
                    ),
                    SpecialEffectTopBannerRequest(secondTabType),
                    TopBannerConfigsCallback(continuation, this@SpecialEffectContainerVM, secondTabId),
                    TopBannerConfigsErrorConsumer(continuation)
                )
            }
        }

    /**
     * 拉取特效数据
     */
    private suspend fun fetchSpecialEffects(): SpecialEffectsResponse? = suspendCoroutine { continuation ->
        RetrofitHelper.request(
            StringDecoder.decode(
                "",
                ""
            ),
            BaseRequestData(),
            SpecialEffectsCallback(continuation),
            SpecialEffectsErrorConsumer(continuation)
        )
    }

    /**
     * 拉取拍照团
     */
    private suspend fun fetchPhotoStudioTabs(): List<PhotoStudioTabItem> = suspendCoroutine { continuation ->
        RetrofitHelper.request(
            StringDecoder.decode(
                "",
                ""
            ),
            TemplatePhotoStudioTabListRequest(),
            PhotoStudioTabsCallback(continuation),
            PhotoStudioTabsErrorConsumer(continuation)
        )
    }

    /**
     * 拉取指定模版数据
     */
    private suspend fun fetchFaceIcons(): List<FaceIcon> = suspendCoroutine { continuation ->
        RetrofitHelper.request(
            StringDecoder.decode(
                "",
                ""
            ),
            TemplateTabRequest(),
            FaceIconsCallback(continuation),
            FaceIconsErrorConsumer(continuation)
        )
    }


    /**
     * 拉取所有二级Tab列表信息
     */
    fun fetchAllTabListInfo() {
        viewModelScope.launch {
            // 1、特效
            specialEffects = fetchSpecialEffects()
            // 2、拍照团
            photoStudioTabs = fetchPhotoStudioTabs()
            // 3、指定模版
            faceIcons = fetchFaceIcons()
        }
    }

    /**
     * 根据当前 displayMode 计算下一个显示模式，通知外部刷新
     */
    fun updateDisplayMode() {
        val nextMode = when (this@SpecialEffectContainerVM.displayMode) {
            0 -> {
                1
            }

            1 -> {
                2
            }

            2 -> {
                3
            }

            else -> {
                1
            }
        }
        // 通知外部展示
        _displayModeLiveData.postValue(nextMode)
    }

    /**
     * 解析顶部Banner跳转信息
     */
    fun parseRedirectInfo(redirectJson: String): SpecialEffectTopBannerRedirectInfo? {
        return try {
            Gson().fromJson(redirectJson, SpecialEffectTopBannerRedirectInfo::class.java)
        } catch (ex: Exception) {
            //do nothing
            null
        }
    }

    private class TopBannerConfigsCallback(
        private val continuation: Continuation<List<SpecialEffectTopBannerConfig>>,
        private val viewModel: SpecialEffectContainerVM,
        private val secondTabId: Int
    ) : HttpCallback<HttpResult<List<SpecialEffectTopBannerConfig>>>() {

        override fun onSuccess(result: HttpResult<List<SpecialEffectTopBannerConfig>>) {
            result.data.let {
                if (it.isNullOrEmpty()) {
                    continuation.resume(listOf())
                } else {
                    viewModel.topBannerConfigCache[secondTabId] = it
                    continuation.resume(it)
                }
            }
        }

    }

    private class TopBannerConfigsErrorConsumer(private val continuation: Continuation<List<SpecialEffectTopBannerConfig>>) :
        Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            continuation.resume(listOf())
        }
    }

    private class SpecialEffectsCallback(private val continuation: Continuation<SpecialEffectsResponse?>) :
        HttpCallback<HttpResult<SpecialEffectsResponse>>() {
        override fun onSuccess(result: HttpResult<SpecialEffectsResponse>) {
            continuation.resume(result.data)
        }
    }

    private class SpecialEffectsErrorConsumer(private val continuation: Continuation<SpecialEffectsResponse?>) :
        Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            continuation.resume(null)
        }
    }

    private class PhotoStudioTabsCallback(private val continuation: Continuation<List<PhotoStudioTabItem>>) :
        HttpCallback<HttpResult<TemplatePhotoStudioTabResponse>>() {
        override fun onSuccess(result: HttpResult<TemplatePhotoStudioTabResponse>) {
            continuation.resume(result.data)
        }
    }

    private class PhotoStudioTabsErrorConsumer(private val continuation: Continuation<List<PhotoStudioTabItem>>) :
        Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            continuation.resume(listOf())
        }
    }

    private class FaceIconsCallback(private val continuation: Continuation<List<FaceIcon>>) :
        HttpCallback<HttpResult<HomeResponse>>() {
        override fun onSuccess(result: HttpResult<HomeResponse>) {
            continuation.resume(result.data.faceIconList)
        }
    }

    private class FaceIconsErrorConsumer(private val continuation: Continuation<List<FaceIcon>>) :
        Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            continuation.resume(listOf())
        }
    }
}
