package com.quaronia.finevideo.module.aieffect.gender

import androidx.lifecycle.scopeNetLife

import com.drake.net.scope.AndroidScope
import com.quaronia.business.bean.TCServiceFTResponse
import com.quaronia.business.net.TCNetHelper
import com.quaronia.finevideo.http.bean.AIEffectClassifyInfoItem
import com.quaronia.finevideo.module.aieffect.common.AIEffectCommonViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive

import unnamed.Logger2
import unnamed.StatisticsHelper
import unnamed.StringDecoder

class AIEffectSwapGenderViewModel : AIEffectCommonViewModel(){
    companion object{
        @JvmField
        val MAN = StringDecoder.decode("", "")
        @JvmField
        val WOMAN = StringDecoder.decode("", "")
        @JvmField
        val SWAP_GENDER = StringDecoder.decode("", "")
    }
    override val logTag: String = StringDecoder.decode("", "")
    override fun getSubDirName(): String = SWAP_GENDER

    override fun getOriginImage(): String = StringDecoder.decode("", "")

    // 1 when the url is [MAN] and not [WOMAN], 0 otherwise
    fun getGenderType(classifyUrl: String?): Int {
        return if (classifyUrl != WOMAN && classifyUrl == MAN) 1 else 0
    }

    override fun startDoConvertImage(targetItem: AIEffectClassifyInfoItem): AndroidScope {
        return scopeNetLife(Dispatchers.IO) {
            Logger2.info(logTag, StringDecoder.decode("", ""))
            lastRequestTime = System.currentTimeMillis()
            setLoading(true)
            val image = getPathByUrl(StringDecoder.decode("", ""))
            val api = StringDecoder.decode("", "")
            val request = TCNetHelper.buildSwapGenderRequest(image, getGenderType(targetItem.classifyUrl))
            val response = TCNetHelper.requestSwapGender(api, requestBodyJson = request) as TCServiceFTResponse
            if (scope != null && scope!!.isActive) {
                val resultImage = response.response.resultImage
                val error = response.response.error
                if (resultImage != null) {
                    Logger2.info(logTag, StringDecoder.decode("", "") + targetItem.name)
                    putResultPath(targetItem.classifyUrl, resultImage)
                    resultPath.postValue(resultImage)
                    selectModel(targetItem)
                    reportTrackResult(true)
                    StatisticsHelper.enableIfNotDisabled()
                } else if (error != null) {
                    handleVisualError(error)
                }
            } else {
                Logger2.warn(logTag, StringDecoder.decode("", ""))
            }
        }.catch {
            handleError(it)
        }.finally {
            setLoading(false)
        }
    }

    override fun getPageSize(): Int = 6

    override fun createEmptyItem(): AIEffectClassifyInfoItem {
        return AIEffectClassifyInfoItem(6, "", "", "", StringDecoder.decode("", ""), "", 0, StringDecoder.decode("", ""), 0, 21)
    }

    override suspend fun doConvertImage(originImgBase64: String, targetItem: AIEffectClassifyInfoItem): String {
        return ""
    }
}
