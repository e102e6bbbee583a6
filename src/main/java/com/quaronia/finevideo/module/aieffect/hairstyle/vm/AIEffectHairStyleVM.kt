package com.quaronia.finevideo.module.aieffect.hairstyle.vm

import android.content.Intent
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.quaronia.finevideo.http.RetrofitHelper
import com.quaronia.finevideo.http.bean.AIEffectClassifyInfoItem
import com.quaronia.finevideo.http.bean.AIEffectClassifyInfoRequest
import com.quaronia.finevideo.module.aieffect.common.AIEffectTrackInfo
import com.quaronia.finevideo.module.aieffect.consts.VolcEngineSaveState
import com.quaronia.finevideo.module.videoeffect.VideoEffectTrackInfo
import com.quaronia.finevideo.mvp.model.bean.HttpResult
import com.quaronia.finevideo.mvp.model.bean.LocalFile
import com.quaronia.finevideo.mvp.model.bean.VideoItem
import com.quaronia.finevideo.utils.FileUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AIEffectLauncher
import unnamed.ActivityEventTracker
import unnamed.HttpCallback
import unnamed.StringDecoder
import unnamed.ViewHelper

/**
 * 发型试戴页的公共状态：原图与各发型结果（按模板人脸 id 缓存）、当前展示的图片、分类 tab、加载与保存状态。
 */
class AIEffectHairStyleVM : ViewModel() {

    val loadingLiveData = UnPeekLiveData<Boolean>()
    val saveStateLiveData = UnPeekLiveData<VolcEngineSaveState>()
    val messageLiveData = UnPeekLiveData<String>()
    val imagePathLiveData = MutableLiveData<String>()
    val classifyListLiveData = MutableLiveData<List<AIEffectClassifyInfoItem>>()
    val selectedTemplateLiveData = MutableLiveData<Pair<String, VideoItem>>()
    val positionLiveData = UnPeekLiveData<Int>()

    var selectedPosition = 0
    var selectedClassifyId = ""
    var intentTemplateId = ""
    var faceShape = 2
    var trackInfo = AIEffectTrackInfo(0, "", "", "")

    /** 原图的 key，与发型子页读取原图所用的 key 相同 */
    private val originKey = StringDecoder.decode("", "")
    private val facePaths = HashMap<String, String>()
    private var currentPath = ""
    private val savedPaths = HashSet<String>()

    val isLoading: Boolean
        get() = loadingLiveData.value == true

    fun loadFromIntent(intent: Intent) {
        val file = intent.getSerializableExtra(StringDecoder.decode("+0JkOnDqQnjy\n", "ly0HWxysKxQ=\n")) as LocalFile
        (intent.getSerializableExtra(StringDecoder.decode("7eolwhiwhw3g6Tn+DYasGufsN8IQt74H\n", "ho9cnXnZ2Gg=\n"))
            as? AIEffectTrackInfo)?.let { trackInfo = it }
        selectedClassifyId = intent.getStringExtra(AIEffectLauncher.extraPrimaryText).orEmpty()
        intentTemplateId = intent.getStringExtra(AIEffectLauncher.extraSecondaryText).orEmpty()
        putFacePath(originKey, Base64.encodeToString(File(file.path).readBytes(), Base64.NO_WRAP))
        postImagePath(getFacePath(originKey))
        RetrofitHelper.postRequest(
            StringDecoder.decode("", ""),
            AIEffectClassifyInfoRequest(actionType = 7),
            object : HttpCallback<HttpResult<List<AIEffectClassifyInfoItem>>>() {
                override fun onSuccess(result: HttpResult<List<AIEffectClassifyInfoItem>>) {
                    classifyListLiveData.postValue(result.data)
                    result.data.indexOfFirst { it.id == selectedClassifyId }.takeIf { it > 0 }?.let { positionLiveData.postValue(it) }
                }
            },
            { postMessage(it.message.orEmpty()) }
        )
    }

    fun reportStartEvent() {
        ActivityEventTracker.trackActivityTemplateResult(StringDecoder.decode("", ""), VideoEffectTrackInfo.fromAIEffectTrackInfo(trackInfo))
    }

    fun reportCurrentEvent() {
        ActivityEventTracker.trackActivityTemplateResult(StringDecoder.decode("", ""), VideoEffectTrackInfo.fromAIEffectTrackInfo(trackInfo))
    }

    @JvmName("selectPosition")
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    fun getFacePath(faceId: String): String = facePaths[faceId].orEmpty()

    fun putFacePath(faceId: String, path: String) {
        facePaths[faceId] = path
    }

    fun postImagePath(path: String) {
        currentPath = path
        imagePathLiveData.postValue(path)
    }

    fun setLoading(loading: Boolean) = loadingLiveData.postValue(loading)

    fun postMessage(message: String) = messageLiveData.postValue(message)

    fun setCurrentTemplate(faceId: String, item: VideoItem) {
        selectedTemplateLiveData.postValue(faceId to item)
    }

    /** 转换失败后回到当前选中的发型 */
    fun reapplyCurrentTemplate() {
        selectedTemplateLiveData.value?.let { selectedTemplateLiveData.postValue(it) }
        imagePathLiveData.postValue(currentPath)
    }

    /** 按住对比时展示原图，松开后回到当前结果 */
    fun setImageLoading(showOrigin: Boolean) {
        imagePathLiveData.value = if (showOrigin) getFacePath(originKey) else currentPath
    }

    /** 保存当前结果（Base64 图片）到相册目录 */
    fun saveFaceImage() {
        val path = currentPath
        if (path.isEmpty() || path == getFacePath(originKey)) {
            saveStateLiveData.postValue(VolcEngineSaveState.FAILED)
            return
        }
        if (!savedPaths.add(path)) {
            saveStateLiveData.postValue(VolcEngineSaveState.SAVED)
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            val state = try {
                val file = File(FileUtils.generateFileName(StringDecoder.decode("", "")))
                file.writeBytes(Base64.decode(path, Base64.NO_WRAP))
                ViewHelper.notifyFileChanged(file.absolutePath)
                VolcEngineSaveState.SUCCESS
            } catch (e: Exception) {
                savedPaths.remove(path)
                VolcEngineSaveState.FAILED
            }
            saveStateLiveData.postValue(state)
        }
    }
}
