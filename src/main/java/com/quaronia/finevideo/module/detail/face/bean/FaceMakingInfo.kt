/*
 * Holds everything one face-making job carries: template identifiers and metadata, template info
 * items, a width and height pair, the chosen local faces, and whether the result is a video. The
 * output paths are mutable so they can be filled in after construction. Export defaults to storing
 * in DCIM with no watermark. clone derives a variant that differs only in export type and
 * watermark. @Keep keeps the class and its members from being removed or renamed by code
 * shrinking.
 */
package com.quaronia.finevideo.module.detail.face.bean

import androidx.annotation.Keep
import com.quaronia.business.bean.FuseFaceTemplateInfoItem
import unnamed.LocalFace

@Keep
data class FaceMakingInfo(
    val templateName: String,
    val templateId: String,
    val templateType: Int,
    val lockType: Int,
    val videoType: Int,
    val modelId: String,
    val projectId: String,
    val coverImg: String,
    val coverGifImg: String,
    val videoId: String,
    val id: String,
    val templateFaceId: String,
    val templateInfoList: List<FuseFaceTemplateInfoItem>,
    val templateWidthHeightPair: Pair<Int, Int>,
    val localFaceList: List<LocalFace>,
    val isVideo: Boolean,
    var privateOutputFilePath: String = "",
    var publicOutputFilePath: String = "",
    val exportType: FaceMakingExportType = FaceMakingExportType.STORE_TO_DCIM,
    val hasWatermark: Boolean = false,
) {
    /**
     * Gives the same result as copy(exportType = ..., hasWatermark = ...). The lists and the pair
     * are passed as the same references, while the two output paths are read as they stand at this
     * call.
     */
    fun clone(modifiedExportType: FaceMakingExportType, modifiedHasWatermark: Boolean): FaceMakingInfo {
        val faceSwapInfo = this@FaceMakingInfo
        // Inside run, unqualified names read this instance's properties. The arguments are
        // positional, so their order must match the constructor.
        return faceSwapInfo.run {
            FaceMakingInfo(
                templateName,
                templateId,
                templateType,
                lockType,
                videoType,
                modelId,
                projectId,
                coverImg,
                coverGifImg,
                videoId,
                id,
                templateFaceId,
                templateInfoList,
                templateWidthHeightPair,
                localFaceList,
                isVideo,
                privateOutputFilePath,
                publicOutputFilePath,
                modifiedExportType,
                modifiedHasWatermark,
            )
        }
    }

}
