package com.quaronia.finevideo.module.main.image_matting.bean

import androidx.annotation.Keep

/**
 * 抠图新手引导：挖孔的位置与大小，及引导所指的模板
 */
@Keep
data class ImageMattingGuidePosition(
    val left: Int,
    val top: Int,
    val width: Int,
    val height: Int,
    val imageUrl: String,
    val videoUrl: String,
    val templateId: String,
    val templateName: String,
    val coverUrl: String
)
