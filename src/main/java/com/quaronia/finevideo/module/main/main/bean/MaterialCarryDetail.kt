package com.quaronia.finevideo.module.main.main.bean

import androidx.annotation.Keep
import java.io.Serializable

/** The material a new user arrived for, as the material-guide popup shows it: its picture and title. */
@Keep
data class MaterialCarryDetail(
    val img: String? = null,
    val title: String? = null
) : Serializable
