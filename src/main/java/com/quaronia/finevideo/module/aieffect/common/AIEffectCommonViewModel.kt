package com.quaronia.finevideo.module.aieffect.common

import android.content.Intent
import android.util.Base64
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import androidx.lifecycle.viewModelScope
import com.drake.net.scope.AndroidScope
import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.quaronia.business.net.TCNetHelper
import com.quaronia.business.net.VolcNetHelper
import com.quaronia.business.net.bean.TCVisualError
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.AIEffectClassifyInfoItem
import com.quaronia.finevideo.http.bean.AIEffectClassifyInfoRequest
import com.quaronia.finevideo.module.aieffect.consts.VolcEngineSaveState
import com.quaronia.finevideo.module.videoeffect.VideoEffectTrackInfo
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import com.quaronia.finevideo.utils.FileUtils
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AIEffectErrorInfo
import unnamed.ActivityEventTracker
import unnamed.HttpCallback
import unnamed.Logger
import unnamed.Logger2
import unnamed.StatisticsHelper
import unnamed.StringDecoder
import unnamed.StringUtils2
import unnamed.ViewHelper
import unnamed.UserVipManager

/**
 * AI 特效公共ViewModel
 */
abstract class AIEffectCommonViewModel : ViewModel() {

    open val logTag: String = StringDecoder.decode("", "")

    val loadingState = UnPeekLiveData(false)
    val errorMessage = UnPeekLiveData("")

    // 待请求处理的特效列表
    private var classifyList = UnPeekLiveData<List<AIEffectClassifyInfoItem>>(emptyList())
    val classifyListData: ProtectedUnPeekLiveData<List<AIEffectClassifyInfoItem>>
        get() = classifyList
    private val saveState = UnPeekLiveData(VolcEngineSaveState.FAILED)
    val saveStateData: ProtectedUnPeekLiveData<VolcEngineSaveState>
        get() = saveState
    val resultPath = UnPeekLiveData("")
    val resultPathData: ProtectedUnPeekLiveData<String>
        get() = resultPath
    private val lockType = UnPeekLiveData(4)
    val lockTypeData: ProtectedUnPeekLiveData<Int>
        get() = lockType
    private val selectedIndex = UnPeekLiveData(0)
    val selectedIndexData: ProtectedUnPeekLiveData<Int>
        get() = selectedIndex

    private val pathCache = HashMap<String, String>(6)
    private val stateCache = HashMap<String, VolcEngineSaveState>(6)
    private val unlockedCache = HashMap<String, Boolean>(6)

    // 空特效
    private val emptyItem = createEmptyItem()

    // 当前特效
    private var currentItem = emptyItem

    // 当前选择的特效
    var selectedItem = emptyItem

    // 特效最后一次请求的系统时间
    var lastRequestTime = 0L

    // 当前协程
    var scope: AndroidScope? = null

    // 数据上报需要
    var trackInfo = AIEffectTrackInfo(-1, "", "", "")
        private set

    abstract fun createEmptyItem(): AIEffectClassifyInfoItem

    open fun getRequestTag(): String = StringDecoder.decode("", "")

    // 图片分类列表查询的特效类型（actionType）
    abstract fun getPageSize(): Int

    fun loadClassifyList() {
        val request = AIEffectClassifyInfoRequest(actionType = getPageSize(), pageSize = pageSize)
        RetrofitHelper.postRequest(
            StringDecoder.decode("", ""),
            request,
            object : HttpCallback<HttpResult<List<AIEffectClassifyInfoItem>>>() {
                override fun onSuccess(result: HttpResult<List<AIEffectClassifyInfoItem>>) {
                    Logger2.i(logTag, StringDecoder.decode("", "") + result.data.size)
                    val newClassifyList = arrayListOf<AIEffectClassifyInfoItem>()
                    newClassifyList.add(0, createEmptyItem())
                    val collectList = result.data.filter { it.itemType_2 == 0 }
                    newClassifyList.addAll(collectList)
                    classifyList.value = newClassifyList
                }
            },
            { e ->
                Logger2.e(logTag, StringDecoder.decode("", "") + e)
            }
        )
    }

    /**
     * 设置加载状态
     */
    protected fun setLoading(value: Boolean) {
        loadingState.postValue(value)
    }

    /**
     * 获取保存状态
     */
    private fun getSaveStateByUrl(url: String): VolcEngineSaveState {
        return stateCache[url] ?: VolcEngineSaveState.FAILED
    }

    /**
     * 保存路径
     * @param path 转化后保存路径
     */
    fun saveResultPath(path: String) {
        if (StringUtils2.isEmpty(path)) {
            return
        }
        pathCache[cacheKey] = path
        stateCache[cacheKey] = VolcEngineSaveState.SAVED
        resultPath.value = path
    }

    /**
     * 缓存转换后的路径
     */
    fun putResultPath(type: String, path: String) {
        pathCache[type] = path
    }

    /**
     * 缓存保存状态
     */
    fun putSaveState(type: String, state: VolcEngineSaveState) {
        stateCache[type] = state
    }

    /**
     * 更新保存状态
     */
    fun updateSaveState(state: VolcEngineSaveState) {
        saveState.postValue(state)
    }

    /**
     * 获取缓存路径
     */
    protected fun getPathByUrl(type: String): String {
        return pathCache[type] ?: ""
    }

    /**
     * 错误信息处理
     * @param msg 错误信息
     */
    protected fun handleErrorMessage(msg: String) {
        showError(AIEffectErrorInfo(getRequestTag(), msg))
    }

    /**
     * 标记为已解锁
     */
    private fun markUnlocked(key: AIEffectClassifyInfoItem) {
        unlockedCache[key.classifyUrl] = true
    }

    /**
     * 从 Intent 初始化参数
     */
    fun restoreFromIntent(intent: Intent) {
        val cachedModels = intent.getParcelableArrayListExtra<AIEffectClassifyInfoItem>(StringDecoder.decode("", ""))
        if (cachedModels.isNullOrEmpty()) {
            Logger2.e(logTag, StringDecoder.decode("", ""))
            loadClassifyList()
            return
        }
        val newClassifyList = arrayListOf<AIEffectClassifyInfoItem>()
        newClassifyList.add(0, createEmptyItem())
        val collectList = cachedModels.filter { it.itemType_2 == 0 }
        newClassifyList.addAll(collectList)
        classifyList.postValue(newClassifyList)

        val targetUrl = intent.getStringExtra(StringDecoder.decode("", ""))
        if (StringUtils2.isNotEmpty(targetUrl)) {
            val model = newClassifyList.firstOrNull { it.classifyUrl == targetUrl }
            if (model != null) {
                Logger2.i(logTag, StringDecoder.decode("", "") + targetUrl + StringDecoder.decode("", ""))
                selectedItem = model
                retrySelected()
            }

        }
    }

    /**
     * 选择模特ITEM项
     */
    protected fun selectModel(item: AIEffectClassifyInfoItem) {
        currentItem = item
        selectedIndex.postValue(indexOfClassifyList(item))
        selectedItem = item
        lastRequestTime = 0
    }

    abstract fun getOriginImage(): String

    /**
     * 检查是否已解锁
     */
    private fun isUnLocked(item: AIEffectClassifyInfoItem): Boolean {
        if (UserVipManager.isVip()) {
            return true
        }
        if ((unlockedCache[item.classifyUrl] != true) && item.lockType != 0) {
            lockType.postValue(item.lockType)
            return false
        }
        return true
    }

    /**
     * 保存处理之后的图片
     */
    private suspend fun saveImage(fileExtension: String, base64Str: String): Boolean =
        withContext(Dispatchers.IO) {
            FileUtils.ensureDir(cacheDir)
            val imagePath = "$cacheDir${getSubDirName()}_${System.currentTimeMillis()}${fileExtension}"
            val imageFile = File(imagePath)
            try {
                val fos = FileOutputStream(imageFile)
                val imageBytes = Base64.decode(base64Str, Base64.NO_WRAP)
                fos.write(imageBytes)
                fos.flush()
                fos.close()
                ViewHelper.notifyFileChanged(imageFile.absolutePath)
                return@withContext true
            } catch (e: Exception) {
                e.printStackTrace()
                return@withContext false
            }
        }

    /**
     * 将 Base64 内容写入文件，返回文件路径
     */
    protected suspend fun writeBase64ToFile(fileExtension: String, base64Str: String): String =
        suspendCoroutine { continuation ->
            val filePath = baseCacheDir + getSubDirName() + "_" + System.currentTimeMillis() + fileExtension
            val file = File(filePath)
            file.createNewFile()
            try {
                val fos = FileOutputStream(file)
                fos.write(Base64.decode(base64Str, Base64.NO_WRAP))
                fos.flush()
                fos.close()
                continuation.resume(filePath)
            } catch (e: Exception) {
                e.printStackTrace()
                continuation.resumeWithException(e)
            }
        }

    /**
     * 重新处理当前特效
     */
    fun doReapplyCurrent() {
        prepareClassifyItem(currentItem)
    }

    /**
     * 查看是否需要保存
     */
    fun hasNeedSave(): Boolean {
        val state = getSaveStateByUrl(currentItem.classifyUrl)
        return state != VolcEngineSaveState.SUCCESS && state != VolcEngineSaveState.SAVED
    }

    /**
     * 查看分类列表中的下标
     */
    private fun indexOfClassifyList(item: AIEffectClassifyInfoItem): Int {
        val tempClassifyList = this.classifyList.value ?: arrayListOf()
        return if (tempClassifyList.isEmpty()) {
            -1
        } else {
            tempClassifyList.indexOf(item)
        }
    }

    /**
     * 获取保存文件名前缀
     */
    protected open fun getSubDirName(): String {
        return subDirName
    }

    /**
     * 开始转换图片
     */
    protected abstract suspend fun doConvertImage(originImgBase64: String, targetItem: AIEffectClassifyInfoItem): String?

    /**
     * 开启异步请求
     */
    protected open fun startDoConvertImage(targetItem: AIEffectClassifyInfoItem): AndroidScope {
        return scopeNetLife(Dispatchers.IO) {
            Logger2.i(logTag, StringDecoder.decode("", ""))
            lastRequestTime = System.currentTimeMillis()
            setLoading(true)
            val originImage = getPathByUrl(StringDecoder.decode("", ""))
            val destPath = doConvertImage(originImage, targetItem).orEmpty()
            val self = scope
            if (self == null || !self.isActive) {
                Logger2.e(logTag, StringDecoder.decode("", ""))
                return@scopeNetLife
            }
            Logger2.i(logTag, StringDecoder.decode("", "") + targetItem.name)
            pathCache[targetItem.classifyUrl] = destPath
            resultPath.postValue(destPath)
            selectModel(targetItem)
            reportTrackResult(true)
            setLoading(false)
            StatisticsHelper.enableIfNotDisabled()
        }.catch {
            handleNetError(it)
            setLoading(false)
        }.finally {
            if (this@AIEffectCommonViewModel.scope === this) {
                this@AIEffectCommonViewModel.scope = null
            }
        }
    }

    /**
     * 保存转换后的图片
     */
    fun saveVolcEngineClassify() {
        val imageUrl = currentItem.classifyUrl
        val oldState = getSaveStateByUrl(imageUrl)
        if (oldState != VolcEngineSaveState.SUCCESS && oldState != VolcEngineSaveState.SAVED) {
            val destPath = getPathByUrl(imageUrl)
            if (StringUtils2.isEmpty(destPath)) {
                saveState.postValue(VolcEngineSaveState.FAILED)
                reportTrackEvent(false, StringDecoder.decode("", ""))
                stateCache[imageUrl] = VolcEngineSaveState.FAILED
            } else {
                viewModelScope.launch {
                    val saveResult = saveImage(getOriginImage(), destPath)
                    val state = if (saveResult) VolcEngineSaveState.SUCCESS else VolcEngineSaveState.FAILED
                    saveState.postValue(state)
                    stateCache[imageUrl] = state
                    reportTrackEvent(saveResult, if (saveResult) null else StringDecoder.decode("", ""))
                }
            }
        } else {
            saveState.postValue(VolcEngineSaveState.SAVED)
            reportTrackEvent(false, StringDecoder.decode("", ""))
        }
    }


    /**
     * 图片转化失败处理
     */
    protected fun handleNetError(error: Throwable) {
        showError(VolcNetHelper.buildNetErrorToast(error, getRequestTag()))
    }

    protected fun handleError(error: Throwable) {
        showError(TCNetHelper.buildExceptionToast(error, getRequestTag()))
    }

    protected fun handleVisualError(error: TCVisualError) {
        showError(TCNetHelper.buildVisualErrorToast(error, getRequestTag()))
    }


    /**
     * 展示错误信息
     */
    private fun showError(info: AIEffectErrorInfo) {
        Logger.wLog(6, StringDecoder.decode("", ""),
            StringDecoder.decode("", "") + info.serverMsg, null)
        errorMessage.postValue(info.toastMsg)
        doReapplyCurrent()
        // 数据上报
        reportTrackResult(false, info.serverMsg)
    }

    /**
     * 清理缓存
     */
    override fun onCleared() {
        super.onCleared()
        pathCache.clear()
        stateCache.clear()
    }

    /**
     * 取消当前未完成请求
     */
    fun cancelLoading() {
        if (isLoading() && scope?.isActive == true) {
            Logger2.e(logTag, StringDecoder.decode("", ""))
            scope?.cancel()
            setLoading(false)
        }
    }

    fun isLoading(): Boolean {
        return loadingState.value == true
    }

    fun reportTrackPageView() {
        ActivityEventTracker.trackActivityTemplateResult(StringDecoder.decode("", ""), VideoEffectTrackInfo.fromAIEffectTrackInfo(trackInfo))
    }

    fun reportEnterPage() {
        ActivityEventTracker.trackActivityTemplateResult(StringDecoder.decode("", ""), VideoEffectTrackInfo.fromAIEffectTrackInfo(trackInfo))
    }

    fun trackSaveClick() {
        ActivityEventTracker.trackActivityTemplateResult(StringDecoder.decode("", ""), VideoEffectTrackInfo.fromAIEffectTrackInfo(trackInfo))
    }

    /**
     * 记录选择的模板并上报
     */
    fun reportSelectModel(category: String, modelName: String, lockType: Int) {
        trackInfo.templateType = "$category-$modelName"
        trackInfo.templateCategory = category
        trackInfo.templateName = modelName
        trackInfo.lockType = lockType
        ActivityEventTracker.trackActivityTemplateResult(StringDecoder.decode("", ""), VideoEffectTrackInfo.fromAIEffectTrackInfo(trackInfo))
    }

    /**
     *  处理结果上报
     */
    fun reportTrackResult(success: Boolean, errorMsg: String? = null) {
        val action = if (success) StringDecoder.decode("", "") else StringDecoder.decode("", "")
        ActivityEventTracker.trackActivityTemplateResult(
            StringDecoder.decode("", "") + action,
            VideoEffectTrackInfo.fromAIEffectTrackInfo(trackInfo),
            errorMsg)
    }

    /**
     *  保存结果上报
     */
    fun reportTrackEvent(success: Boolean, errorMsg: String? = null) {
        val action = if (success) StringDecoder.decode("", "") else StringDecoder.decode("", "")
        ActivityEventTracker.trackActivityTemplateResult(
            StringDecoder.decode("", "") + action,
            VideoEffectTrackInfo.fromAIEffectTrackInfo(trackInfo),
            errorMsg)
    }

    /**
     * 更新上报信息，为空时不处理
     */
    fun updateTrackInfo(info: AIEffectTrackInfo?) {
        if (info != null) {
            trackInfo = info
        }
    }

    /**
     * 是否为当前选择的特效
     */
    fun isSelected(item: AIEffectClassifyInfoItem): Boolean {
        return item.classifyUrl == selectedItem.classifyUrl
    }

    /**
     *  有缓存结果时直接使用，否则开始转换
     */
    fun prepareClassifyItem(item: AIEffectClassifyInfoItem) {
        val cached = getPathByUrl(item.classifyUrl)
        if (StringUtils2.isNotEmpty(cached)) {
            cancelLoading()
            Logger2.i(logTag, StringDecoder.decode("", "") + item.name)
            resultPath.postValue(cached)
            selectModel(item)
            return
        }
        if (!isRequestTimeOutFor2Second()) {
            Logger2.e(logTag, StringDecoder.decode("", ""))
            errorMessage.postValue(StringDecoder.decode("", ""))
            return
        }
        cancelLoading()
        selectedItem = item
        if (isUnLocked(item)) {
            scope = startDoConvertImage(item)
        } else {
            Logger2.e(logTag, StringDecoder.decode("", "") + item.name)
        }
    }

    /**
     * 3秒拦截
     */
    private fun isRequestTimeOutFor2Second() = (System.currentTimeMillis() - lastRequestTime) > 3 * 1000

    /**
     *  解锁并重试当前选择的特效
     */
    fun retrySelected() {
        markUnlocked(selectedItem)
        prepareClassifyItem(selectedItem)
    }

    companion object {
        const val pageSize = 3000
        const val defaultType = 0
        @JvmField
        val paramKey = StringDecoder.decode("", "")
        @JvmField
        val cacheKey = StringDecoder.decode("", "")
        @JvmField
        val sourceKey = StringDecoder.decode("", "")
        @JvmField
        val subDirName = StringDecoder.decode("", "")
        private val cacheDir = FileUtils.getAppCacheDir()
        private val baseCacheDir = FileUtils.getBaseDir() + File.separator

        fun getActionName(actionType: Int): String {
            return when (actionType) {
                1 -> StringDecoder.decode("", "")
                2 -> StringDecoder.decode("", "")
                3 -> StringDecoder.decode("", "")
                4 -> StringDecoder.decode("", "")
                5 -> StringDecoder.decode("", "")
                6 -> StringDecoder.decode("", "")
                7 -> StringDecoder.decode("", "")
                9 -> StringDecoder.decode("", "")
                10 -> StringDecoder.decode("", "")
                else -> ""
            }
        }
    }
}
