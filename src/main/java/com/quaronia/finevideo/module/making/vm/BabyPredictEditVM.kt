package com.quaronia.finevideo.module.making.vm

import android.util.Base64
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.UriUtils
import com.drake.net.scope.AndroidScope
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.quaronia.business.bean.FuseFaceTemplateInfoItem
import com.quaronia.business.bean.MergeInfo
import com.quaronia.business.net.TCNetHelper
import com.quaronia.business.net.bean.TCVisualError
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.VideoCategoryResponse
import com.quaronia.finevideo.http.bean.VideoListRequest
import com.quaronia.finevideo.module.making.bean.BabyPredictInfo
import com.quaronia.finevideo.mvp.model.bean.HttpResultList
import com.quaronia.finevideo.mvp.model.bean.LocalFile
import com.quaronia.finevideo.mvp.model.bean.VideoItem
import com.quaronia.finevideo.utils.FileUtils
import java.io.File
import java.io.FileOutputStream
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AIEffectErrorInfo
import unnamed.ActivityEventTracker
import unnamed.HttpCallback
import unnamed.Logger2
import unnamed.StringDecoder
import unnamed.StringUtils2

class BabyPredictEditVM : ViewModel() {
    companion object {
        val TAG = StringDecoder.decode("", "")
    }

    /** 点的哪个宫格：true=主模版，false=次模版 */
    var useFirstSlot: Boolean = true
    /** 首图选择框文件 */
    var primaryFile: LocalFile? = null
    /** 次图选择框文件 */
    var secondaryFile: LocalFile? = null
    /** 首图文件的 Base64 内容 */
    var primaryFileBase64: String? = null
    /** 次图文件的 Base64 内容 */
    var secondaryFileBase64: String? = null

    /** 首图宫格的配置 JSON URL */
    var firstConfigUrl: String? = StringDecoder.decode("", "")
    /** 首图宫格的 UI JSON URL */
    var firstUiUrl: String? = StringDecoder.decode("", "")
    /** 首图宫格的 faceId（从模版 JSON 解析后赋值） */
    var firstFaceId: String? = StringDecoder.decode("", "")

    /** 次图宫格的配置 JSON URL */
    var secondConfigUrl: String? = StringDecoder.decode("", "")
    /** 次图宫格的 UI JSON URL */
    var secondUiUrl: String? = StringDecoder.decode("", "")
    /** 次图宫格的 faceId（从模版 JSON 解析后赋值） */
    var secondFaceId: String? = StringDecoder.decode("", "")


    /**
     * 请求到的模版列表
     */
    val videoItems = mutableListOf<VideoItem>()

    /** 当前选中的模板 id */
    var selectedStyleId: String = StringDecoder.decode("", "")

    /** 是否允许提交 */
    var canSubmit = true

    /** 是否处理中 */
    var processing = false

    /**
     * 加载状态
     */
    val loadingState = MutableLiveData<Boolean>()
    val errorMessage: UnPeekLiveData<String> = UnPeekLiveData("")
    val toastMessage: UnPeekLiveData<String> = UnPeekLiveData("")

    private val defaultErrorMessage get() = StringDecoder.decode(
        "",
        ""
    )

    /** 首图合成结果图片 */
    var firstSlotResultPath: String? = null
    /** 次图合成结果图片 */
    var secondSlotResultPath: String? = null

    fun trackEvent(action: String, ext: String = "") {
        ActivityEventTracker.currentTrackInfo?.let {
            ActivityEventTracker.trackActivityTemplateResult(action, it, ext)
        }
    }

    private fun fileToBase64(filePath: String): String {
        return Base64.encodeToString(UriUtils.uri2Bytes(UriUtils.file2Uri(File(filePath))), Base64.NO_WRAP)
    }

    private fun onNetworkError(throwable: Throwable) {
        handleFailure(TCNetHelper.buildExceptionToast(throwable, defaultErrorMessage))
    }

    private fun onVisualError(error: TCVisualError) {
        handleFailure(TCNetHelper.buildVisualErrorToast(error, defaultErrorMessage))
    }

    private fun handleFailure(failure: AIEffectErrorInfo) {
        Logger2.e(
            TAG, StringDecoder.decode("", "") + failure
                .serverMsg
        )
        publishError(failure)
    }

    private fun publishError(error: AIEffectErrorInfo) {
        trackEvent(
            StringDecoder.decode("", ""),
            error.serverMsg
        )
        errorMessage.postValue(error.toastMsg)
    }

    /** 是否至少有一张存在的输入图片 */
    fun hasAnyInputFile(): Boolean {
        return (primaryFile != null && FileUtils.isFileExists(primaryFile!!.path)) || (secondaryFile != null && FileUtils.isFileExists(secondaryFile!!.path))
    }

    /**
     * 记录换脸结果图片路径并通知界面
     *  result 图片文件路径
     */
    private fun setResultPath(result:String) {
        Logger2.i(TAG, StringDecoder.decode("", "") + result)
        if (useFirstSlot) firstSlotResultPath = result else secondSlotResultPath = result
        toastMessage.postValue(result)
    }

    /** 导入首图选择框的文件 */
    fun updatePrimaryFile(file: LocalFile) {
        primaryFile = file
        primaryFileBase64 = fileToBase64(file.path)
    }
    /** 导入次选择框的文件 */
    fun updateSecondaryFile(file: LocalFile) {
        secondaryFile = file
        secondaryFileBase64 = fileToBase64(file.path)
    }

    /**
     * 解析模版 extraJsonUrl 中的人脸模板列表，解析失败时返回空列表。
     */
    private fun parseFaceTemplates(extraJsonUrl: String): List<FuseFaceTemplateInfoItem> {
        return try {
            val jsonArray = JsonParser.parseString(extraJsonUrl).asJsonArray
            Gson().fromJson(jsonArray, FuseFaceTemplateListType().type)
        } catch (e: Exception) {
            emptyList()
        }
    }

    fun requestBabyList (classifyId:String) =
        viewModelScope.launch(Dispatchers.IO) {
            // 获取模板
            RetrofitHelper.post(StringDecoder.decode("", ""), VideoListRequest(1, 20, classifyId, false), object : HttpCallback<HttpResultList<VideoCategoryResponse>>() {

                    override fun onSuccess(result: HttpResultList<VideoCategoryResponse>) {
                        if (result.data.videos.isNullOrEmpty() ||
                            result.data.videos[0] == null ||
                            (result.data.videos[0] as VideoCategoryResponse.Videos).videoTemplates.isNullOrEmpty()) {
                            return
                        }

                        videoItems.clear()
                        videoItems.addAll((result.data.videos[0] as VideoCategoryResponse.Videos).videoTemplates)
                    }
                }, { it.printStackTrace() })
        }

    /**
     * 随机选取模版并发起人脸融合请求
     */
    fun requestImageFaceFusion(): AndroidScope = scopeNetLife(Dispatchers.IO) {
        processing = false
        loadingState.postValue(true)

        // 随机获取两个item
        val notNullItemsByFaceId1 = mutableListOf<VideoItem>()
        videoItems.forEach { item ->
            if (item.memberTag == StringDecoder.decode("", "")) {
                notNullItemsByFaceId1.add(item)
            }
        }

        val notNullItemsByFaceId2 = mutableListOf<VideoItem>()
        videoItems.forEach { item ->
            if (item.memberTag == StringDecoder.decode("", "")) {
                notNullItemsByFaceId2.add(item)
            }
        }

        val randomIndex1 = Random.nextInt(notNullItemsByFaceId1.size + 1)
        val randomIndex2 = Random.nextInt(notNullItemsByFaceId2.size + 1)

        var firstItem: VideoItem? = if (randomIndex1 in notNullItemsByFaceId1.indices) {
            notNullItemsByFaceId1[randomIndex1]
        } else {
            notNullItemsByFaceId1[0]
        }

        var secondItem: VideoItem? = if (randomIndex2 in notNullItemsByFaceId2.indices) {
            notNullItemsByFaceId2[randomIndex2]
        } else {
            notNullItemsByFaceId2[0]
        }

        val firstFuseFaceItems = firstItem?.let { parseFaceTemplates(it.extraJsonUrl) } ?: emptyList()
        if (firstFuseFaceItems.isNotEmpty()) {
            firstFaceId = firstFuseFaceItems[0].faceId ?: ""
        }
        val secondFuseFaceItems = secondItem?.let { parseFaceTemplates(it.extraJsonUrl) } ?: emptyList()
        if (secondFuseFaceItems.isNotEmpty()) {
            secondFaceId = secondFuseFaceItems[0].faceId ?: ""
        }

        firstConfigUrl = firstItem?.configJsonUrl ?: ""
        firstUiUrl = firstItem?.uiJsonUrl ?: ""

        secondConfigUrl = secondItem?.configJsonUrl ?: ""
        secondUiUrl = secondItem?.uiJsonUrl ?: ""

        val configUrl: String = (if (useFirstSlot) firstConfigUrl else secondConfigUrl) ?: ""
        val uiUrl: String = (if (useFirstSlot) firstUiUrl else secondUiUrl) ?: ""
        val faceId: String = (if (useFirstSlot) firstFaceId else secondFaceId) ?: ""

        val filePaht: String = if (useFirstSlot && secondaryFile != null) {
            secondaryFile!!.path
        } else if (!useFirstSlot && primaryFile != null) {
            primaryFile!!.path
        } else {
            (primaryFile ?: secondaryFile)?.path ?: ""
        }

        if (StringUtils2.isEmpty(filePaht)) {
            Logger2.i(StringDecoder.decode("", ""), StringDecoder.decode(
                "",
                ""
            ))
            loadingState.postValue(false)
            return@scopeNetLife
        }

        if (!FileUtils.isFileExists(filePaht)) {
            Logger2.i(StringDecoder.decode("", ""), StringDecoder.decode(
                "",
                ""
            ))
            loadingState.postValue(false)
            return@scopeNetLife
        }

        Logger2.i(StringDecoder.decode("", ""), StringDecoder.decode(
            "",
            ""
        ))

        val imageBase64 = fileToBase64(filePaht)

        val mergeInfos = listOf(MergeInfo(faceId, imageBase64))

        // 构建请求参数
        val result = TCNetHelper.requestImageFaceFusionService(
            mergeInfos,
            uiUrl,
            configUrl
        )
        val success = result.response.fusedImage
        val error = result.response.error
        if (success != null ) {
            requestConvert(success)
        } else if (error != null) {
            Logger2.e(StringDecoder.decode("", ""), StringDecoder.decode(
                "",
                ""
            ) + "${error.code}" +
                    StringDecoder.decode("", "") + "${error.message}"
            )
            onVisualError(error)
            loadingState.postValue(false)
        }
    }.catch {
        onNetworkError(it)
        loadingState.postValue(false)
    }

    /**
     * 执行换脸
     */
    private fun requestConvert(originImg: String): AndroidScope = scopeNetLife(Dispatchers.IO) {
        Logger2.i(
            StringDecoder.decode("", ""),
            StringDecoder.decode(
                "",
                ""
            )
        )

        var configUrl = StringDecoder.decode(
            "",
            ""
        )
        var embType = 8
        val originImgBase64 = TCNetHelper.encodeImage(originImg, embType)

        val result = TCNetHelper.requestFTService(
            configUrl, requestBodyJson = Gson().toJson(mapOf(TCNetHelper.ParamNames.PARAM_IMAGE to originImgBase64))
        )
        val success = result.response.resultImage
        val error = result.response.error
        if (success == null) {
            error?.let {
                onVisualError(it)
            }
        } else {
            Logger2.i(StringDecoder.decode("", ""), StringDecoder.decode(
                "",
                ""
            ))
            val path = saveFileFromBase64(success)
            setResultPath(path)
        }
    }.catch {
        onNetworkError(it)
    }.finally { loadingState.postValue(false) }

    private suspend fun saveFileFromBase64(base64Str: String): String {
        return withContext(Dispatchers.IO) {
            var filePath =
                FileUtils.saveDirPath() + File.separator + StringDecoder.decode("", "") + System.currentTimeMillis() + StringDecoder.decode(
                    "",
                    ""
                )
            val file = File(filePath)
            var result = filePath
            try {
                val fos = FileOutputStream(file)
                fos.write(Base64.decode(base64Str, Base64.NO_WRAP))
                fos.flush()
                fos.close()
            } catch (e: Exception) {
                e.printStackTrace()
                result = ""
            }
            result
        }
    }

    /**
     * 构建宝宝预测信息 JSON 串
     */
    fun buildInfoJson(completedFilePath : String): String {
        val gson = Gson()
        return gson.toJson(
            BabyPredictInfo(
                primaryFile?.path,
                secondaryFile?.path,
                completedFilePath,
                firstFaceId,
                firstUiUrl,
                firstConfigUrl,
                secondFaceId,
                secondUiUrl,
                secondConfigUrl,
                useFirstSlot
            )
        )
    }

    private class FuseFaceTemplateListType : TypeToken<List<FuseFaceTemplateInfoItem>>()

    /**
     * 校验取值是否在 0 到 100 之间
     */
    fun isValidGender(gender: Int): Boolean {
        return gender >= 0 && gender < 101
    }
}
