package com.quaronia.finevideo.module.aieffect.gender

import androidx.lifecycle.scopeNetLife

import com.drake.net.scope.AndroidScope
import com.quaronia.business.bean.TCServiceFTResponse
import com.quaronia.business.net.TCNetHelper
import com.quaronia.finevideo.http.bean.AIEffectClassifyInfoItem
import com.quaronia.finevideo.module.aieffect.common.AIEffectCommonViewModel

import unnamed.Logger2
import unnamed.StatisticsHelper
import unnamed.StringDecoder
import unnamed.d80
import unnamed.um0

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
    override val subDirName: String
        get() = SWAP_GENDER

    override val originImageBase64: String
        get() = StringDecoder.decode("", "")

    // 1 when the url is [MAN] and not [WOMAN], 0 otherwise
    fun getGenderType(classifyUrl: String?): Int {
        return if (classifyUrl != WOMAN && classifyUrl == MAN) 1 else 0
    }

    override fun startConvert(targetItem: AIEffectClassifyInfoItem): AndroidScope {
        return scopeNetLife(um0.g2R32()) {
            Logger2.info(logTag, StringDecoder.decode("", ""))
            lastRequestTime = System.currentTimeMillis()
            isLoading = true
            val image = getPathByUrl(StringDecoder.decode("", ""))
            val api = StringDecoder.decode("", "")
            val request = TCNetHelper.buildSwapGenderRequest(image, getGenderType(targetItem.classifyUrl))
            val response = TCNetHelper.requestSwapGender(api, request = request) as TCServiceFTResponse
            if (scope != null && d80.XgaU9(scope!!)) {
                val resultImage = response.response.resultImage
                val error = response.response.error
                if (resultImage != null) {
                    Logger2.info(logTag, StringDecoder.decode("", "") + targetItem.name)
                    putPath(targetItem.classifyUrl, resultImage)
                    resultPath.postValue(resultImage)
                    selectItem(targetItem)
                    finishConvert(true)
                    StatisticsHelper.onConvertSuccess()
                } else if (error != null) {
                    handleVisualError(error)
                }
            } else {
                Logger2.warn(logTag, StringDecoder.decode("", ""))
            }
        }.catch {
            handleError(it)
        }.finally {
            isLoading = false
        }
    }

    override val pageSize: Int
        get() = 6

    override fun createEmptyItem(): AIEffectClassifyInfoItem {
        return AIEffectClassifyInfoItem(6, "", "", "", StringDecoder.decode("", ""), "", 0, StringDecoder.decode("", ""), 0, 21)
    }

    override suspend fun convertImage(originImgBase64: String, targetItem: AIEffectClassifyInfoItem): String {
        return ""
    }
}
