package com.quaronia.finevideo.module.completed.vm

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.AddMakeNumRequest
import com.quaronia.finevideo.http.bean.VideoListRequest
import com.quaronia.finevideo.module.detail.face.bean.FaceMakingExportType
import com.quaronia.finevideo.module.detail.face.bean.FaceMakingInfo
import com.quaronia.finevideo.module.newuser.NewUserCashActivityMgr
import com.quaronia.finevideo.module.newuser.bean.NewUserCashRewardType
import com.quaronia.finevideo.mvp.model.VideoTemplateItem
import com.quaronia.finevideo.mvp.model.bean.VideoItem
import com.quaronia.finevideo.mvp.model.db.UploadVideo
import com.quaronia.finevideo.utils.FileUtils
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.suspendCoroutine
import unnamed.ActivityEventTracker
import unnamed.EventBus
import unnamed.EventMessage
import unnamed.PreferenceHelper
import unnamed.StatisticsHelper
import unnamed.StringDecoder
import unnamed.StringUtils2
import unnamed.TemplateTypeHelper
import unnamed.UserVipManager
import unnamed.Logger2

class CompletedVM : ViewModel() {

    var autoConsume = false

    var materialMode = false
    var needRewardDialog = false

    var rewardShown = false

    var canAddMakeNum = false
    var needSaveVideo = false
    var faceMakingInfo: FaceMakingInfo? = null
    var rawInfoJson: String = ""
        private set

    // ==================== 导出弹窗文案 ====================
    var exportTitle: String = StringDecoder.decode("", "")
    var exportHint: String = ""

    val videoItems = arrayListOf<VideoItem>()
    val templateItems = ArrayList<VideoTemplateItem>()
    internal val cashLiveData: MutableLiveData<Boolean> = MutableLiveData()
    private val toastLiveData: MutableLiveData<String> = MutableLiveData()

    val hasRecommendList: LiveData<Boolean>
        get() = cashLiveData

    val toastMessage: LiveData<String>
        get() = toastLiveData

    fun checkShowNewUserCashDialog() {
        if (NewUserCashActivityMgr.getCashFlag() == 0) return

        val config = NewUserCashActivityMgr.getCachedConfig() ?: return
        if (config.materialCashStatus != 0) return

        viewModelScope.launch {
            val str = NewUserCashActivityMgr.requestReward(NewUserCashRewardType.TEMPLATE_MAKE)
            if (str != null) {
                // 把提示文案抛给页面
                toastLiveData.postValue(str)
            } else {
                Logger2.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            }
        }
    }

    // ==================== 导出类型文案切换 ====================
    fun updateExportLabels() {
        if (materialMode) {
            exportTitle = StringDecoder.decode("", "")
            exportHint = StringDecoder.decode("", "")
            return
        }
        val info = faceMakingInfo
        if (info == null) {
            exportTitle = StringDecoder.decode("", "")
            exportHint = StringDecoder.decode("", "")
            return
        }

        // 按照导出类型切换文案
        when (info.exportType) {
            FaceMakingExportType.SHARE -> {
                exportTitle = StringDecoder.decode("", "")
                exportHint = StringDecoder.decode("", "")
            }

            FaceMakingExportType.SET_WALLPAPER -> {
                exportTitle = StringDecoder.decode("", "")
                exportHint = StringDecoder.decode("", "")
            }

            else -> {
                exportTitle = StringDecoder.decode("", "")
                exportHint = StringDecoder.decode("", "")
            }
        }
    }

    fun parseIntent(intent: Intent) {
        autoConsume = intent.getBooleanExtra(StringDecoder.decode("", ""), false)

        materialMode = intent.getBooleanExtra(StringDecoder.decode("", ""), false)
        needRewardDialog = intent.getBooleanExtra(StringDecoder.decode("", ""), false)
        canAddMakeNum = intent.getBooleanExtra(StringDecoder.decode("", ""), false)
        needSaveVideo = intent.getBooleanExtra(StringDecoder.decode("", ""), false)
        try {
            rawInfoJson = intent.getStringExtra(StringDecoder.decode("", "")).orEmpty()
            if (rawInfoJson.isNotEmpty()) faceMakingInfo = Gson().fromJson(rawInfoJson, FaceMakingInfo::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        updateExportLabels()
    }

    // 挂起直到上报接口回调成功(true)或失败(false)
    private suspend fun requestAddMakeNum(useFreeUse: Boolean): Boolean = suspendCoroutine { cont ->
        RetrofitHelper.postRequest(StringDecoder.decode("", ""), AddMakeNumRequest(getTemplateId(), useFreeUse), BooleanSuccessCallback(cont), BooleanErrorCallback(cont))
    }

    fun startExport(action: String) {
        ActivityEventTracker.trackPopupClickWithPay(exportTitle, action, null, exportHint, ActivityEventTracker.getCurrentTrackInfo())
    }

    private fun getTemplateId(): String = faceMakingInfo?.templateId.orEmpty()

    fun getPublicOutputPath(): String = faceMakingInfo?.publicOutputFilePath.orEmpty()

    fun getPrivateOutputPath(): String = faceMakingInfo?.privateOutputFilePath.orEmpty()

    fun getNeedsWatermarkRemoval(): Boolean {
        val info = faceMakingInfo ?: return false
        if (StringUtils2.isEmpty(info.privateOutputFilePath)) return false
        val type = info.templateType
        val videoType = info.videoType
        if (!TemplateTypeHelper.isWatermarkTemplate(type, videoType) && !TemplateTypeHelper.isWatermarkVideo(type, videoType)) return false
        return info.hasWatermark
    }

    fun getExportJson(): String {
        val info = faceMakingInfo ?: return ""
        val exportType = if (info.exportType == FaceMakingExportType.SHARE) FaceMakingExportType.SHARE_AFTER_REMOVE_WATERMARK else FaceMakingExportType.REMOVE_WATERMARK
        return try {
            Gson().toJson(info.clone(exportType, false))
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun saveUploadVideo(): Job = viewModelScope.launch(Dispatchers.IO) {
        val info = faceMakingInfo ?: return@launch
        if (!FileUtils.fileExists(info.publicOutputFilePath)) return@launch

        val uploadVideo = UploadVideo()
        uploadVideo.title = info.templateName
        uploadVideo.templateId = info.templateId
        uploadVideo.creationType = if (info.isVideo) 2000 else 2002
        uploadVideo.fileName = info.publicOutputFilePath.substring(info.publicOutputFilePath.lastIndexOf(StringDecoder.decode("", "")) + 1)
        uploadVideo.filePath = info.publicOutputFilePath
        uploadVideo.faceMakingInfoJson = Gson().toJson(faceMakingInfo)
        uploadVideo.createDate = Date()
        EventBus.getDefault().post(EventMessage(10010))
        uploadVideo.save()
    }

    fun addMakeNum(): Job = viewModelScope.launch(Dispatchers.IO) {
        val useFreeUse = canAddMakeNum && !needSaveVideo && !UserVipManager.isVip()
        requestAddMakeNum(useFreeUse)
        if (useFreeUse) {
            StatisticsHelper.onMakeTimeConsumed()
        }
        PreferenceHelper.putBoolean(StringDecoder.decode("", ""), false)
    }

    fun consumeFreeUseMaterialTime(): Job = viewModelScope.launch(Dispatchers.IO) {
        requestAddMakeNum(true)
        StatisticsHelper.onMaterialTimeConsumed()
    }

    fun getRecommendList(): Job = viewModelScope.launch(Dispatchers.IO) {
        RetrofitHelper.postRequest(StringDecoder.decode("", ""), VideoListRequest(1, 10, getTemplateId()), RecommendListCallback(this@CompletedVM)) {}
    }

    fun reportVideoEffect(templateId: String) {
        val trackInfo = ActivityEventTracker.getCurrentTrackInfo() ?: return
        ActivityEventTracker.trackShare(StringDecoder.decode("", ""), trackInfo, templateId)
    }
}
