package com.quaronia.finevideo.module.aieffect.styletrans

import androidx.lifecycle.scopeNetLife
import com.drake.net.scope.AndroidScope
import com.quaronia.business.net.BDNetHelper
import com.quaronia.finevideo.http.bean.AIEffectClassifyInfoItem
import com.quaronia.finevideo.module.aieffect.common.AIEffectCommonViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import unnamed.Logger2
import unnamed.StatisticsHelper
import unnamed.StringCipher

class AIEffectStyleTransViewModel : AIEffectCommonViewModel() {

    companion object {
        @JvmField
        val REQUEST_KEY: String = StringCipher.decode("", "")

        // 固定基础分类 URL
        @JvmField
        val CLASSIFY_URL_48: String = StringCipher.decode("", "")
        @JvmField
        val CLASSIFY_URL_49: String = StringCipher.decode("", "")
        @JvmField
        val CLASSIFY_URL_50: String = StringCipher.decode("", "")
        @JvmField
        val CLASSIFY_URL_51: String = StringCipher.decode("", "")
        @JvmField
        val CLASSIFY_URL_52: String = StringCipher.decode("", "")
        @JvmField
        val CLASSIFY_URL_53: String = StringCipher.decode("", "")
        @JvmField
        val CLASSIFY_URL_54: String = StringCipher.decode("", "")
        @JvmField
        val CLASSIFY_URL_55: String = StringCipher.decode("", "")
        @JvmField
        val CLASSIFY_URL_56: String = StringCipher.decode("", "")
    }

    override val logTag: String = StringCipher.decode("", "")
    override fun getSubDirName(): String = REQUEST_KEY
    override fun getOriginImage(): String = StringCipher.decode("", "")
    override fun createEmptyItem(): AIEffectClassifyInfoItem {
        return AIEffectClassifyInfoItem(
            9, "", "", "",
            StringCipher.decode("", ""),
            "", 0,
            StringCipher.decode("", ""),
            0, 21
        )
    }
    override fun getPageSize(): Int = 9

    /**
     * 根据 classifyUrl 映射风格名称
     */
    fun mapClassifyUrlToStyle(classifyUrl: String): String = when (classifyUrl) {
        CLASSIFY_URL_48 -> StringCipher.decode("", "")
        CLASSIFY_URL_49 -> StringCipher.decode("", "")
        CLASSIFY_URL_50 -> StringCipher.decode("", "")
        CLASSIFY_URL_51 -> StringCipher.decode("", "")
        CLASSIFY_URL_52 -> StringCipher.decode("", "")
        CLASSIFY_URL_53 -> StringCipher.decode("", "")
        CLASSIFY_URL_54 -> StringCipher.decode("", "")
        CLASSIFY_URL_55 -> StringCipher.decode("", "")
        CLASSIFY_URL_56 -> StringCipher.decode("", "")
        else -> StringCipher.decode("", "")
    }

    override suspend fun doConvertImage(originImgBase64: String, targetItem: AIEffectClassifyInfoItem): String? {
        return ""
    }

    /**
     * 启动转换
     */
    override fun startDoConvertImage(targetItem: AIEffectClassifyInfoItem): AndroidScope = scopeNetLife(Dispatchers.IO) {
        Logger2.info(logTag, StringCipher.decode("", ""))
        lastRequestTime = System.currentTimeMillis()
        setLoading(true)

        val contentImage = getPathByUrl(StringCipher.decode("", ""))
        val styleType = mapClassifyUrlToStyle(targetItem.classifyUrl)

        // 调用百度 AI 风格转换接口，使用 classifyUrl 映射的风格类型
        val response = BDNetHelper.requestStyleTransfer(contentImage, styleType)

        // 检查 scope 是否仍然激活
        if (scope?.isActive != true) {
            Logger2.error(logTag, StringCipher.decode("", ""))
            return@scopeNetLife
        }

        val imageResult = response.image
        if (imageResult != null) {
            Logger2.info(logTag, StringCipher.decode("", "") + targetItem.name)
            putResultPath(targetItem.classifyUrl, imageResult)
            resultPath.postValue(imageResult)
            selectModel(targetItem)
            reportTrackResult(true)
            StatisticsHelper.enableIfNotDisabled()
        } else {
            val error = StringCipher.decode("", "") +
                (response.error_code ?: "") +
                StringCipher.decode("", "") +
                (response.error_msg ?: "") +
                StringCipher.decode("", "") +
                (response.log_id ?: "")
            handleErrorMessage(error)
        }
    }.catch { throwable ->
        handleError(throwable)
    }.finally {
        setLoading(false)
    }
}
