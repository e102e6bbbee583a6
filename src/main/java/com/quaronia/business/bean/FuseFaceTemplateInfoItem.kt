package com.quaronia.business.bean

import com.quaronia.business.net.bean.FaceRect

/**
 * 模板里的一张人脸：换脸用的 faceId 与它在模板中的位置
 */
data class FuseFaceTemplateInfoItem(
    val faceId: String?,
    val faceInfo: FaceRect
)
