package com.quaronia.finevideo.module.aieffect.allagegeneration

import androidx.lifecycle.scopeNetLife

import com.drake.net.scope.AndroidScope
import com.quaronia.business.net.TCNetHelper
import com.quaronia.finevideo.http.bean.AIEffectClassifyInfoItem
import com.quaronia.finevideo.module.aieffect.common.AIEffectCommonViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive

import unnamed.Logger
import unnamed.StatisticsHelper
import unnamed.StringDecoder

/**
 * 全民年龄生成页面ViewModel
 */
class AIEffectAllAgeGenerationViewModel : AIEffectCommonViewModel() {

    override val logTag: String = StringDecoder.decode("", "")

    override fun getPageSize(): Int {
        return 3
    }

    override fun getSubDirName(): String {
        return SUB_DIR_NAME
    }

    override fun createEmptyItem(): AIEffectClassifyInfoItem {
        return AIEffectClassifyInfoItem(
            3,
            "",
            "",
            "",
            StringDecoder.decode("", ""),
            "",
            0,
            StringDecoder.decode("", ""),
            0,
            21
        )
    }

    override suspend fun doConvertImage(
        originImgBase64: String,
        targetItem: AIEffectClassifyInfoItem
    ): String? {
        return ""
    }

    override fun getOriginImage(): String {
        return StringDecoder.decode("", "")
    }

    override fun startDoConvertImage(
        targetItem: AIEffectClassifyInfoItem
    ): AndroidScope {
        return scopeNetLife(Dispatchers.IO) {
            Logger.d(logTag, StringDecoder.decode("", ""))
            lastRequestTime = System.currentTimeMillis()
            setLoading(true)
            val path = getPathByUrl(StringDecoder.decode("", ""))
            val action = StringDecoder.decode("", "")
            val classifyCode = mapClassifyCode(targetItem.classifyUrl)
            val input = TCNetHelper.buildRequestBody(path, classifyCode)
            val response = TCNetHelper.postRequest(action, body = input).response
            // Drop the result when the current convert scope is no longer running
            val scope = this@AIEffectAllAgeGenerationViewModel.scope
            if (!(scope != null && scope.isActive)) {
                Logger.e(
                    logTag,
                    StringDecoder.decode("", "")
                )
                return@scopeNetLife
            }
            val base64 = response.resultImage
            val errorMsg = response.error
            if (base64 != null) {
                Logger.d(
                    logTag,
                    StringDecoder.decode("", "") + targetItem.name
                )
                putResultPath(targetItem.classifyUrl, base64)
                resultPath.postValue(base64)
                selectModel(targetItem)
                reportTrackResult(true)
                StatisticsHelper.enableIfNotDisabled()
            } else if (errorMsg != null) {
                handleVisualError(errorMsg)
            }
        }.catch {
            handleError(it)
        }.finally {
            setLoading(false)
        }
    }

    private fun mapClassifyCode(classifyUrl: String): Int {
        return when (classifyUrl) {
            CLASSIFY_URL_1 -> 8
            CLASSIFY_URL_2 -> 20
            CLASSIFY_URL_3 -> 35
            CLASSIFY_URL_4 -> 65
            CLASSIFY_URL_5 -> 80
            else -> 80 // 默认80岁
        }
    }

    companion object {
        @JvmField
        val SUB_DIR_NAME = StringDecoder.decode("", "")
        @JvmField
        val CLASSIFY_URL_1 = StringDecoder.decode("", "")
        @JvmField
        val CLASSIFY_URL_2 = StringDecoder.decode("", "")
        @JvmField
        val CLASSIFY_URL_3 = StringDecoder.decode("", "")
        @JvmField
        val CLASSIFY_URL_4 = StringDecoder.decode("", "")
        @JvmField
        val CLASSIFY_URL_5 = StringDecoder.decode("", "")
    }
}
