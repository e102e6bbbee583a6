package com.quaronia.finevideo.module.detail.image_matting.vm

import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.UriUtils
import com.drake.net.scope.AndroidScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.quaronia.business.bean.TCSegmentPortraitPicChildResponse
import com.quaronia.business.net.TCNetHelper
import com.quaronia.business.net.bean.TCVisualError
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.CollectRequest
import com.quaronia.finevideo.http.bean.VideoDetailRequest
import com.quaronia.finevideo.http.bean.VideoDetailResponse
import com.quaronia.finevideo.http.bean.VideoListRequest
import com.quaronia.finevideo.http.bean.VideoListResponse
import com.quaronia.finevideo.module.detail.face.bean.FaceMakingInfo
import com.quaronia.finevideo.module.main.image_matting.bean.ImageMattingTabItem
import com.quaronia.finevideo.module.main.image_matting.bean.ImageMattingTabRequest
import com.quaronia.finevideo.module.main.image_matting.bean.ImageMattingTabResponse
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import com.quaronia.finevideo.mvp.model.bean.HttpResultList
import com.quaronia.finevideo.mvp.model.bean.VideoItem
import com.quaronia.finevideo.utils.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AIEffectErrorInfo
import unnamed.ActivityEventTracker
import unnamed.HttpCallback
import unnamed.Logger2
import unnamed.PreferenceHelper
import unnamed.StringDecoder
import unnamed.StringUtils2
import unnamed.UserVipManager
import java.io.File
import java.io.FileOutputStream

class ImageMattingDetailVM : ViewModel() {
    companion object {
        private val TAG = StringDecoder.decode("", "")
    }
    /**
     * 视频详情
     */
    private val detailLiveData = MutableLiveData<VideoDetailResponse>()

    /**
     * 正在加载
     */
    private val loadingLiveData = MutableLiveData<Boolean>()

    /**
     * 收藏状态
     */
    private val collectStatusLiveData = MutableLiveData<Boolean>()

    /**
     * tab列表
     */
    private val tabListLiveData = MutableLiveData<List<ImageMattingTabItem>>()

    /**
     * 视频列表
     */
    private val videoListLiveData = MutableLiveData<List<VideoItem>>()

    /**
     * 结果图片路径
     */
    private val resultImageLiveData = MutableLiveData<String>()

    /**
     * 是否有更多页面
     */
    var hasNextPage = true

    /**
     * tab标签集合
     */
    val tabItems = arrayListOf<ImageMattingTabItem>()

    /**
     * 视频集合
     */
    val videoItems = arrayListOf<VideoItem>()

    /**
     * 页码
     */
    var page = 1

    /**
     * 一个页面大小
     */
    val pageSize = 100

    /**
     * 是否收藏
     */
    var collected = false

    /**
     * 模板id
     */
    var currentTemplateId: String? = null

    /**
     * 模板详情
     */
    var videoDetail: VideoDetailResponse? = null

    var selectedVideo: VideoItem? = null

    var templateName: String? = null

    var classId: String? = null

    /**
     * 选中的tab item，不一定存在
     */
    var selectedTab: ImageMattingTabItem? = null

    var lastImagePath: String? = null

    /**
     * tab名称
     */
    var selectedTabName: String? = null

    /**
     * 关键字
     */
    var keyword: String? = null

    var tabTitle: String? = null

    var coverImage: String? = null

    /**
     * 第一页时置顶的模板id
     */
    var collectId: String? = null

    var itemIndex = 0

    var coverUrl: String? = null

    var requestCount = 0

    var adFree = false

    var saved = false

    var refreshing = false

    var updating = false

    var loadingTemplate = false

    var hasError = false

    /**
     * 描述
     */
    var description = ""

    /**
     * 错误提示
     */
    private val errorLiveData = UnPeekLiveData<String>("")

    val logTag = StringDecoder.decode("", "")

    fun getDetailLive(): LiveData<VideoDetailResponse> {
        return detailLiveData
    }

    fun getResultImageLive(): LiveData<String> {
        return resultImageLiveData
    }

    fun getLoadingLive(): LiveData<Boolean> {
        return loadingLiveData
    }

    fun getCollectStatusLive(): LiveData<Boolean> {
        return collectStatusLiveData
    }

    fun getTabListLive(): LiveData<List<ImageMattingTabItem>> {
        return tabListLiveData
    }

    fun getVideoListLive(): LiveData<List<VideoItem>> {
        return videoListLiveData
    }

    val errorLive: ProtectedUnPeekLiveData<String>
        get() = errorLiveData

    private fun getRequestTag(): String {
        return StringDecoder.decode("", "")
    }

    fun getSelectedTabLabel(): String {
        val tabTemp = selectedTab ?: return StringDecoder.decode("", "")
        return if (selectedTabName == tabTemp.name) {
            StringDecoder.decode("", "")
        } else {
            StringDecoder.decode("", "")
        }
    }

    private fun handleVisualError(visualError: TCVisualError) {
        handleErrorResult(TCNetHelper.buildVisualErrorToast(visualError, getRequestTag()))
    }

    private fun handleThrowable(throwable: Throwable) {
        handleErrorResult(
            TCNetHelper.buildExceptionToast(
                throwable, getRequestTag()
            )
        )
    }

    /**
     * 处理业务错误并上报
     */
    private fun handleErrorResult(errorInfo: AIEffectErrorInfo) {
        Logger2.e(TAG, StringDecoder.decode("", "") + errorInfo.serverMsg)
        postResultAndTrack(errorInfo)
    }

    /**
     * 对图片进行人像分割
     */
    fun segmentPortraitPic(
        localFilePath: String
    ): AndroidScope {
        return scopeNetLife(Dispatchers.IO) {
            val imageStr = encodeFileToBase64(localFilePath)
            val body = TCNetHelper.detectSegmentPortraitPic(imageStr)
            val portraitPic: TCSegmentPortraitPicChildResponse = body.response
            val resultImageBase64 = portraitPic.resultImage
            val visualError = portraitPic.error
            if (resultImageBase64 == null) {
                if (visualError != null) {
                    Logger2.e(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") + visualError.code +
                            StringDecoder.decode("", "") + visualError.message,
                    )
                    handleVisualError(visualError)
                    loadingLiveData.postValue(false)
                }
            } else {
                val outputFile = saveBase64ToFile(resultImageBase64)
                resultImageLiveData.postValue(outputFile)
            }
        }.catch {
            /**
             * 失败回调：  buildExceptionToast
             */
            handleThrowable(it)
        }.finally {
            loadingLiveData.postValue(false)
        }
    }

    /**
     * 通过文件路径获取内容
     */
    private fun encodeFileToBase64(localFilePath: String): String {
        val uri = UriUtils.file2Uri(File(localFilePath))
        val data = UriUtils.uri2Bytes(uri)
        return Base64.encodeToString(data, Base64.NO_WRAP)
    }

    /**
     * 构造FaceMakingInfo的json
     */
    fun buildFaceMakingJson(imagePath: String): String {
        videoDetail?.let {
            try {
                val bean = FaceMakingInfo(
                    it.name,
                    it.id,
                    3,
                    it.lockType,
                    it.videoType,
                    "",
                    "",
                    it.coverUrl ?: "",
                    it.coverGifUrl ?: "",
                    it.videoId ?: "",
                    it.id,
                    "",
                    arrayListOf(),
                    Pair(0, 0),
                    arrayListOf(),
                    false,
                    imagePath,
                    imagePath,
                    hasWatermark = !UserVipManager.isVip()
                )
                return Gson().toJson(bean)
            } catch (ex: Exception) {
                ex.printStackTrace()
                errorLiveData.postValue(
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
            }
        }
        return ""
    }

    fun trackTemplateClick(logTag: String, id: String? = null) {
        ActivityEventTracker.trackActivityTemplateAd(
            logTag,
            ActivityEventTracker.getCurrentTrackInfo()?.templateType,
            ActivityEventTracker.getCurrentTrackInfo()?.template,
            StringDecoder.decode("", ""),
            id
        )
    }

    fun reportVideoEffect(effect: String, failedType: String = "", failedContent: String? = null) {
        ActivityEventTracker.getCurrentTrackInfo()?.let {
            ActivityEventTracker.trackMaterialEvent(
                effect, it, failedType, failedContent
            )
        }
    }

    /**
     * 后端请求失败后上报
     */
    private fun postResultAndTrack(errorInfo: AIEffectErrorInfo) {
        reportVideoEffect(
            StringDecoder.decode("", ""),
            errorInfo.serverMsg
        )
        errorLiveData.postValue(errorInfo.toastMsg)
        ActivityEventTracker.getCurrentTrackInfo()?.let {
            ActivityEventTracker.trackMaterialEvent(
                StringDecoder.decode("", ""),
                it,
                errorInfo.serverMsg
            )
        }
    }

    /**
     * 加载模板详情
     */
    fun loadTemplateDetail(templateID: String?): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            if (StringUtils2.isEmpty(templateID)) {
                return@launch
            }
            RetrofitHelper.request(
                StringDecoder.decode("", ""),
                VideoDetailRequest(templateID!!, 1),
                object : HttpCallback<HttpResult<VideoDetailResponse>>() {
                    override fun onSuccess(detail: HttpResult<VideoDetailResponse>) {
                        val model = detail.data
                        videoDetail = model
                        /**
                         * 是否收藏
                         */
                        collected = model.isCollect
                        detailLiveData.postValue(model)
                    }
                }, fail = {
                    detailLiveData.postValue(null)
                })
        }
    }

    /**
     * 根据ClassID加载指定类别列表项
     */
    fun loadClassIdList(classId: String): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            RetrofitHelper.request(
                StringDecoder.decode("", ""),
                VideoListRequest(page, pageSize, classId, enable = false),
                object : HttpCallback<HttpResultList<VideoListResponse>>() {
                    override fun onSuccess(t: HttpResultList<VideoListResponse>) {
                        /**
                         * 清楚数据
                         */
                        videoItems.clear()
                        /**
                         * 遍历取出videoTemplates
                         */
                        t.data.videos.forEach {
                            it.videoTemplates?.let { datas ->
                                if (datas.isNotEmpty()) {
                                    /**
                                     * 第一页时在首位添加指定的模板
                                     */
                                    if (itemIndex == 0 && page == 1 && StringUtils2.isNotEmpty(collectId)) {
                                        if (videoItems.firstOrNull()?.id != collectId) videoItems.add(
                                            0, VideoItem(
                                                id = collectId,
                                                keywords = keyword,
                                                classId = this@ImageMattingDetailVM.classId,
                                                filePath = lastImagePath,
                                                name = templateName,
                                            )
                                        )
                                        videoItems.addAll(it.videoTemplates!!
                                            .filter { temp ->
                                                temp.id != collectId && !temp.isAdItemType
                                            })
                                    } else {
                                        videoItems.addAll(it.videoTemplates!!
                                            .filter { temp ->
                                                !temp.isAdItemType
                                            })
                                    }
                                }
                            }
                        }
                        videoListLiveData.postValue(videoItems)
                    }
                }, fail = { videoListLiveData.postValue(emptyList()) })
        }
    }

    /**
     * 加载图片构造分类列表标签返回数据
     */
    private fun loadImageMattingTabList(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            RetrofitHelper.request(
                StringDecoder.decode(
                    "",
                    ""
                ),
                ImageMattingTabRequest(),
                object : HttpCallback<HttpResult<ImageMattingTabResponse>>() {
                    override fun onSuccess(detail: HttpResult<ImageMattingTabResponse>) {
                        tabItems.clear()
                        tabItems.addAll(detail.data)
                        /**
                         * 将选中的tab插入首位
                         */
                        selectedTab?.let {
                            tabItems.add(0, it)
                        }
                        tabListLiveData.postValue(tabItems)
                    }
                }, fail = {
                    tabListLiveData.postValue(ArrayList())
                })
        }
    }

    /**
     * 优先从本地缓存加载tab列表
     */
    fun loadLocalTabList(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            try {
                val json = PreferenceHelper.getString(
                    StringDecoder.decode("", "")
                )
                if (StringUtils2.isEmpty(json)) {
                    loadImageMattingTabList()
                    return@launch
                }
                val type = object : TypeToken<List<ImageMattingTabItem>>() {}.type
                val localTabItems = Gson().fromJson<List<ImageMattingTabItem>>(json, type)
                if (localTabItems != null && localTabItems.isNotEmpty()) {
                    tabItems.clear()
                    tabItems.addAll(localTabItems)
                    /**
                     * 将选中的tab插入首位
                     */
                    selectedTab?.let {
                        tabItems.add(0, it)
                    }
                    tabListLiveData.postValue(tabItems)
                } else {
                    loadImageMattingTabList()
                }
            } catch (ex: Exception) {
                loadImageMattingTabList()
            }
        }
    }

    /**
     * 修改收藏列表状态
     */
    fun updateCollectStatus(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            if (StringUtils2.isEmpty(currentTemplateId)) return@launch
            RetrofitHelper.request(
                StringDecoder.decode(
                    "",
                    ""
                ),
                CollectRequest(currentTemplateId!!, type = if (collected) 1 else 0),
                object : HttpCallback<HttpResult<*>>() {
                    override fun onSuccess(t: HttpResult<*>) {
                        collected = !collected
                        collectStatusLiveData.postValue(true)
                    }
                }, fail = {
                    it.printStackTrace()
                })
        }
    }

    /**
     * 将base64字符串保存为文件
     */
    private suspend fun saveBase64ToFile(base64Str: String): String =
        withContext(Dispatchers.IO) {
            // 1. 创建输出文件
            val outputFilePath =
                "${FileUtils.getSaveDir()}${File.separator}" +
                    StringDecoder.decode("", "") +
                    System.currentTimeMillis() +
                    StringDecoder.decode("", "")
            val outputFile = File(outputFilePath)
            try {
                // 4. 将解码后的数据写入文件
                val fos = FileOutputStream(outputFile)
                fos.write(Base64.decode(base64Str, Base64.NO_WRAP))
                fos.flush()
                fos.close()
            } catch (e: Exception) {
                e.printStackTrace()
                return@withContext ""
            }
            return@withContext outputFilePath
        }
}
