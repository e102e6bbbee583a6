/*
 * Moshi maps the reply's Response object into Result, a nullable list of faces, each with an
 * optional rectangle and optional attributes.
 */
package com.quaronia.business.net.bean.detectface

import com.quaronia.business.net.bean.FaceRect
import com.quaronia.business.net.bean.TCVisualError
import com.squareup.moshi.Json

/**
 * 人脸属性识别的返回：每张人脸的位置与属性
 */
data class TCDetectFaceAttributesResponse(@Json(name = "Response") val response: Result) {
    data class Result(
        @Json(name = "FaceInfos") val faceInfos: List<FaceInfo>? = null,
        @Json(name = "Error") val error: TCVisualError? = null,
        @Json(name = "RequestId") val requestId: String? = null
    )

    /**
     * Both parts are nullable, so a face may come back with a position but no attributes, or the
     * reverse.
     */
    data class FaceInfo(
        @Json(name = "FaceRect") val faceRect: FaceRect? = null,
        @Json(name = "FaceAttributesInfo") val faceAttributesInfo: FaceAttributesInfo? = null
    )
}
