package com.quaronia.finevideo.module.completed.vm

import android.content.Intent
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.google.gson.Gson
import com.quaronia.business.bean.MergeInfo
import com.quaronia.business.net.TCNetHelper
import com.quaronia.finevideo.module.making.bean.BabyPredictInfo
import com.quaronia.finevideo.utils.FileUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import unnamed.StringDecoder
import unnamed.ViewHelper

/**
 * 宝宝预测结果页：读入预测信息，另一性别的宝宝照按需合成（与预测页相同的两步：模板换脸、再换龄），保存到相册。
 */
class BabyPredictCompletedVM : ViewModel() {

    val fusionTag: String = StringDecoder.decode("", "")
    val infoLiveData = MutableLiveData<BabyPredictInfo?>()
    val loadingState = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<String>()
    val girlPathLiveData = MutableLiveData<String>()

    var isSelectGirl = true
    private var info: BabyPredictInfo? = null
    private var girlCompletedPath: String? = null
    private var boyCompletedPath: String? = null

    fun loadInfoFromIntent(intent: Intent) {
        info = runCatching {
            Gson().fromJson(intent.getStringExtra(StringDecoder.decode("", "")), BabyPredictInfo::class.java)
        }.getOrNull()
        info?.let {
            isSelectGirl = it.isSelectGirl
            if (it.isSelectGirl) girlCompletedPath = it.completedFilePath else boyCompletedPath = it.completedFilePath
        }
        infoLiveData.value = info
    }

    fun getGirlCompletedPath(): String? = girlCompletedPath

    fun getBoyCompletedPath(): String? = boyCompletedPath

    fun setGirlCompletedPath(path: String) {
        girlCompletedPath = path
    }

    fun setBoyCompletedPath(path: String) {
        boyCompletedPath = path
    }

    fun requestImageFaceFusion(selectGirl: Boolean) = scopeNetLife(Dispatchers.IO) {
        val info = info ?: return@scopeNetLife
        loadingState.postValue(true)
        val photo = if (selectGirl) info.motherFilePath ?: info.fatherFilePath else info.fatherFilePath ?: info.motherFilePath
        val image = Base64.encodeToString(File(photo.orEmpty()).readBytes(), Base64.NO_WRAP)
        val fused = TCNetHelper.requestImageFaceFusionService(
            listOf(MergeInfo(if (selectGirl) info.girlTemplateFaceId else info.boyTemplateFaceId, image)),
            (if (selectGirl) info.girlModelId else info.boyModelId).orEmpty(),
            (if (selectGirl) info.girlProjectId else info.boyProjectId).orEmpty()
        ).response
        val fusedImage = fused.fusedImage ?: throw IllegalStateException(fused.error?.message.orEmpty())
        val baby = TCNetHelper.requestFTService(
            StringDecoder.decode("", ""),
            requestBodyJson = Gson().toJson(mapOf(TCNetHelper.ParamNames.PARAM_IMAGE to TCNetHelper.encodeImage(fusedImage, 8)))
        ).response
        val result = baby.resultImage ?: throw IllegalStateException(baby.error?.message.orEmpty())
        val path = FileUtils.saveDirPath() + File.separator + StringDecoder.decode("", "") + System.currentTimeMillis() +
            StringDecoder.decode("", "")
        File(path).writeBytes(Base64.decode(result, Base64.NO_WRAP))
        isSelectGirl = selectGirl
        girlPathLiveData.postValue(path)
    }.catch {
        errorLiveData.postValue(TCNetHelper.buildExceptionToast(it, fusionTag).toastMsg)
    }.finally {
        loadingState.postValue(false)
    }

    fun saveGirlImage() = saveImage(girlCompletedPath)

    fun saveBoyImage() = saveImage(boyCompletedPath)

    /** 复制一份到相册并通知图库 */
    private fun saveImage(path: String?) {
        val target = FileUtils.generateFileName(StringDecoder.decode("", ""))
        if (FileUtils.copyFile(File(path.orEmpty()), target)) ViewHelper.notifyFileChanged(target)
    }
}
