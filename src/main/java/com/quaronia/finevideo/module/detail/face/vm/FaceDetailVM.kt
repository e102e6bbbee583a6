package com.quaronia.finevideo.module.detail.face.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.FileUtils
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.quaronia.business.bean.FuseFaceTemplateInfoItem
import com.quaronia.finevideo.common.db.NiceDatabase
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.AddPreviewNumRequest
import com.quaronia.finevideo.http.bean.CollectRequest
import com.quaronia.finevideo.http.bean.PlayRequest
import com.quaronia.finevideo.http.bean.PlayResponse
import com.quaronia.finevideo.http.bean.VideoDetailRequest
import com.quaronia.finevideo.http.bean.VideoDetailResponse
import com.quaronia.finevideo.module.detail.face.bean.FaceMakingInfo
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.ActivityEventTracker
import unnamed.HttpCallback
import unnamed.LocalFace
import unnamed.PreferenceHelper
import unnamed.StatisticsHelper
import unnamed.StringDecoder
import unnamed.StringUtils2
import unnamed.TemplateTypeHelper
import unnamed.UserVipManager

class FaceDetailVM : ViewModel() {
    var detailId: String? = null
    var adUnlocked: Boolean = false
    var previewUrl: String? = null
    var collect: Boolean = false

    private val videoDetailLive = MutableLiveData<VideoDetailResponse?>()
    private val collectLive = MutableLiveData<Boolean?>()
    private val playAuthLive = MutableLiveData<PlayResponse?>()

    private val localFacesLive = MutableLiveData<List<LocalFace>?>()
    private val unlockLive = MutableLiveData<Boolean?>()

    private val faceRectsLive = MutableLiveData<List<String>?>()
    var faceRects = ArrayList<String>()

    val videoDetailLiveData: LiveData<VideoDetailResponse?> get() = videoDetailLive
    val collectLiveData: LiveData<Boolean?> get() = collectLive
    val playAuthLiveData: LiveData<PlayResponse?> get() = playAuthLive
    val localFacesLiveData: LiveData<List<LocalFace>?> get() = localFacesLive
    val unlockLiveData: LiveData<Boolean?> get() = unlockLive
    val faceRectsLiveData: LiveData<List<String>?> get() = faceRectsLive

    var outputSize: Pair<Int, Int> = Pair(0, 0)
    var localFace: LocalFace? = null
    var facePair: Pair<String, String> = Pair("", "")
    var videoDetail: VideoDetailResponse? = null

    var autoPlay: Boolean = true
    var unlockPending: Boolean = false
    var index: Int = 0

    val isFreeMaterialAvailable: Boolean
        get() = (StatisticsHelper.getCachedWheelConfig()?.freeUseMaterial ?: 0) > 0

    fun canUnlockWithAd(lockType: Int): Boolean {
        val manager = UserVipManager.instance
        if (manager.isVip()) return false
        if (isFreeMaterialAvailable) return false
        if (!manager.hasRemainingCount()) return false
        return lockType != 0 && lockType != 1
    }

    fun trackEvent(eventName: String, eventValue: String = "") {
        val trackInfo = ActivityEventTracker.currentTrackInfo ?: return
        ActivityEventTracker.trackActivityTemplateResult(eventName, trackInfo, eventValue)
    }

    fun getLockHint(): String? {
        val manager = UserVipManager.instance
        if (manager.isVip()) return null
        if (isFreeMaterialAvailable) {
            return if (
                PreferenceHelper.instance.getBoolean(
                    StringDecoder.decode("", ""),
                    false
                )
            ) {
                StringDecoder.decode("", "")
            } else {
                StringDecoder.decode("", "")
            }
        }
        if (manager.hasRemainingCount()) {
            return StringDecoder.decode("", "")
        }
        return null
    }

    fun isSupportedTemplate(): Boolean {
        val detail = this.videoDetail ?: return false
        return TemplateTypeHelper.instance.isSupported(detail.templateType, detail.videoType)
    }

    private fun getCurrentFaces(): List<LocalFace> {
        return if (isLocalTemplate) {
            val faces = mutableListOf<LocalFace>()
            faces.add(
                LocalFace(
                    filePath = facePair.first,
                    createTime = System.currentTimeMillis()
                )
            )
            faces.add(
                LocalFace(
                    filePath = facePair.second,
                    createTime = System.currentTimeMillis()
                )
            )
            faces
        } else {
            localFace?.let { listOf(it) } ?: emptyList()
        }
    }

    val isCollect: Boolean
        get() {
            val pair = this.facePair
            val first = pair.first
            val second = pair.second
            val hasPair = StringUtils2.isNotEmpty(first) && StringUtils2.isNotEmpty(second)
            return hasPair && FileUtils.isFileExists(first) && FileUtils.isFileExists(second)
        }

    val isLocalTemplate: Boolean
        get() {
            val templateType = this.videoDetail?.templateType ?: -1
            val videoType = this.videoDetail?.videoType ?: -1
            return TemplateTypeHelper.instance.isLocalFaceTemplate(
                templateType,
                videoType
            ) || TemplateTypeHelper.instance.isLocalVideoTemplate(
                templateType,
                videoType
            )
        }

    fun needsUnlock(): Boolean {
        val removeMark =
            PreferenceHelper.instance.getBoolean(
                StringDecoder.decode("", ""),
                false
            )
        if (!removeMark) return false
        if (UserVipManager.instance.isVip()) return false
        if (isFreeMaterialAvailable) return false
        if (unlockPending) return false
        if (markAdUnlockedIfAvailable()) return false
        val detail = videoDetail
        return detail?.lockType == 2
    }

    val isFaceReady: Boolean
        get() = if (isLocalTemplate) {
            isCollect
        } else {
            val face = this.localFace
            face != null && FileUtils.isFileExists(face.filePath)
        }

    fun markAdUnlockedIfAvailable(): Boolean {
        if (UserVipManager.instance.hasRemainingCount()) {
            adUnlocked = true
            return true
        }
        return false
    }

    fun buildMakingInfoJson(): String {
        val detail = this.videoDetail ?: return ""
        val info = FaceMakingInfo(
            detail.name ?: "",
            detail.id ?: "",
            detail.templateType,
            detail.lockType,
            detail.videoType,
            detail.uiJsonUrl ?: "",
            detail.configJsonUrl ?: "",
            detail.coverUrl ?: "",
            detail.coverGifUrl ?: "",
            detail.videoId ?: "",
            detail.id ?: "",
            detail.extraJsonUrl ?: "",
            parseFaceInfoList(detail.extraJsonUrl),
            outputSize,
            getCurrentFaces(),
            isSupportedTemplate(),
            "",
            "",
            hasWatermark = !UserVipManager.instance.isVip()
        )
        return Gson().toJson(info)
    }

    suspend fun checkConsumeUnlockByWatchAdDirectlyTimes(): Boolean {
        if (!adUnlocked) return false
        adUnlocked = false
        UserVipManager.instance.consumeFreeCount()
        return true
    }

    fun getDetail() = viewModelScope.launch(Dispatchers.IO) {
        val id = detailId
        if (StringUtils2.isEmpty(id)) return@launch
        RetrofitHelper.instance.postWithCallback(
            StringDecoder.decode(
                "",
                ""
            ), VideoDetailRequest(id!!, 1),
            object : HttpCallback<HttpResult<VideoDetailResponse>>() {
                override fun onSuccess(result: HttpResult<VideoDetailResponse>) {
                    val response = result.data
                    collect = response.isCollect
                    videoDetail = response
                    videoDetailLive.postValue(response)
                    if (!isLocalTemplate) {
                        getLocalFaceList()
                    } else {
                        unlockLive.postValue(true)
                        postFaceRects()
                    }
                }
            }, {
                videoDetailLive.postValue(null)
            })
    }

    // Builds one face-crop URL per face region of the cover image.
    private fun postFaceRects() {
        val detail = videoDetail ?: return
        val faceInfoList = parseFaceInfoList(detail.extraJsonUrl)
        val rects = ArrayList<String>()
        for (item in faceInfoList) rects.add(
            (detail.coverUrl
                    + StringDecoder.decode("", "")
                    + item.faceInfo.x
                    + StringDecoder.decode("", "")
                    + item.faceInfo.y
                    + StringDecoder.decode("", "")
                    + item.faceInfo.width
                    + StringDecoder.decode("", "")
                    + item.faceInfo.height)
        )
        faceRectsLive.postValue(rects)
    }

    private fun parseFaceInfoList(extraJsonUrl: String?): List<FuseFaceTemplateInfoItem> {
        if (extraJsonUrl.isNullOrEmpty()) return emptyList()
        return try {
            val jsonArray = JsonParser.parseString(extraJsonUrl).getAsJsonArray()
            val type = FaceInfoListType().getType()
            Gson().fromJson<List<FuseFaceTemplateInfoItem>>(jsonArray, type)
        } catch (ignore: Exception) {
            emptyList()
        }
    }

    private class FaceInfoListType : TypeToken<List<FuseFaceTemplateInfoItem>>()

    private fun getLocalFaceList() = viewModelScope.launch(Dispatchers.IO) {
        NiceDatabase.instance.localFaceDao().observeRecentFaces().collectLatest { faces ->
            val validFaces = faces.filter { face ->
                FileUtils.isFileExists(face.filePath)
            }
            localFacesLive.postValue(validFaces.toList())
        }
    }

    fun addClickMakeNum() = viewModelScope.launch(Dispatchers.IO) {
        val id = detailId
        if (StringUtils2.isEmpty(id)) return@launch
        RetrofitHelper.instance.post(
            StringDecoder.decode(
                "",
                ""
            ), AddPreviewNumRequest(id!!)
        )
    }

    fun deleteLocalFace(localFace: LocalFace) = viewModelScope.launch(Dispatchers.IO) {
        NiceDatabase.instance.localFaceDao().deleteFace(localFace)
    }

    fun addPreviewNum() = viewModelScope.launch(Dispatchers.IO) {
        val id = detailId
        if (StringUtils2.isEmpty(id)) return@launch
        RetrofitHelper.instance.post(
            StringDecoder.decode(
                "",
                ""
            ), AddPreviewNumRequest(id!!)
        )
    }

    fun updateCollectStatus() = viewModelScope.launch(Dispatchers.IO) {
        val id = detailId
        if (StringUtils2.isEmpty(id)) return@launch
        RetrofitHelper.instance.postWithCallback(
            StringDecoder.decode(
                "",
                ""
            ),
            CollectRequest(id!!, if (collect) 1 else 0),
            object : HttpCallback<HttpResult<*>>() {
                override fun onSuccess(result: HttpResult<*>) {
                    collect = !collect
                    collectLive.postValue(true)
                }
            },
            {
                it.printStackTrace()
            })
    }

    fun getAliyunPlayAuth() = viewModelScope.launch(Dispatchers.IO) {
        val detail = videoDetail
        if (StringUtils2.isEmpty(detail?.videoId)) return@launch
        if (StringUtils2.isEmpty(detail?.id)) return@launch
        RetrofitHelper.instance.requestPlayAuth(
            StringDecoder.decode(
                "",
                ""
            ), PlayRequest(detail?.videoId!!, detail?.id, 1),
            object : HttpCallback<HttpResult<PlayResponse>>() {
                override fun onSuccess(result: HttpResult<PlayResponse>) {
                    if (StringUtils2.isNotEmpty(result.data.playAuth)) playAuthLive.postValue(
                        result.data
                    )
                }
            })
    }

}
