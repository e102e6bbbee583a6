package com.quaronia.finevideo.module.making.vm

import android.content.Intent
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeLife
import androidx.lifecycle.scopeNetLife
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.UriUtils
import com.drake.net.Get
import com.drake.net.scope.AndroidScope
import com.google.gson.Gson
import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.quaronia.business.bean.MergeInfo
import com.quaronia.business.net.TCNetHelper
import com.quaronia.business.net.bean.TCVisualError
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.PlayRequest
import com.quaronia.finevideo.http.bean.PlayResponse
import com.quaronia.finevideo.module.detail.face.bean.FaceMakingInfo
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import com.quaronia.finevideo.utils.FileUtils
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import unnamed.ActivityEventTracker
import unnamed.AIEffectErrorInfo
import unnamed.ViewHelper
import unnamed.HttpCallback
import unnamed.Logger2
import unnamed.StringDecoder
import unnamed.UserVipManager
import unnamed.isEmptyOrNull

class TemplateMakingVM : ViewModel() {

    companion object {
        private val TAG = StringDecoder.decode("", "")
        private const val MAX_POLL_TIME_MS = 30000L
    }

    // 流程与重试相关配置（重试次数按用户类型设置）
    private var maxRetryCount = if (UserVipManager.isVip()) 3 else 2
    var retryDelayMs: Long = 0L
    var elapsedMs: Long = 0L
    var retryCount: Int = 0
    var jobProgress: Int = 0
    var jobCompleted: Boolean = false
    var autoSubmit: Boolean = false
    var keepOriginal: Boolean = false

    var makingInfo: FaceMakingInfo? = null
    var jobId: String = ""
    val prompts = arrayOf(
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""),
        StringDecoder.decode("", ""))
    //start流程相关配置
    private var infoJson = ""
    private var shouldAutoPlay: Boolean = false
    private val playAuthLiveData = MutableLiveData<PlayResponse>()
    private val coverLiveData = MutableLiveData<String>()
    private val errorLiveData = UnPeekLiveData<String>("")
    val liveDataPlayAuth: LiveData<PlayResponse>
        get() = playAuthLiveData

    val coverLiveDataCopy: LiveData<String>
        get() = coverLiveData

    val errorEvent: ProtectedUnPeekLiveData<String>
        get() = errorLiveData

    var isSaveToAlbum = false
    private val retryLiveData = UnPeekLiveData<String>("")

    val retryEvent: ProtectedUnPeekLiveData<String>
        get() = retryLiveData

    private val outputPathLiveData = UnPeekLiveData<String>("")

    val outputPathEvent: ProtectedUnPeekLiveData<String>
        get() = outputPathLiveData
//end 流程相关配置

    fun handleIntent(intent: Intent) {
        shouldAutoPlay = intent.getBooleanExtra(StringDecoder.decode("", ""), false)
        autoSubmit = intent.getBooleanExtra(StringDecoder.decode("", ""), false)

        try {
            infoJson = intent.getStringExtra(StringDecoder.decode("", "")) ?: ""
            keepOriginal = intent.getBooleanExtra(StringDecoder.decode("", ""), false)
            isSaveToAlbum = intent.getBooleanExtra(StringDecoder.decode("", ""), false)
            makingInfo = Gson().fromJson(infoJson, FaceMakingInfo::class.java)

            makingInfo?.let {
                prepareCover(it.isVideo)
                startProcessing(it.isVideo)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            errorLiveData.postValue(StringDecoder.decode("", ""))
        }
    }


    fun prepareCover(isVideo: Boolean) {
        if (isVideo) {
            getAliyunPlayAuth()
        } else {
            coverLiveData.postValue(makingInfo?.coverGifImg ?: makingInfo?.coverImg)
        }
    }

    fun startProcessing(isVideo: Boolean) {
        if (makingInfo == null) {
            Logger2.e(TAG, StringDecoder.decode("", ""))
            return
        }
        if (isVideo) {
            submitTCVideoFaceFusionJob()
        } else {
            requestImageFaceFusion()
        }
    }

    fun requestImageFaceFusion(): AndroidScope = scopeNetLife(Dispatchers.IO) {
        val makingInfo1 = makingInfo ?: return@scopeNetLife
        Logger2.i(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
        val response = TCNetHelper.requestImageFaceFusionService(
            buildMergeInfos(), makingInfo1.modelId, makingInfo1.projectId, makingInfo1.templateWidthHeightPair,
            makingInfo1.hasWatermark
        ).response
        val fusedImage = response.fusedImage
        val error = response.error

        if (fusedImage != null) {
            Logger2.i(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            convertSuccess(saveFileFromBase64(fusedImage))
        } else if (error != null) {
            Logger2.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + error.code + StringDecoder.decode("", "") + error.message)
            commonHandleTCRequestError(error)
        }
    }.catch {
        onRequestFailed(it)
    }

    private fun submitTCVideoFaceFusionJob(): AndroidScope = scopeLife {
        val makingInfo1 = makingInfo ?: return@scopeLife
        trackEvent(StringDecoder.decode("", ""))
        Logger2.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + makingInfo1.modelId + StringDecoder.decode("", "") + makingInfo1.projectId)

        val response = TCNetHelper.submitVideoFaceFusionJob(
            buildMergeInfos(), makingInfo1.modelId, makingInfo1.projectId,
            makingInfo1.templateWidthHeightPair, makingInfo1.hasWatermark
        )
        Logger2.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + response)

        if (response.response.error != null) {
            val responseError = response.response.error!!
            Logger2.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + responseError.code + StringDecoder.decode("", "") + responseError.message)
            commonHandleTCRequestError(responseError)
        } else {
            jobId = response.response.jobId ?: ""

            Logger2.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + "${response.response.estimatedProcessTime}s")

            // 首次查询前等待预估耗时（默认10秒）的三分之二
            retryDelayMs = Math.ceil(
                (response.response.estimatedProcessTime
                    ?: 10) * 2.0
                    / 3.0
            ).toInt() * 1000L
            Logger2.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + retryDelayMs + StringDecoder.decode("", "") + elapsedMs + StringDecoder.decode("", ""))
            delay(retryDelayMs)
            elapsedMs += retryDelayMs
            queryTCVideoFaceFusion()
        }
    }.catch { throwable ->
        Logger2.e(StringDecoder.decode("", ""), throwable.toString())
        onRequestFailed(throwable)
    }

    fun logAndPostFailure(failure: AIEffectErrorInfo) {
        Logger2.e(TAG, StringDecoder.decode("", "") + failure.serverMsg)
        postResult(failure)
    }

    private fun postThrowable(throwable: Throwable) {
        var title = StringDecoder.decode("", "")
        val subTitle = when (throwable) {
            is HttpException -> {
                title = StringDecoder.decode("", "")
                StringDecoder.decode("", "") + throwable.code() + StringDecoder.decode("", "") + throwable.message
            }
            else -> {
                throwable.toString()
            }
        }

        title = if (throwable.message.orEmpty().contains(StringDecoder.decode("", ""))) StringDecoder.decode("", "") else title
        postResult(AIEffectErrorInfo(title, subTitle))
    }



    private fun onRequestFailed(throwable: Throwable) {
        val failureTitle = TCNetHelper.buildExceptionToast(throwable, toErrorMessage())
        logAndPostFailure(failureTitle)
    }

    private fun queryTCVideoFaceFusion() {
        scopeLife {
            Logger2.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + this@TemplateMakingVM.jobId)
            val info = TCNetHelper.queryVideoFaceFusionJob(this@TemplateMakingVM.jobId).response
            Logger2.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + info)

            if (info.error != null) {
                val error = info.error!!
                Logger2.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + error.code + StringDecoder.decode("", "") + info.error!!.message)
                commonHandleTCRequestError(error)
                return@scopeLife
            }

            val jobStatusCode = info.jobStatusCode ?: -1
            Logger2.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + jobStatusCode)

            when (info.jobStatusCode) {
                7 -> {
                    jobCompleted = true
                    Logger2.i(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                    val videoUrl = info.videoFaceFusionOutput?.videoUrl
                    if (!videoUrl.isEmptyOrNull()) {
                        downloadVideoToCache(info.videoFaceFusionOutput!!.videoUrl)
                    } else {
                        postResult(AIEffectErrorInfo(
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", "") + info.requestId
                        ))
                    }
                }
                -1 -> {
                    postResult(AIEffectErrorInfo(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") + info.requestId
                    ))
                }
                5 -> {
                    postResult(AIEffectErrorInfo(
                        StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") + info.requestId
                    ))
                }
                else -> {
                    if (this@TemplateMakingVM.elapsedMs > MAX_POLL_TIME_MS) {
                        Logger2.i(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                        postResult(AIEffectErrorInfo(
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", "")
                        ))
                        return@scopeLife
                    }
                    // 轮询间隔每次减半，最少1秒
                    retryDelayMs = Math.max(
                        1000L,
                        Math.ceil((retryDelayMs * 0.5f).toDouble()).toFloat().toLong()
                    )
                    Logger2.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + this@TemplateMakingVM.retryDelayMs + StringDecoder.decode("", "") + this@TemplateMakingVM.elapsedMs + StringDecoder.decode("", ""))
                    elapsedMs += retryDelayMs
                    delay(this@TemplateMakingVM.retryDelayMs)
                    queryTCVideoFaceFusion()
                }
            }
        }.catch {
            Logger2.e(StringDecoder.decode("", ""), it.toString())
            onRequestFailed(it)
        }
    }

    private fun commonHandleTCRequestError(errorInfo: TCVisualError) {
        if (errorInfo.code == StringDecoder.decode("", "") && retryCount < maxRetryCount) {
            retryCount++
            viewModelScope.launch {
                Logger2.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + retryCount)
                delay(2000)

                Logger2.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + retryCount)
                startProcessing(makingInfo?.isVideo == true)
            }
        } else {
            logAndPostFailure(TCNetHelper.buildVisualErrorToast(errorInfo, toErrorMessage(errorInfo.code)))
        }
    }

    private fun downloadVideoToCache(videoUrl: String): AndroidScope = scopeNetLife {
        trackEvent(StringDecoder.decode("", ""))
        val file = Get<File>(videoUrl) {
            setDownloadDir(FileUtils.getDownloadDir())
        }.await()
        trackEvent(StringDecoder.decode("", ""))
        convertSuccess(file.absolutePath)
    }.catch { throwable -> postThrowable(throwable) }

    fun trackTemplateEvent(event: String, extra: String? = null) {
        ActivityEventTracker.trackPopupClick(
            event,
            ActivityEventTracker.getCurrentTrackInfo()?.templateType.orEmpty(),
            ActivityEventTracker.getCurrentTrackInfo()?.template,
            StringDecoder.decode("", ""), extra)
    }

    fun encodeFileToBase64(filePath: String): String {
        return Base64.encodeToString(UriUtils.uri2Bytes(UriUtils.file2Uri(File(filePath))), Base64.NO_WRAP)
    }

    fun getAliyunPlayAuth(): Job = viewModelScope.launch(Dispatchers.IO) {
        val videoId = makingInfo?.videoId
        val publicPlayId = makingInfo?.id
        if (!videoId.isEmptyOrNull() && !publicPlayId.isEmptyOrNull()) {
            RetrofitHelper.requestPlayAuth(
                StringDecoder.decode("", ""),
                PlayRequest(videoId!!, publicPlayId, 1),
                object : HttpCallback<HttpResult<PlayResponse>>() {
                    override fun onSuccess(data: HttpResult<PlayResponse>) {
                        if (!data.data.playAuth.isEmptyOrNull()) {
                            playAuthLiveData.postValue(data.data)
                        }
                    }
                })
        }
    }

    private fun convertSuccess(cacheFilePath: String): Job = viewModelScope.launch(Dispatchers.IO) {
        Logger2.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + cacheFilePath)
        if (isSaveToAlbum) {
            makingInfo?.let { info ->
                if (isSaveToAlbum) {
                    val originalFile = File(cacheFilePath)
                    makingInfo?.privateOutputFilePath = cacheFilePath

                    val suffixName = if (makingInfo?.isVideo == true) StringDecoder.decode("", "") else StringDecoder.decode("", "")
                    val newFilePath = FileUtils.generateFileName(suffixName)
                    try {
                        FileUtils.copyFile(originalFile, newFilePath)
                        ViewHelper.notifyFileChanged(newFilePath)
                        info.publicOutputFilePath = newFilePath
                        outputPathLiveData.postValue(info.publicOutputFilePath)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } else {
            makingInfo?.privateOutputFilePath = cacheFilePath
            retryLiveData.postValue(cacheFilePath)
            if (shouldAutoPlay) {
                shouldAutoPlay = false
                UserVipManager.consumeFreeCount()
            }
        }
    }

    private suspend fun saveFileFromBase64(base64Str: String): String = withContext(Dispatchers.IO) {
        val cacheDirPath = FileUtils.getCacheDir() + File.separator + StringDecoder.decode("", "") + System.currentTimeMillis() + StringDecoder.decode("", "")
        val file = File(cacheDirPath)
        try {
            val fos = FileOutputStream(file)
            fos.write(Base64.decode(base64Str, Base64.NO_WRAP))
            fos.flush()
            fos.close()
        } catch (e: Exception) {
            e.printStackTrace()
            return@withContext ""
        }
        return@withContext cacheDirPath
    }

    private fun postResult(failure: AIEffectErrorInfo) {
        trackEvent(StringDecoder.decode("", ""), failure.serverMsg)
        errorLiveData.postValue(failure.toastMsg)
    }

    fun toJsonString(): String {
        return try {
            if (makingInfo == null) return ""
            Gson().toJson(makingInfo)
        } catch (e: Exception) {
            e.printStackTrace()
            errorLiveData.postValue(StringDecoder.decode("", ""))
            ""
        }
    }

    private fun buildMergeInfos(): List<MergeInfo> {
        val info = makingInfo ?: return emptyList()
        val list = mutableListOf<MergeInfo>()

        try {
            if (info.templateInfoList.isEmpty()) {
                list.add(MergeInfo(null, encodeFileToBase64(info.localFaceList[0].filePath)))
            } else {
                for (i in info.localFaceList.indices) {
                    list.add(MergeInfo(info.templateInfoList[i].faceId,
                            encodeFileToBase64(info.localFaceList[i].filePath)))
                }
            }
        } catch (e: Exception) {
            return emptyList()
        }
        return list
    }

    fun toErrorMessage(errorCode: String = ""): String {
        return if (errorCode == StringDecoder.decode("", "")) {
            StringDecoder.decode("", "")
        } else {
            StringDecoder.decode("", "")
        }
    }

    fun trackEvent(eventId: String, label: String = "") {
        val trackInfo = ActivityEventTracker.getCurrentTrackInfo()
        if (trackInfo != null) {
            ActivityEventTracker.trackActivityTemplateResult(eventId, trackInfo, label)
        }
    }

    fun checkCancelTCVideoFaceFusionJob() {
        if (jobId.isEmptyOrNull()) return
        if (jobCompleted) return
        scopeLife { TCNetHelper.cancelVideoFaceFusionJob(this@TemplateMakingVM.jobId) }
    }
}
