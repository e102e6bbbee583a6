package com.quaronia.finevideo.module.aieffect.facepretty

import com.quaronia.business.bean.VolcEngineSingleResponse
import com.quaronia.business.net.VolcNetHelper
import com.quaronia.finevideo.http.bean.AIEffectClassifyInfoItem
import com.quaronia.finevideo.module.aieffect.common.AIEffectCommonViewModel
import unnamed.StringDecoder

/**
 * AI 颜值增强的核心 ViewModel，通过公共基类复用生成流程并提供差异化配置。
 */
class AIEffectFacePrettyViewModel : AIEffectCommonViewModel() {

    override val logTag: String =
        StringDecoder.decode("", "")

    override fun getSubDirName(): String = StringDecoder.decode("", "")

    override fun getOriginImage(): String = StringDecoder.decode("", "")

    override fun getPageSize(): Int = 2

    override fun getRequestTag(): String = REQUEST_TAG

    override fun createEmptyItem(): AIEffectClassifyInfoItem {
        return AIEffectClassifyInfoItem(
            2,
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
        val volcEngineSingleResponse: VolcEngineSingleResponse = VolcNetHelper.facePretty(originImgBase64)
        return volcEngineSingleResponse.image
    }

    companion object {
        @JvmField
        val REQUEST_TAG: String = StringDecoder.decode("", "")
    }
}
