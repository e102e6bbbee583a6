package com.quaronia.business.net.bean.detectface

import com.squareup.moshi.Json

/**
 * 人脸属性：性别（0-49 女，50-100 男）、年龄、表情、是否戴眼镜
 */
data class FaceAttributesInfo(
    @Json(name = "Gender") val gender: Int? = null,
    @Json(name = "Age") val age: Int? = null,
    @Json(name = "Expression") val expression: Int? = null,
    @Json(name = "Glass") val glass: Boolean? = null
)
