/*
 * Converts one original photo into styled variants through remote image services, caches each
 * result by item name, and saves the shown result as a JPEG under DCIM. saveOriginImage must run
 * first: it seeds the cache entry that requestConvert reads as its input. startConvert either
 * reposts a cached result or, subject to a 3-second throttle, cancels any running job and launches
 * requestConvert, which picks a service in fetchResultBase64. Success caches the image, posts it
 * and moves the selection; failures end in showToast, which also calls retryCurrent. The caches,
 * workScope, lastRequestTime and the currentItem/selectedItem pair are shared across these paths.
 */
package com.melreria.myx.substitute.playway.vm

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.util.Base64
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.Utils
import com.drake.net.exception.HttpResponseException
import com.drake.net.scope.AndroidScope
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.quaronia.business.net.TCNetHelper
import com.quaronia.business.net.VolcNetHelper
import com.quaronia.business.net.bean.TCVisualError
import com.melreria.myx.substitute.playway.bean.MiaoYanXiuPlayWayItemSaveState
import com.melreria.myx.substitute.playway.bean.MiaoYanXiuPlayWayItemType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import unnamed.Logger2
import unnamed.isNotEmpty

class MiaoYanXiuPlayWayEditVM : ViewModel() {
    //region LiveData
    /**
     * 加载中 LiveData
     */
    val loadingLiveData = UnPeekLiveData<Boolean>(false)

    /**
     * 吐司提示
     */
    private val toastLiveData = UnPeekLiveData<String>("")

    /**
     * 所有写真类型 LiveData
     */
    private var itemTypesLiveData = UnPeekLiveData<List<MiaoYanXiuPlayWayItemType>>()

    /**
     * 写真保存状态 LiveData
     */
    private val saveStateLiveData = UnPeekLiveData<MiaoYanXiuPlayWayItemSaveState>()

    /**
     * 写真转换后的结果图片 LiveData
     */
    private val resultLiveData = UnPeekLiveData<String>()

    /**
     * 写真位置变化 LiveData
     */
    private val positionLiveData = UnPeekLiveData<Int>()

    /**
     * Read-only view of the position channel; selectItem posts the item's index in the filtered
     * list, or -1 when the list is unset, empty or lacks the item.
     */
    val positionLive: ProtectedUnPeekLiveData<Int> get() = positionLiveData
    //endregion

    /**
     * 缓存转换后图片的 Base64 内容.
     * 格式为: Map<写真名, Base64文件内容>
     */
    private val resultCache = HashMap<String, String>(6)

    /**
     * 缓存图片的保存状态.
     * 格式为: Map<写真名, [MiaoYanXiuPlayWayItemSaveState]>
     */
    private val saveStateCache = HashMap<String, MiaoYanXiuPlayWayItemSaveState>(6)

    /**
     * Log tag used by every Logger2 call in this class.
     */
    val tag: String = "MagicPlayWayEditVM"

    /**
     * 记录上次请求时间, 用于控制请求频率
     */
    private var lastRequestTime: Long = 0

    /**
     * 原图类型
     */
    private val originType = MiaoYanXiuPlayWayItemType.ORIGIN

    /**
     * 当前展示的写真类型
     */
    private var currentItem = originType

    /**
     * 当前选择的写真类型
     */
    var selectedItem = originType

    /**
     * Scope of the conversion in flight; requestConvert publishes a result only while this is
     * non-null and active, and its finally block clears it only if it still refers to that same
     * scope.
     */
    private var workScope: AndroidScope? = null

    /**
     * 是否允许发起请求, 用于控制请求频率
     */
    private fun isRequestAllowed(): Boolean {
        // Worked example: lastRequestTime is 0 at start and after each selectItem, so the first
        // request passes; a request stamped at 10000 ms then blocks a call at 12500 ms (2500 is
        // not > 3000), while 13001 ms is allowed.
        val curTime = System.currentTimeMillis()
        return curTime - lastRequestTime > REQUEST_INTERVAL_MS//距上次请求是否超过指定的间隔
    }

    /**
     * 开始转换图片
     */
    fun startConvert(targetItem: MiaoYanXiuPlayWayItemType) {
        // A cached result skips the throttle check entirely, so switching back to an already
        // converted item is always immediate.
        val result = getCachedResult(targetItem.itemName)
        if (result.isNotEmpty()) {
            cancelWork()
            Logger2.i(tag, "缓存中有结果, 直接展示结果. name = " + targetItem.name)
            resultLiveData.postValue(result)
            selectItem(targetItem)
            return
        }
        if (!isRequestAllowed()) {
            Logger2.w(tag, "请求太频繁啦~请稍后再试")
            toastLiveData.postValue("请求太频繁啦~请稍后再试")
            return
        }
        // Cancel before assigning workScope so the old job's guard sees an inactive scope;
        // selectedItem is set now, while currentItem changes only on success.
        cancelWork()
        this.selectedItem = targetItem
        this.workScope = requestConvert(targetItem)
    }

    /**
     * 子线程转换图片
     */
    private fun requestConvert(targetItem: MiaoYanXiuPlayWayItemType): AndroidScope {
        return scopeNetLife(Dispatchers.IO) {
            Logger2.i(tag, "开始请求接口")
            // The timestamp is taken when the job starts, so the throttle interval counts from
            // request start, not completion.
            lastRequestTime = System.currentTimeMillis().also {
                setLoading(true)
            }
            // Input is the cached original; if saveOriginImage was never called this is an empty
            // string.
            val originBase64 = getCachedResult(MiaoYanXiuPlayWayItemType.ORIGIN.itemName)
            val result = fetchResultBase64(originBase64, targetItem)

            // An empty result comes from an unhandled type or from a service error already
            // reported via handleVisualError; loading is cleared and nothing is cached.
            if (result.isEmpty()) {
                setLoading(false)
                return@scopeNetLife
            }
            val currentScope = workScope
            if (currentScope == null || !currentScope.isActive) {
                Logger2.w(tag, "任务被取消, 不再执行结果回调")
                return@scopeNetLife
            }
            Logger2.i(tag, "成功返回结果, name = " + targetItem.name)
            // Caching before posting lets a later startConvert for the same item hit the cache
            // instead of the network.
            cacheResult(targetItem.itemName, result)
            resultLiveData.postValue(result)
            selectItem(targetItem)
            setLoading(false)
        }.catch {
            onRequestError(it)
            setLoading(false)
        }.finally {
            // Identity check keeps a newer scope, already stored by a later startConvert, from
            // being cleared by this older one.
            if (workScope === this@finally) workScope = null
        }
    }

    /**
     * 根据写真类型请求接口, 返回结果图片的 Base64 内容
     */
    private suspend fun fetchResultBase64(originImgBase64: String, targetItem: MiaoYanXiuPlayWayItemType): String {
        // Only type values 0, 1 and 3 reach a service; any other type falls through to the empty
        // string.
        when (targetItem.type) {
            0 -> {
                return VolcNetHelper.convertImage(originImgBase64).image
            }

            1 -> {//性别转换
                // option is parsed with toInt, so a non-numeric option throws
                // NumberFormatException, which requestConvert's catch turns into the generic
                // failure toast.
                val request = TCNetHelper.buildSwapGenderRequest(originImgBase64, targetItem.option.toInt())
                val response = TCNetHelper.requestSwapGender("SwapGenderPic", requestBodyJson = request).response
                if (response.resultImage.isNotEmpty()) {
                    return response.resultImage!!
                } else {
                    // On an empty result the error is reported here and control falls through to
                    // return "", which requestConvert treats as failure.
                    handleVisualError(response.error)
                }
            }

            3 -> {
                return VolcNetHelper.convertImageEffect(originImgBase64).image
            }

        }
        return ""
    }


    /**
     * 接口请求失败, 处理错误信息
     */
    private fun onRequestError(it: Throwable) {
        // Builds a pair of user toast and log detail: HTTP errors with a body go through
        // parseErrorBody, those without one log code and message, and other throwables log their
        // text.
        val toastAndMsg = if (it is HttpResponseException) {
            val response = it.response
            val bodyStr = response.body
            val code = response.code
            if (bodyStr != null) {
                parseErrorBody(
                    bodyStr.string(),
                    "转换失败，请尝试使用其他图片"
                )
            } else {
                "转换失败，请尝试使用其他图片" to "code = $code, msg = ${response.message}"
            }
        } else {
            "转换失败，请尝试使用其他图片" to it.toString()
        }
        // showToast displays only the first element of the pair.
        showToast(toastAndMsg)
    }

    /**
     * 解析接口请求失败的错误信息
     *
     * @return 吐司提示内容和错误信息
     */
    private fun parseErrorBody(
        bodyStr: String,
        defaultToast: String
    ): Pair<String, String> {
        var toast = defaultToast
        var msg = ""
        try {
            // Worked example: body {"code":60102,"message":"m"} gives the no-face toast with msg
            // "m"; code 12345 keeps the default toast with msg "code = 12345, msg = m". A
            // non-object body or a missing field throws, which is caught and leaves the default
            // toast.
            val jsonObject = JsonParser.parseString(bodyStr) as JsonObject
            val code = jsonObject.get("code").asInt
            when (code) {
                62600 -> {
                    toast = "检测到人脸数量大于3个, 试试其他照片吧~"
                    msg = jsonObject.get("message").asString
                }
                60208 -> {
                    toast = "上传图片包含敏感信息, 试试其他照片吧~"
                    msg = jsonObject.get("message").asString
                }
                60102 -> {
                    toast = "无法检测到人脸，试试其他照片吧~"
                    msg = jsonObject.get("message").asString
                }
                else -> {
                    msg = "code = $code, msg = ${jsonObject.get("message").asString}"
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            msg = e.toString()
        }
        return toast to msg
    }

    /**
     * 取消当前后台线程任务
     */
    private fun cancelWork() {
        // Cancels only while loading is on, so a finished job is left alone.
        if (!isLoading()) {
            return
        }
        val currentScope = workScope
        if (currentScope == null || !currentScope.isActive) {
            return
        }
        Logger2.w(tag, "cancelWork")
        currentScope.cancel()
        // Loading is turned off here directly, since the cancelled job will not reach its own
        // setLoading(false) on the success path.
        loadingLiveData.postValue(false)
    }

    //region
    fun retryCurrent() {
        // Retries currentItem, the last item actually shown, not selectedItem.
        startConvert(currentItem)
    }

    /**
     * 是否还未保存过图片
     */
    fun isUnsaved(): Boolean {
        // An item with no recorded state defaults to FAILED and therefore counts as unsaved.
        val state = getSaveState(currentItem.itemName)
        return !(state == MiaoYanXiuPlayWayItemSaveState.SUCCESS ||
                state == MiaoYanXiuPlayWayItemSaveState.SAVED)
    }

    /**
     * 根据写真类型过滤出能下发的列表
     */
    fun filterTypesByIntent(intent: Intent) {
        // Without the extra the method returns before posting, leaving the item list unset so
        // positions resolve to -1.
        val initItemType =
            intent.getSerializableExtra("key_init_type") as MiaoYanXiuPlayWayItemType?
                ?: return
        val list = ArrayList<MiaoYanXiuPlayWayItemType>()
        for (item in MiaoYanXiuPlayWayItemType.values()) {
            // Keeps every type sharing the initial item's type value, plus the entry named "原图".
            if (item.type == initItemType.type || item.itemName == "原图") {//保留同类型的写真及原图
                list.add(item)
            }
        }
        itemTypesLiveData.postValue(list)
    }
    //endregion

    //region
    private fun showToast(toastAndMsg: Pair<String, String>) {
        val toast = toastAndMsg.first
        toastLiveData.postValue(toast)
        // After the toast, conversion of currentItem is restarted; when that item is cached this
        // just reposts its image and calls selectItem, moving selection back from the failed
        // target.
        retryCurrent()
    }


    private fun scanMediaFile(file: String) {
        val uri = Uri.parse("file://$file")
        val scannerIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        scannerIntent.data = uri
        Utils.getApp().sendBroadcast(scannerIntent)
    }

    /**
     * Seeds the original image into the cache and marks it SAVED, so the original counts as
     * already saved; setValue is used, so this must run on the main thread.
     */
    fun saveOriginImage(originImgBase64: String) {
        if (originImgBase64.isEmpty()) return
        val originType = MiaoYanXiuPlayWayItemType.ORIGIN
        cacheResult(originType.itemName, originImgBase64)
        cacheSaveState(originType.itemName, MiaoYanXiuPlayWayItemSaveState.SAVED)
        resultLiveData.value = originImgBase64
    }

    /**
     * 写真在列表中的位置
     */
    private fun getItemPosition(item: MiaoYanXiuPlayWayItemType): Int {
        val list = getItemTypesLiveData().value ?: emptyList()
        return if (list.isEmpty()) -1 else list.indexOf(item)
    }
    //endregion

    //region LiveData getter setter 和缓存相关的
    private fun getCachedResult(type: String): String {
        // An empty string is the "no result" marker checked by startConvert and saveCurrentItem.
        return resultCache[type] ?: ""
    }

    private fun cacheResult(key: String, value: String) {
        resultCache[key] = value
    }

    private fun getSaveState(type: String): MiaoYanXiuPlayWayItemSaveState {
        // Missing entries read as FAILED, which both isUnsaved and saveCurrentItem treat as not
        // yet saved.
        return saveStateCache[type] ?: MiaoYanXiuPlayWayItemSaveState.FAILED
    }

    private fun cacheSaveState(type: String, state: MiaoYanXiuPlayWayItemSaveState) {
        saveStateCache[type] = state
    }

    fun getSaveStateLiveData(): ProtectedUnPeekLiveData<MiaoYanXiuPlayWayItemSaveState> {
        return saveStateLiveData
    }

    fun getResultLiveData(): ProtectedUnPeekLiveData<String> {
        return resultLiveData
    }

    /**
     * Equality is by itemName, not by enum identity.
     */
    fun isSelected(item: MiaoYanXiuPlayWayItemType): Boolean {
        return item.itemName == selectedItem.itemName
    }

    fun getItemTypesLiveData(): ProtectedUnPeekLiveData<List<MiaoYanXiuPlayWayItemType>> {
        return itemTypesLiveData
    }

    private fun getFolderName(): String {
        return FOLDER_NAME
    }

    fun getToastLiveData(): UnPeekLiveData<String> {
        return toastLiveData
    }

    //通知转换中显示loading
    private fun setLoading(lo: Boolean) {
        loadingLiveData.postValue(lo)
    }

    /**
     * Commits a shown item: currentItem and selectedItem both move to it, its position is posted,
     * and the throttle is reset so the next switch is not blocked.
     */
    fun selectItem(targetItem: MiaoYanXiuPlayWayItemType) {//选择谁
        this.currentItem = targetItem
        val value = getItemPosition(targetItem)
        positionLiveData.postValue(value) //通知位置修改
        selectedItem = targetItem
        lastRequestTime = 0
    }

    private fun postSaveState(state: MiaoYanXiuPlayWayItemSaveState) {//发布通知保存状态已修改
        saveStateLiveData.postValue(state)
    }

    fun isLoading(): Boolean {
        // Reads the current value only; a value just sent with postValue is not visible here until
        // the main thread applies it.
        return loadingLiveData.value == true
    }

    override fun onCleared() {
        super.onCleared()
        // Drops cached images and save states when the ViewModel is destroyed.
        resultCache.clear()
        saveStateCache.clear()
    }

    /**
     * 处理接口返回的错误信息
     */
    private fun handleVisualError(error: TCVisualError?){
        if (error == null) return
        // Only the no-face error code gets a specific toast; all other codes share the generic
        // failure text.
        if (error.code == "InvalidParameterValue.NoFaceInPhoto") {
            showToast("请更换有人脸的图片重试~" to error.message)
        } else {
            showToast(
                "转换失败，请尝试使用其他图片" to error.message
            )
        }
    }

    /**
     * 点击保存按钮
     */
    fun saveCurrentItem() {
            // Saving checks the recorded state first, then requires cached content, and only then
            // writes a file in the background.
            val state = getSaveState(currentItem.itemName)
            val typeStr = currentItem.itemName
            if (state == MiaoYanXiuPlayWayItemSaveState.SUCCESS
                || state == MiaoYanXiuPlayWayItemSaveState.SAVED
            ) {
                // An item already saved reports SAVED again without writing another file.
                postSaveState(MiaoYanXiuPlayWayItemSaveState.SAVED)
                return
            }
            val content = getCachedResult(typeStr)
            // With no cached image, FAILED is posted and recorded, so the item still reads as
            // unsaved.
            if (content.isEmpty()) {//没有内容就保存啥啊
                val itemSaveState = MiaoYanXiuPlayWayItemSaveState.FAILED
                postSaveState(itemSaveState)
                cacheSaveState(typeStr, itemSaveState)
                return
            }
            // typeStr is captured before launch, so the outcome is recorded against the item that
            // was current when save was pressed, even if the selection changes meanwhile.
            viewModelScope.launch {
                val isSuccess = saveBase64File(
                    IMAGE_EXTENSION,
                    content,
                )
                val itemSaveState = if (isSuccess)
                    MiaoYanXiuPlayWayItemSaveState.SUCCESS
                else
                    MiaoYanXiuPlayWayItemSaveState.FAILED
                postSaveState(itemSaveState)
                cacheSaveState(typeStr, itemSaveState)
            }
    }

    //endregion

    //region 保存图片
    /**
     * 将 Base64 内容保存为图片文件
     */
    private suspend fun saveBase64File(
        fileExtension: String,
        base64Str: String,
    ): Boolean {
        return withContext(Dispatchers.IO) {
            val subDirectory = getDcimDirectory()
            // Worked example: at millis 1234 the path is <external
            // storage>/DCIM/DuoDuoTeXiao/DuoDuoTeXiao_1234.jpg.
            val filePath = subDirectory + getFolderName() + "_" + System.currentTimeMillis() + fileExtension
            val file = File(filePath)

            val success = try {
                val outputStream = FileOutputStream(file)
                // Input must be unwrapped Base64; malformed text makes decode throw
                // IllegalArgumentException, which is caught and returns false.
                outputStream.write(Base64.decode(base64Str, Base64.NO_WRAP))
                outputStream.flush()
                outputStream.close()

                val savePath = file.absolutePath
                // 刷新媒体文件库
                scanMediaFile(savePath)

                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            success
        }
    }
    //endregion

    companion object {

        const val IMAGE_EXTENSION = ".jpg"

        /**
         * 两次接口调用之间的最小间隔 (ms)
         */
        const val REQUEST_INTERVAL_MS = 3000

        const val FOLDER_NAME = "DuoDuoTeXiao"

        /**
         * 相册下的 DCIM 子目录完整路径
         */
        private fun getDcimDirectory(): String {
            // Builds the DCIM/DuoDuoTeXiao path with a trailing separator so file names can be
            // appended directly; mkdir creates only the last level and its failure is ignored.
            val absolutePath = Environment.getExternalStorageDirectory().absolutePath
            val separator = File.separator
            val subDirectory = "$absolutePath$separator${Environment.DIRECTORY_DCIM}" +
                    "$separator${FOLDER_NAME}$separator"

            try {
                val dirFile = File(subDirectory)
                if (!dirFile.exists()) {
                    dirFile.mkdir()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return subDirectory
        }

        /**
         * 缓存目录完整路径, 外部缓存目录不可用时使用外部存储下的子目录
         */
        private fun getCacheDirectory(): String {
            // Prefers the app's external cache directory and falls back to a DuoDuoTeXiao folder
            // at the external storage root when that directory is null or cannot be created.
            var cacheDir: File? = Utils.getApp().externalCacheDir
            val cacheDirName = FOLDER_NAME
            if (cacheDir != null && (!cacheDir.isDirectory || !cacheDir.exists())) {
                cacheDir.mkdirs()
            }
            if (cacheDir == null || !cacheDir.exists()) {
                cacheDir = File(Environment.getExternalStorageDirectory(), cacheDirName)
                if (!cacheDir.isDirectory || !cacheDir.exists()) {
                    cacheDir.mkdirs()
                }
            }
            return cacheDir.absolutePath + File.separator
        }
    }
}
