/*
 * Drives a hairstyle-swap editor: it keeps the original photo as Base64, sends it with the chosen
 * hairstyle's faceId and modelId to a face-fusion service, and publishes each result through
 * LiveData. A list with the original item first is built from the intent. Each finished result is
 * cached by item name, so choosing an item again shows its cached image without a new request.
 * saveOriginImage must run before any request succeeds, because every request reads the original
 * image from that cache. A shown result can be written as a JPEG under DCIM, and its save state is
 * tracked per item name.
 */
package com.melreria.myx.substitute.hairstyle.vm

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
import com.quaronia.business.bean.MergeInfo
import com.quaronia.business.net.TCNetHelper
import com.quaronia.business.net.bean.TCVisualError
import com.melreria.myx.substitute.hairstyle.bean.MiaoYanXiuHairStyleItem
import com.melreria.myx.substitute.hairstyle.data.MiaoYanXiuHairStyleDataHelper
import com.melreria.myx.substitute.playway.bean.MiaoYanXiuPlayWayItemSaveState
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.Logger2

/**
 * 妙颜秀换发ViewModel
 */
class MiaoYanXiuHairStyleEditVM : ViewModel() {

    val TAG = "MiaoYanXiuHairStyleEditVM"
    /**
     * Handle of the fusion request in flight, or null; createConvertScope's finally block clears
     * it only when it still points to that same scope.
     */
    private var requestScope: AndroidScope? = null
    /**
     * Start time of the last request in epoch milliseconds, used for throttling; 0 means the next
     * request is allowed at once.
     */
    private var lastRequestTime = 0L

    // 换发列表
    private var _hairStyleListLiveData = UnPeekLiveData<List<MiaoYanXiuHairStyleItem>>()
    val hairStyleListLiveData: ProtectedUnPeekLiveData<List<MiaoYanXiuHairStyleItem>>
        get() = _hairStyleListLiveData

    // 经过换发后的结果
    private val _resultLiveData: UnPeekLiveData<String> = UnPeekLiveData()
    val resultLiveData: ProtectedUnPeekLiveData<String>
        get() = _resultLiveData

    // 转换加载loading
    val loadingLiveData = UnPeekLiveData(false)

    /**
     * Position of currentItem in the hairstyle list, or -1 when the list is unset or lacks the
     * item.
     */
    private val _selectedIndexLiveData = UnPeekLiveData<Int>()
    val selectedIndexLiveData: ProtectedUnPeekLiveData<Int>
        get() = _selectedIndexLiveData
    /**
     * Outcome of the latest save attempt; the per-item outcomes are kept in saveStateMap.
     */
    private val _saveStateLiveData = UnPeekLiveData<MiaoYanXiuPlayWayItemSaveState>()
    val saveStateLiveData: ProtectedUnPeekLiveData<MiaoYanXiuPlayWayItemSaveState>
        get() = _saveStateLiveData
    /**
     * Holds toast text only, so the detail string built for errors is not shown here.
     */
    val toastLiveData = UnPeekLiveData("")

    // 换发结果的缓存
    private val imageCache = HashMap<String, String>(6)

    // 图片保存的状态
    private val saveStateMap = HashMap<String, MiaoYanXiuPlayWayItemSaveState>(6)

    /**
     * Stands for the unconverted photo; its name keys the original Base64 image in imageCache.
     */
    private val originalItem = MiaoYanXiuHairStyleItem("原图", "", "", "")
    /**
     * The item whose result is on screen; it changes only once a result has been posted.
     */
    private var currentItem = originalItem
    /**
     * The item last chosen for conversion, set before its result arrives, so it can differ from
     * currentItem while a request runs.
     */
    var selectedItem = originalItem

    public override fun onCleared() {
        super.onCleared()
        imageCache.clear()
        saveStateMap.clear()
    }

    /**
     * Does nothing when the intent lacks the "key_init_item" extra; otherwise it publishes the
     * list and converts the initial item.
     */
    fun initFromIntent(intent: Intent) {
        val initItem = intent.getSerializableExtra("key_init_item") as MiaoYanXiuHairStyleItem?
            ?: return
        val list = ArrayList<MiaoYanXiuHairStyleItem>()
        list.addAll(MiaoYanXiuHairStyleDataHelper.getHairStyleList())
        // Puts the original at index 0, so indexOfItem(originalItem) is 0.
        list.add(0, originalItem)
        _hairStyleListLiveData.postValue(list)
        selectedItem = initItem
        requestConvert(initItem)
    }

    /**
     * Marks the original as SAVED, so saveResultImage on it only reports SAVED and writes no file.
     */
    fun saveOriginImage(originImgBase64: String) {
        if (originImgBase64.isEmpty()) return
        putCachedImage(originalItem.name, originImgBase64)
        putSaveState(originalItem.name, MiaoYanXiuPlayWayItemSaveState.SAVED)
        _resultLiveData.value = originImgBase64
    }

    /**
     * Handles errors the service reports inside a normal response; only the no-face code gets its
     * own message.
     */
    private fun showConvertError(imageFusionError: TCVisualError) {
        if (imageFusionError.code == "InvalidParameterValue.NoFaceInPhoto") {
            postToast("请更换有人脸的图片重试~" to imageFusionError.message)
        } else {
            postToast("转换失败，请尝试使用其他图片" to imageFusionError.message)
        }
    }

    /**
     * Requests currentItem again; when that item is already cached, this just re-posts its cached
     * image.
     */
    fun retryConvert() {
        requestConvert(currentItem)
    }

    fun requestConvert(item: MiaoYanXiuHairStyleItem) {
        // 有浏览过的记录，则直接展示
        val convertedIcmStr = getCachedImage(item.name)
        // A cache hit skips throttling, cancels any running request and shows the stored image at
        // once.
        if (convertedIcmStr.isNotEmpty()) {
            cancelRequest()
            Logger2.i(TAG, "缓存中有结果, 直接展示结果. name = ${item.name}")
            _resultLiveData.postValue(convertedIcmStr)
            updateCurrentItem(item)
            return
        }
        // Example: a request starts at t=10000 and another comes at t=12000; 2000 is not over
        // 3000, so the second is refused.
        if (!canRequestNow()) {
            Logger2.w(
                TAG,
                "请求太频繁啦~请稍后再试"
            )
            toastLiveData.postValue("请求太频繁啦~请稍后再试")
            return
        }
        // Cancelling before the new scope is stored leaves requestScope pointing at the newest
        // request.
        cancelRequest()
        selectedItem = item
        requestScope = createConvertScope(item)
    }

    /**
     * Builds the toast for a thrown failure: HTTP errors with a body go through
     * parseErrorResponse, all others keep the default toast.
     */
    private fun handleConvertException(error: Throwable) {
        var toast = "转换失败，请尝试使用其他图片"
        val remindText: String
        if (error is HttpResponseException) {
            val response = error.response
            val body = response.body
            val code = response.code
            remindText = if (body == null) {
                "code = ${code}, msg = ${response.message}"
            } else {
                val responseError = parseErrorResponse(body.string(), toast)
                toast = responseError.first
                responseError.second
            }
        } else {
            remindText = error.toString()
        }
        postToast(toast to remindText)
    }

    /**
     * Each error path ends here, so every failure posts a toast and then falls back to currentItem
     * through retryConvert.
     */
    private fun postToast(pair: Pair<String, String?>) {
        toastLiveData.postValue(pair.first)
        retryConvert()
    }

    /**
     * Returns (toast, detail). Codes 60102, 60208 and 62600 get their own toasts; other codes keep
     * defaultToast. Any parse error, such as a body that is not a JSON object or has no "code",
     * keeps defaultToast and puts the exception text in the detail.
     */
    private fun parseErrorResponse(
        bodyStr: String,
        defaultToast: String
    ): Pair<String, String> {
        var toast = defaultToast
        var remindText = ""
        try {
            val jsonElem = JsonParser.parseString(bodyStr)
            val jsonObject = jsonElem as JsonObject
            val errorCode =
                jsonObject["code"].asInt
            when (errorCode) {
                // 60102 无法检测到人脸
                60102 -> {
                    toast = "无法检测到人脸，试试其他照片吧~"
                    remindText =
                        jsonObject["message"].asString
                }
                // 60208 上传图片包含敏感信息
                60208 -> {
                    toast = "上传图片包含敏感信息, 试试其他照片吧~"
                    remindText =
                        jsonObject["message"].asString
                }
                // 62600 检测到人脸数量大于3个
                62600 -> {
                    toast = "检测到人脸数量大于3个, 试试其他照片吧~"
                    remindText =
                        jsonObject["message"].asString
                }
                else -> {
                    remindText =
                        "code = $errorCode, msg = ${jsonObject["message"].asString}"
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            remindText = e.toString()
        }
        return toast to remindText
    }

    private fun createConvertScope(item: MiaoYanXiuHairStyleItem): AndroidScope {
        return scopeNetLife(Dispatchers.IO) {
            Logger2.i(TAG, "开始请求接口")
            // Stamped when the request starts, so the throttle counts from the start and not from
            // the end.
            lastRequestTime = System.currentTimeMillis()
            postLoading(true)
            // Sends the cached original; if saveOriginImage never ran, this is an empty string.
            val mergeInfo = MergeInfo(item.faceId, getCachedImage(originalItem.name))
            val mergeList = arrayListOf(mergeInfo)
            val mutiFaceFusionParams = TCNetHelper.requestImageFaceFusionService(
                mergeList,
                item.modelId,
                SERVICE_ID
            )
            val result = mutiFaceFusionParams.response
            // Drops the result without posting it when the tracked scope is null or inactive.
            if (requestScope?.isActive != true) {
                Logger2.w(TAG, "任务被取消, 不再执行结果回调")
                return@scopeNetLife
            }
            val imageFusionRes = result.fusedImage
            val imageFusionError = result.error
            if (imageFusionRes != null) {
                Logger2.i(TAG, "成功返回结果, name = ${item.name}")
                putCachedImage(item.name, imageFusionRes)
                _resultLiveData.postValue(imageFusionRes)
                updateCurrentItem(item)
            } else if (imageFusionError != null) {
                showConvertError(imageFusionError)
            }
            // Runs when neither a fused image nor an error is present too, so loading always ends
            // on a normal return.
            postLoading(false)
        }.catch {
            // 转换异常
            handleConvertException(it)
            // Exceptions skip the postLoading(false) at the end of the try body, so it is repeated
            // here.
            postLoading(false)
        }.finally {
            // The identity check keeps a newer request's handle from being cleared by an older
            // scope that finishes later.
            if (requestScope === this@finally) requestScope = null
        }
    }

    /**
     * Resetting lastRequestTime to 0 means the throttle applies only while no result has come back
     * since the last request.
     */
    fun updateCurrentItem(item: MiaoYanXiuHairStyleItem) {
        currentItem = item
        _selectedIndexLiveData.postValue(indexOfItem(currentItem))
        selectedItem = item
        lastRequestTime = 0L
    }

    /**
     * list.indexOf matches with the item's equals, not by name as isSelected does.
     */
    private fun indexOfItem(item: MiaoYanXiuHairStyleItem?): Int {
        val list = hairStyleListLiveData.value ?: emptyList()
        if (list.isEmpty()) {
            return -1
        }
        return list.indexOf(item)
    }

    /**
     * Cancels only while the loading flag is true and the scope is active; otherwise it leaves the
     * loading flag unchanged.
     */
    fun cancelRequest() {
        if (isLoading() && requestScope?.isActive == true) {
            requestScope?.let {
                Logger2.w(TAG, "cancelWork")
                it.cancel()
                loadingLiveData.postValue(false)
            }
        }
    }

    /**
     * Saves the image of currentItem, not selectedItem, so a result still loading is never the one
     * saved.
     */
    fun saveResultImage() {
        val item = currentItem
        val saveState = getSaveState(item.name)
        // Already SUCCESS or SAVED items report SAVED and write no second file.
        if (saveState == MiaoYanXiuPlayWayItemSaveState.SUCCESS
            || saveState == MiaoYanXiuPlayWayItemSaveState.SAVED
        ) {
            postSaveState(MiaoYanXiuPlayWayItemSaveState.SAVED)
            return
        }
        val imageBase64Str = getCachedImage(item.name)
        // Nothing is cached for this item, so the save fails at once and no file is written.
        if (imageBase64Str.isEmpty()) {
            postSaveState(MiaoYanXiuPlayWayItemSaveState.FAILED)
            putSaveState(item.name, MiaoYanXiuPlayWayItemSaveState.FAILED)
            return
        }
        // The name and Base64 string are captured before launch, so changing items while saving
        // still records the state for the item that was saved.
        viewModelScope.launch {
            val ret = saveBase64File(JPG_EXTENSION, imageBase64Str)
            val state =
                if (ret) MiaoYanXiuPlayWayItemSaveState.SUCCESS else MiaoYanXiuPlayWayItemSaveState.FAILED
            postSaveState(state)
            putSaveState(item.name, state)
        }
    }

    /**
     * True for items never saved, because getSaveState falls back to FAILED.
     */
    fun needsSaving(): Boolean {
        val saveState = getSaveState(currentItem.name)
        return (saveState != MiaoYanXiuPlayWayItemSaveState.SUCCESS) && (saveState != MiaoYanXiuPlayWayItemSaveState.SAVED)
    }

    fun isSelected(item: MiaoYanXiuHairStyleItem): Boolean {
        return item.name == selectedItem.name
    }

    private fun getCachedImage(type: String): String {
        return imageCache.get(type) ?: ""
    }

    private fun putCachedImage(pathType: String, imageBytesStr: String) {
        imageCache[pathType] = imageBytesStr
    }

    /**
     * Items with no recorded state count as FAILED.
     */
    private fun getSaveState(type: String?): MiaoYanXiuPlayWayItemSaveState {
        return saveStateMap[type] ?: MiaoYanXiuPlayWayItemSaveState.FAILED
    }

    private fun putSaveState(type: String, state: MiaoYanXiuPlayWayItemSaveState) {
        saveStateMap[type] = state
    }

    private fun postSaveState(state: MiaoYanXiuPlayWayItemSaveState) {
        _saveStateLiveData.postValue(state)
    }

    fun isLoading(): Boolean {
        return loadingLiveData.value == true
    }

    private fun postLoading(loading: Boolean) {
        loadingLiveData.postValue(loading)
    }

    private fun canRequestNow(): Boolean {
        return System.currentTimeMillis() - lastRequestTime > REQUEST_INTERVAL_MS
    }

    // 保存文件名的前缀
    private fun getFileNamePrefix(): String {
        return APP_DIR_NAME
    }

    private suspend fun saveBase64File(
        fileExtension: String,
        fileStr: String
    ): Boolean = withContext(Dispatchers.IO) {
        // Example path: <external storage>/DCIM/MiaoYanXiu/MiaoYanXiu_<millis>.jpg, since the
        // directory string already ends with a separator.
        val savePath = getSaveDirectory() + getFileNamePrefix() + "_" + System.currentTimeMillis() + fileExtension
        val file = File(savePath)
        try {
            val fos = FileOutputStream(file)
            // Malformed Base64 throws here and is caught below, so the method returns false.
            val bytes: ByteArray = Base64.decode(fileStr, Base64.NO_WRAP)
            fos.write(bytes)
            fos.flush()
            fos.close()
            scanMediaFile(file.absolutePath)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    private fun scanMediaFile(path: String) {
        val uri = Uri.parse("file://$path")
        val scanFileIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        scanFileIntent.data = uri
        Utils.getApp().sendBroadcast(scanFileIntent)
    }

    companion object {
        const val SERVICE_ID = "at_1690906012808544256"
        const val APP_DIR_NAME = "MiaoYanXiu"
        const val JPG_EXTENSION = ".jpg"
        /**
         * Throttle window in milliseconds; a new request needs more than 3000 ms since
         * lastRequestTime.
         */
        const val REQUEST_INTERVAL_MS = 3 * 1000

        /**
         * Builds the DCIM/MiaoYanXiu path and returns it even when creating the folder fails.
         */
        private fun getSaveDirectory(): String {
            val directory = "${Environment.getExternalStorageDirectory().absolutePath}${File.separator}${Environment.DIRECTORY_DCIM}${File.separator}$APP_DIR_NAME${File.separator}"
            try {
                val file = File(directory)
                if (!file.exists()) {
                    // mkdir creates only the last folder, so the DCIM parent must already exist.
                    file.mkdir()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return directory
        }
    }
}
