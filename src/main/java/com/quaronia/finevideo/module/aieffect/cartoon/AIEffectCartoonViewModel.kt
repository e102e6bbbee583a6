package com.quaronia.finevideo.module.aieffect.cartoon

import com.quaronia.business.net.VolcNetHelper
import com.quaronia.finevideo.http.bean.AIEffectClassifyInfoItem
import com.quaronia.finevideo.module.aieffect.common.AIEffectCommonViewModel

import unnamed.StringDecoder

class AIEffectCartoonViewModel : AIEffectCommonViewModel() {
    companion object {
        @JvmField
        val DEFAULT_CLASSIFY_URL = StringDecoder.decode("", "")
        @JvmField
        val CLASSIFY_URL_48 = StringDecoder.decode("", "")
        @JvmField
        val CLASSIFY_URL_49 = StringDecoder.decode("", "")
        @JvmField
        val CLASSIFY_URL_50 = StringDecoder.decode("", "")
        @JvmField
        val CLASSIFY_URL_51 = StringDecoder.decode("", "")
        @JvmField
        val CLASSIFY_URL_52 = StringDecoder.decode("", "")

    }

    @JvmField
    val CACHE_KEY: String = StringDecoder.decode("", "")

    override suspend fun doConvertImage(
        originImgBase64: String,
        targetItem: AIEffectClassifyInfoItem
    ): String? {

        val result = VolcNetHelper.requestCartoon(getClassifyValue(targetItem.classifyUrl),originImgBase64)

        return result.image
    }

    override fun getOriginImage(): String = StringDecoder.decode("", "")

    override fun getPageSize(): Int = 1

    override val logTag: String get() = CACHE_KEY

    override fun getSubDirName() = DEFAULT_CLASSIFY_URL

    // Maps a classify id to the value sent with the request; unknown ids give an empty string
    fun getClassifyValue(classifyUrl: String): String {
        return when (classifyUrl) {
            CLASSIFY_URL_48 -> StringDecoder.decode("", "")
            CLASSIFY_URL_49 -> StringDecoder.decode("", "")
            CLASSIFY_URL_50 -> StringDecoder.decode("", "")
            CLASSIFY_URL_51 -> StringDecoder.decode("", "")
            CLASSIFY_URL_52 -> StringDecoder.decode("", "")
            else -> ""
        }
    }

    override fun createEmptyItem(): AIEffectClassifyInfoItem {
        return AIEffectClassifyInfoItem(1,"","",
            "",StringDecoder.decode("", ""),"",0,StringDecoder.decode("", ""),
            0, 21
        )
    }
}
