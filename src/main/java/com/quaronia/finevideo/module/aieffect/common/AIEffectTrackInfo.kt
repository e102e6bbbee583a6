package com.quaronia.finevideo.module.aieffect.common

import java.io.Serializable

data class AIEffectTrackInfo(
    var  lockType : Int,
    // 模板类型
    var templateType: String,
    // 模板分类
    var templateCategory: String,
    // 模板名称
    var templateName: String,
) : Serializable
