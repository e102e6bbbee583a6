/*
 * Moshi reads the reply's Response object into Result: image size, a nullable list of face boxes,
 * and any error.
 */
package com.quaronia.business.net.bean.detectface

import com.quaronia.business.net.bean.TCVisualError
import com.squareup.moshi.Json

/**
 * 人脸检测（DetectFace）的返回
 */
data class TCDetectFaceResponse(@Json(name = "Response") val response: Result) {
    data class Result(
        @Json(name = "ImageWidth") val imageWidth: Int? = null,
        @Json(name = "ImageHeight") val imageHeight: Int? = null,
        @Json(name = "FaceInfos") val faceInfos: List<FaceInfo>? = null,
        @Json(name = "Error") val error: TCVisualError? = null,
        @Json(name = "RequestId") val requestId: String? = null
    )

    /**
     * FaceInfo uses the same four JSON names as FaceRect but is a separate type, so it must be
     * copied field by field wherever a FaceRect is wanted.
     */
    data class FaceInfo(
        @Json(name = "X") val x: Int = 0,
        @Json(name = "Y") val y: Int = 0,
        @Json(name = "Width") val width: Int = 0,
        @Json(name = "Height") val height: Int = 0
    )
}
