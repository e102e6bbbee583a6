package com.quaronia.finevideo.module.camera.vm

import android.net.Uri
import android.os.Environment
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.Utils
import com.quaronia.business.net.TCNetHelper
import com.quaronia.business.net.bean.detectface.FaceAttributesInfo
import com.quaronia.finevideo.common.db.NiceDatabase
import com.quaronia.finevideo.module.videoeffect.VideoEffectTrackInfo
import com.quaronia.finevideo.mvp.model.bean.CommonResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import top.zibin.luban.Luban
import unnamed.ActivityEventTracker
import unnamed.LocalFace
import unnamed.StringDecoder
import java.io.File

class FaceCameraVM : ViewModel() {
    private val faceResult = MutableLiveData<CommonResult>()
    private val compressState = MutableLiveData<Boolean>()
    var filePath: String? = null
    private var faceValid = true

    fun isFaceValid(): Boolean{
        return faceValid
    }
    fun setFaceValid(faceValid: Boolean) {
        this.faceValid = faceValid
    }

    fun checkAIFaceValid() = viewModelScope.launch(Dispatchers.IO) {
        val detectFaceResult = TCNetHelper.detectFaceAttributes(
            Base64.encodeToString(
                FileUtils.getFileByPath(filePath).readBytes(),
                Base64.NO_WRAP
            )
        )
        detectFaceResult.response.error?.let {
            faceResult.postValue(CommonResult(false, it.message))
        } ?: run {
            if (detectFaceResult.response.faceInfos.isNullOrEmpty().not()) {
                val validFaceAttrList = mutableListOf<FaceAttributesInfo>()
                // 埋点上报
                detectFaceResult.response.faceInfos!!.forEach {
                    it.faceAttributesInfo?.let { attrInfo ->
                        validFaceAttrList.add(attrInfo)
                    }
                }
                trackFaceAttributes(validFaceAttrList)
                val faceDao = NiceDatabase.instance.localFaceDao()
                faceDao.insertFace(
                    LocalFace(
                        filePath = filePath!!,
                        createTime = System.currentTimeMillis()
                    )
                )
                val faceCount = faceDao.getFaceCount()
                if (faceCount > 5) {
                    // 超过5张时，删除多出的记录
                    val faces = faceDao.getAllFaces()
                    val facesToDelete = faces.takeLast(faceCount - 5)
                    faceDao.deleteAll(facesToDelete)
                }
                faceResult.postValue(CommonResult(true))
            } else {
                faceResult.postValue(CommonResult(false, TCNetHelper.NO_FACE_TOAST))
            }
        }
    }

    private fun getFaceImageDir(): String {
        val dir = File(
            Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
            StringDecoder.decode("", "")
        )
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir.absolutePath
    }

    private fun trackFaceAttributes(attribute: List<FaceAttributesInfo>) {
        attribute.forEach {
            ActivityEventTracker.trackMaterialUse(
                StringDecoder.decode("", ""),
                VideoEffectTrackInfo(
                    4,
                    "",
                    "",
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    ""
                ),
                null,
                null,
                it.age ?: -1,
                if ((it.gender ?: 0) < 50) StringDecoder.decode("", "") else StringDecoder.decode("", ""),
                attribute.size
            )
        }
    }

    fun compressFile(uri: File) = viewModelScope.launch(Dispatchers.IO) {
        val files = try {
            Luban.with(Utils.getApp()).setTargetDir(getFaceImageDir()).load(uri).get()
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList<File>()
        }
        if (files.isNotEmpty()) {
            try {
                files[0]?.let {
                    filePath = Uri.fromFile(it).path
                    compressState.postValue(true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                compressState.postValue(false)
            }
        } else {
            compressState.postValue(false)
        }
    }

    fun getFaceResult(): LiveData<CommonResult> {
        return faceResult
    }

    fun getCompressState(): LiveData<Boolean> {
        return compressState
    }
}
