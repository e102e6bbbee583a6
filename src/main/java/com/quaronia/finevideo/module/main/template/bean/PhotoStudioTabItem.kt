package com.quaronia.finevideo.module.main.template.bean

import androidx.annotation.Keep

@Keep
data class PhotoStudioTabItem(
    val actionType: Int,
    val channels: String,
    val id: String,
    val lockType: Int,
    val name: String,
    val needAd: Int,
    val type: Int,
    val classifyUrl: String?
)
