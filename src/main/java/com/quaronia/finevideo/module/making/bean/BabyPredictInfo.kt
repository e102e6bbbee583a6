package com.quaronia.finevideo.module.making.bean

import androidx.annotation.Keep
import unnamed.StringDecoder

@Keep
data class BabyPredictInfo(
    val fatherFilePath: String?,
    val motherFilePath: String?,
    val completedFilePath: String,
    val girlTemplateFaceId: String?,
    val girlModelId: String?,
    val girlProjectId: String?,
    val boyTemplateFaceId: String?,
    val boyModelId: String?,
    val boyProjectId: String?,
    val isSelectGirl: Boolean,
) {

    override fun toString(): String {
        return StringDecoder.decode("", "") + fatherFilePath +
                StringDecoder.decode("", "") + motherFilePath +
                StringDecoder.decode("", "") + completedFilePath +
                StringDecoder.decode("", "") + girlTemplateFaceId +
                StringDecoder.decode("", "") + girlModelId +
                StringDecoder.decode("", "") + girlProjectId +
                StringDecoder.decode("", "") + boyTemplateFaceId +
                StringDecoder.decode("", "") + boyModelId +
                StringDecoder.decode("", "") + boyProjectId +
                StringDecoder.decode("", "") + isSelectGirl + ")"
    }
}
