package com.quaronia.finevideo.module.aieffect.convertphoto

import com.quaronia.business.net.VolcNetHelper
import com.quaronia.finevideo.http.bean.AIEffectClassifyInfoItem
import com.quaronia.finevideo.module.aieffect.common.AIEffectCommonViewModel
import unnamed.StringDecoder

/**
 * AI 照片转换的业务逻辑实现，复用公共基类并注入各业务特有配置。
 */
class AIEffectConvertPhotoViewModel : AIEffectCommonViewModel() {

    override val logTag: String =
        StringDecoder.decode("", "")

    override fun getSubDirName(): String = StringDecoder.decode("", "")

    override fun getOriginImage(): String = StringDecoder.decode("", "")

    override fun getPageSize(): Int = 4

    override fun getRequestTag(): String = REQUEST_TAG

    override fun createEmptyItem(): AIEffectClassifyInfoItem {
        return AIEffectClassifyInfoItem(
            4,
            "",
            "",
            "",
            StringDecoder.decode("", ""),
            "",
            0,
            StringDecoder.decode("", ""),
            0,
            21,
        )
    }

    override suspend fun doConvertImage(
        originImgBase64: String,
        targetItem: AIEffectClassifyInfoItem
    ): String? {
        val response = VolcNetHelper.convertPortrait(originImgBase64)
        return response.image
    }

    companion object {
        @JvmField
        val REQUEST_TAG: String = StringDecoder.decode("", "")
    }
}
