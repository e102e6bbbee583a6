/*
 * Holds a guide target's rectangle and the image to show over it. @Keep keeps it intact.
 */
package com.quaronia.finevideo.module.main.specialeffects.bean

import androidx.annotation.Keep

@Keep
data class SpecialEffectGuidePosition(
    // 目标的left位置
    val left: Int,
    // 目标的top位置
    val top: Int,
    // 目标的宽度
    val width: Int,
    // 目标的高度
    val height: Int,
    // 目标的引导图
    val imageUrl: String
)
