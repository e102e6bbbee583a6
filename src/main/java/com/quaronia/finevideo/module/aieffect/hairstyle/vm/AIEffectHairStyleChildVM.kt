package com.quaronia.finevideo.module.aieffect.hairstyle.vm

import android.util.Log
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.drake.net.scope.AndroidScope
import com.drake.net.scope.NetCoroutineScope
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.quaronia.business.bean.FuseFaceTemplateInfoItem
import com.quaronia.business.bean.MergeInfo
import com.quaronia.business.net.TCNetHelper
import com.quaronia.business.net.bean.TCVisualError
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.VideoListRequest
import com.quaronia.finevideo.http.bean.VideoListResponse
import com.quaronia.finevideo.module.aieffect.common.AIEffectTrackInfo
import com.quaronia.finevideo.module.videoeffect.VideoEffectTrackInfo
import com.quaronia.finevideo.mvp.model.bean.HttpResultList
import com.quaronia.finevideo.mvp.model.bean.VideoItem
import kotlinx.coroutines.Dispatchers
import unnamed.AIEffectErrorInfo
import unnamed.ActivityEventTracker
import unnamed.HttpCallback
import unnamed.Logger
import unnamed.Logger2
import unnamed.StatisticsHelper
import unnamed.StringDecoder
import unnamed.StringUtils2
import unnamed.UserVipManager

class AIEffectHairStyleChildVM : ViewModel() {
    var showNoneItem = false
    var selectedItem: VideoItem? = null
    lateinit var hairStyleVM: AIEffectHairStyleVM
    var requestScope: AndroidScope? = null
    private val faceSelectedObserver = Observer<Pair<String, VideoItem>> { onFaceSelected(it) }
    var faceId = ""
    var categoryId = ""
    var selectedVideoId = ""
    var sourceType = 2
    var trackInfo = AIEffectTrackInfo(
        -1,
        "",
        StringDecoder.decode("", ""),
        ""
    )

    val styleListLiveData = UnPeekLiveData<List<VideoItem>>()
    val lockTypeLiveData = UnPeekLiveData<Int>(4)
    val selectedIndexLiveData = UnPeekLiveData(0)
    var pageIndex = 1
    // key=VideoItem.id，value=是否已解锁
    val unlockedIds = HashMap<String, Boolean>(6)
    // showNoneItem 时放在列表首位的占位项
    val placeholderItem = VideoItem(
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        "",
        null,
        null,
        null,
        null,
        0,
        0.0f,
        0,
        null,
        0,
        0,
        null,
        null,
        extraJsonUrl = StringDecoder.decode("", "")
    )

    companion object {
        @JvmField
        val TAG = StringDecoder.decode(
            "",
            ""
        )
    }

    /** 顶层选中模板变化时更新本列表的选中项 */
    private fun onFaceSelected(pair: Pair<String, VideoItem>) {
        val faceId = pair.first
        val item = pair.second
        if (faceId == this.faceId) {
            this.selectedItem = item
            selectedIndexLiveData.postValue(indexOfItem(item))
        } else {
            selectedIndexLiveData.postValue(-1)
            selectedItem = null
        }
    }

    fun fetchStyleList(): NetCoroutineScope = scopeNetLife {
        var request = VideoListRequest(1, 100, faceId, false, sourceType)
        RetrofitHelper.instance.httpRequest(
            StringDecoder.decode(
                "",
                ""
            ), request, object : HttpCallback<HttpResultList<VideoListResponse>>() {
                override fun onSuccess(data: HttpResultList<VideoListResponse>) {
                    val listData = ArrayList<VideoItem>()
                    if (showNoneItem) {
                        listData.add(placeholderItem)
                    }
                    data.data.videos.forEach {
                        if (!it.videoTemplates.isNullOrEmpty()) {
                            listData.addAll(it.videoTemplates)
                        }
                    }
                    styleListLiveData.postValue(listData)
                    onStyleListLoaded(listData)
                }
            }
        ) {
            styleListLiveData.postValue(emptyList())
        }
    }

    fun onStyleListLoaded(styles: List<VideoItem>) {
        Logger2.instance.debug(
            TAG, StringDecoder.decode(
                "",
                ""
            ) + categoryId +
                    StringDecoder.decode(
                        "",
                        ""
                    ) + selectedVideoId
        )
        if (showNoneItem) {
            notifyStyleChosen(placeholderItem)
            selectedItem = placeholderItem
        }
        if (!UserVipManager.instance.isVip()) {
            return
        }
        if (StringUtils2.isEmpty(categoryId)) {
            return
        }
        if (StringUtils2.isEmpty(selectedVideoId)) {
            return
        }
        if (categoryId != faceId) {
            return
        }
        for (item in styles) {
            if (item.id == selectedVideoId) {
                Logger2.instance.debug(
                    TAG, StringDecoder.decode(
                        "",
                        ""
                    ) + selectedVideoId + StringDecoder.decode(
                        "",
                        ""
                    ) + item.name
                )
                applyItem(item)
                break
            }
        }
    }

    fun reapplySelected() {
        val item = selectedItem ?: return
        markUnlocked(item)
        applyItem(item)
    }

    fun reportTemplateClick(
        typeName: String, templateName: String, lockType: Int
    ) {
        trackInfo.lockType = lockType
        trackInfo.templateName = templateName
        trackInfo.templateType = "$typeName-$templateName"
        ActivityEventTracker.trackActivityTemplateResult(
            StringDecoder.decode(
                "",
                ""
            ), VideoEffectTrackInfo.fromAIEffectTrackInfo(trackInfo)
        )
    }

    fun isSelected(item: VideoItem): Boolean {
        return item.id == selectedItem?.id
    }

    /** 已有缓存结果时直接使用，否则检查解锁状态后发起转换请求 */
    private fun applyItem(item: VideoItem) {
        val faceId = parseFaceId(item.extraJsonUrl ?: "")
        val path = hairStyleVM.getFacePath(faceId)
        if (path.isNotEmpty()) {
            Logger2.instance.debug(
                TAG,
                StringDecoder.decode(
                    "",
                    ""
                ) + item.name
            )
            hairStyleVM.postImagePath(path)
            notifyStyleChosen(item)
            return
        }
        selectedItem = item
        if (!checkUnlocked(item)) {
            Logger2.instance.error(
                TAG,
                StringDecoder.decode(
                    "", ""
                ) + item.name
            )
            return
        }
        requestScope =
            requestConvert(item)
    }

    private fun parseFaceId(extraJson: String): String {
        if (StringUtils2.isEmpty(extraJson)) {
            return ""
        }
        if (extraJson == StringDecoder.decode(
                "",
                ""
            )
        ) {
            return StringDecoder.decode(
                "",
                ""
            )
        }
        return try {
            val faces = Gson().fromJson<List<FuseFaceTemplateInfoItem>>(
                JsonParser.parseString(extraJson).asJsonArray,
                object : TypeToken<List<FuseFaceTemplateInfoItem?>?>() {}.type
            )
            faces[0].faceId ?: ""
        } catch (e: Exception) {
            Logger2.instance.error(
                TAG, StringDecoder.decode(
                    "",
                    ""
                ) + extraJson
            )
            ""
        }
    }

    private fun requestConvert(item: VideoItem) = scopeNetLife(Dispatchers.IO) {
        Logger2.instance.debug(
            StringDecoder.decode(
                "", ""
            ), StringDecoder.decode("", "")
        )
        hairStyleVM.setLoading(true)
        val face = hairStyleVM.getFacePath(
            StringDecoder.decode(
                "",
                ""
            )
        )
        val faceId = parseFaceId(item.extraJsonUrl ?: "")
        val faceList = arrayListOf(MergeInfo(faceId, face))
        val response = TCNetHelper.requestImageFaceFusionService(
            faceList,
            item.uiJsonUrl ?: "",
            item.configJsonUrl ?: ""
        ).response
        val url = response.fusedImage
        val error = response.error
        if (url != null) {
            Logger2.instance.debug(
                StringDecoder.decode(
                    "",
                    ""
                ), StringDecoder.decode(
                    "",
                    ""
                ) + item.name
            )
            hairStyleVM.putFacePath(faceId, url)
            hairStyleVM.postImagePath(url)
            notifyStyleChosen(item)
            reportConvertResult(true)
            StatisticsHelper.enableIfNotDisabled()
        } else if (error != null) {
            handleVisualError(error)
        }
        hairStyleVM.setLoading(false)
    }.catch {
        handleError(it)
        hairStyleVM.setLoading(false)
    }.finally {
        requestScope = null
    }

    fun setArguments(
        faceId: String,
        categoryId: String,
        videoId: String,
        sourceType: Int = 2,
        showNoneItem: Boolean = false
    ) {
        this.faceId = faceId
        this.categoryId = categoryId
        selectedVideoId = videoId
        this.sourceType = sourceType
        this.showNoneItem = showNoneItem
        Logger2.instance.debug(
            TAG, StringDecoder.decode(
                "",
                ""
            ) + faceId +
                    StringDecoder.decode(
                        "",
                        ""
                    ) + selectedVideoId +
                    StringDecoder.decode(
                        "",
                        ""
                    ) + showNoneItem
        )
    }

    fun bindHairStyleVM(hairStyleVM: AIEffectHairStyleVM) {
        this.hairStyleVM = hairStyleVM
        hairStyleVM.selectedTemplateLiveData.observeForever(faceSelectedObserver)
    }

    private fun indexOfItem(item: VideoItem): Int {
        var styleList = styleListLiveData.value ?: emptyList()
        if (styleList.isEmpty()) {
            return -1
        }
        return styleList.indexOf(item)
    }

    fun checkUnlocked(item: VideoItem): Boolean {
        if (UserVipManager.instance.isVip()) {
            return true
        }
        if (unlockedIds[item.id] != true) {
            if (item.lockType != 0) {
                lockTypeLiveData.postValue(item.lockType)
                return false
            }
        }
        return true
    }

    fun markUnlocked(item: VideoItem) {
        unlockedIds[item.id ?: ""] = true
    }

    fun handleError(e: Throwable) {
        val errorInfo = TCNetHelper.buildExceptionToast(
            e, StringDecoder.decode(
                "",
                ""
            )
        )
        handleFailure(errorInfo)
    }

    fun handleVisualError(e: TCVisualError) {
        val errorInfo = TCNetHelper.buildVisualErrorToast(
            e, StringDecoder.decode(
                "",
                ""
            )
        )
        handleFailure(errorInfo)
    }

    private fun handleFailure(errorInfo: AIEffectErrorInfo) {
        Logger.log(
            Log.ERROR, StringDecoder.decode(
                "",
                ""
            ), StringDecoder.decode(
                "",
                ""
            ) + errorInfo.serverMsg, null
        )
        hairStyleVM.postMessage(errorInfo.toastMsg)
        reportConvertResult(false, errorInfo.serverMsg)
        refreshStyleView()
    }

    private fun reportConvertResult(
        success: Boolean, errorMsg: String? = null
    ) {
        val info = VideoEffectTrackInfo.fromAIEffectTrackInfo(trackInfo)
        ActivityEventTracker.trackActivityTemplateResult(
            StringDecoder.decode(
                "",
                ""
            ) + (if (success) StringDecoder.decode(
                "",
                ""
            ) else StringDecoder.decode("", "")
                    ), info, errorMsg
        )
    }

    private fun notifyStyleChosen(item: VideoItem) {
        hairStyleVM.setCurrentTemplate(faceId, item)
    }

    private fun refreshStyleView() {
        hairStyleVM.reapplyCurrentTemplate()
    }

    fun isConverting(): Boolean {
        return hairStyleVM.isLoading
    }

    fun getSelectedCoverUrl(): String {
        return selectedItem?.coverUrl ?: ""
    }

    fun getStyleList(): ProtectedUnPeekLiveData<List<VideoItem>> {
        return styleListLiveData
    }

    fun getLockType(): ProtectedUnPeekLiveData<Int> {
        return lockTypeLiveData
    }

    fun getSelectedIndex(): ProtectedUnPeekLiveData<Int> {
        return selectedIndexLiveData
    }

    // Kotlin生成Get/Set，方法名称相冲，加后缀变量理解以端区分！！！
    fun getTrackInfoProperty(): AIEffectTrackInfo {
        return trackInfo
    }

    fun setTrackInfoProperty(trackInfo: AIEffectTrackInfo) {
        this.trackInfo = trackInfo
    }

    override fun onCleared() {
        super.onCleared()
        requestScope?.cancel()
        if (::hairStyleVM.isInitialized) {
            hairStyleVM.selectedTemplateLiveData.removeObserver(faceSelectedObserver)
        }
    }
}
