package com.quaronia.finevideo.module.aieffect.imageanimation

import androidx.lifecycle.scopeNetLife
import com.drake.net.scope.AndroidScope
import com.quaronia.business.net.VolcNetHelper
import com.quaronia.finevideo.http.bean.AIEffectClassifyInfoItem
import com.quaronia.finevideo.module.aieffect.common.AIEffectCommonViewModel
import kotlinx.coroutines.isActive
import unnamed.Logger2
import unnamed.StatisticsHelper
import unnamed.StringDecoder

class AIEffectImageAnimationViewModel : AIEffectCommonViewModel() {
    override fun getPageSize(): Int {
        return 5
    }

    override fun createEmptyItem(): AIEffectClassifyInfoItem {
        //空的分类item
        return AIEffectClassifyInfoItem(
            5,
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

    companion object {

        @JvmField
        val classifyKey = StringDecoder.decode("", "")

        @JvmField
        val keyText = StringDecoder.decode("", "")
    }


    /**
     * 调用图片动画网络请求
     */
    override suspend fun doConvertImage(
        originImgBase64: String,
        targetItem: AIEffectClassifyInfoItem
    ): String {
        val originUrl = getPathByUrl(StringDecoder.decode("", ""))
        val whImageRes = VolcNetHelper.requestImageAnimation(originUrl,  1)
        return whImageRes.video
    }

    override fun startDoConvertImage(targetItem: AIEffectClassifyInfoItem): AndroidScope =
        scopeNetLife {
            setLoading(true)
            val originImgPath = getPathByUrl(StringDecoder.decode("", ""))
            val convertImgPath = doConvertImage(originImgPath, targetItem)
            // 当前转换的scope已失效时不再保存结果
            val convertScope = scope
            if (convertScope == null || !convertScope.isActive) {
                Logger2.e(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode(
                        "",
                        ""
                    )
                )
                return@scopeNetLife
            }
            putResultPath(targetItem.classifyUrl, convertImgPath)
            val outputImgPath = StringDecoder.decode("", "")
            resultImage = writeBase64ToFile(outputImgPath, convertImgPath)
            resultPath.postValue(convertImgPath)
            selectModel(item = targetItem)
            reportTrackResult(success = true)
            StatisticsHelper.enableIfNotDisabled()
        }
            .catch { e ->
                handleNetError(e)
            }
            .finally {
                setLoading(false)
            }

    var resultImage = ""
    fun isSuccessResult(result: String) = getPathByUrl(keyText) == result

    override fun getOriginImage() = StringDecoder.decode("", "")

    override val logTag get() = cacheKey3

    override fun getSubDirName() = classifyKey

    private val cacheKey3 = StringDecoder.decode("", "")
}
