package com.quaronia.finevideo.module.videoeffect

import com.quaronia.finevideo.http.bean.AIEffectClassifyInfoItem
import com.quaronia.finevideo.http.bean.VideoDetailResponse
import com.quaronia.finevideo.module.aieffect.common.AIEffectCommonViewModel
import com.quaronia.finevideo.module.aieffect.common.AIEffectTrackInfo
import com.quaronia.finevideo.module.user.vip.bean.VipLastOrderInfo
import com.quaronia.finevideo.mvp.model.bean.CollectListResponse
import com.quaronia.finevideo.mvp.model.bean.VideoItem
import unnamed.StringDecoder
import java.io.Serializable

/**
 * 视频特效埋点共用字段的数据结构
 */
data class VideoEffectTrackInfo(
    val lockType: Int,
    var templateType: String,
    val templateCategory: String,
    val templateName: String,
    val template: String,
    val templateId: String,
    var videoAdLockType: String? = null
) : Serializable {
    companion object {
        /**
         * 从收藏列表元素转化为该bean
         */
        fun fromCollectBean(
            videoItem: CollectListResponse.CollectBean,
            categoryName: String,
            isFaceTemplate: Boolean
        ): VideoEffectTrackInfo = with(videoItem) {
            return VideoEffectTrackInfo(
                lockType = templateLockType,
                templateType = if (isFaceTemplate) StringDecoder.decode("", "") else StringDecoder.decode("", ""),
                templateCategory = categoryName,
                templateName = name,
                template = "$categoryName-${name}",
                templateId = id ?: ""
            )
        }

        /**
         * 从 [VideoItem] 转化为该bean
         */
        fun fromVideoItem(
            videoItem: VideoItem,
            categoryName: String,
            isFaceTemplate: Boolean
        ): VideoEffectTrackInfo = with(videoItem) {
            return VideoEffectTrackInfo(
                lockType = templateLockType,
                templateType = if (isFaceTemplate) StringDecoder.decode("", "") else StringDecoder.decode("", ""),
                templateCategory = categoryName,
                templateName = name ?: "",
                template = "$categoryName-${name}",
                templateId = id ?: ""
            )
        }

        /**
         * 从分类Bean转化为默认的特效视频详情[VideoEffectTrackInfo]
         *
         */
        fun fromAIEffectClassifyItem(aiEffectTrackInfo: AIEffectClassifyInfoItem): VideoEffectTrackInfo =
            with(aiEffectTrackInfo) {
                return VideoEffectTrackInfo(
                    lockType = lockType,
                    templateType = AIEffectCommonViewModel.getActionName(actionType),
                    templateCategory = "",
                    templateName = name,
                    template = name,
                    templateId = id ?: ""
                )
            }

        /**
         * 从 [VideoItem] 转化为该bean
         */
        fun fromVideoItemWithType(
            videoItem: VideoItem,
            categoryName: String,
            templateType: String
        ): VideoEffectTrackInfo = with(videoItem) {
            return VideoEffectTrackInfo(
                lockType = templateLockType,
                templateType = templateType,
                templateCategory = categoryName,
                templateName = name ?: "",
                template = "$categoryName-${name}",
                templateId = id ?: ""
            )
        }

        /**
         * 从 [VideoDetailResponse] 转化为该bean
         */
        fun fromVideoDetail(
            info: VideoDetailResponse,
            categoryName: String
        ): VideoEffectTrackInfo = with(info) {
            return VideoEffectTrackInfo(
                lockType = templateLockType,
                templateType = StringDecoder.decode("", ""),
                templateCategory = categoryName,
                templateName = name ?: "",
                template = "$categoryName-${name}",
                templateId = id ?: ""
            )
        }

        /**
         * 从 [AIEffectTrackInfo] 转化为该bean
         */
        fun fromAIEffectTrackInfo(aiEffectTrackInfo: AIEffectTrackInfo): VideoEffectTrackInfo =
            with(aiEffectTrackInfo) {
                return VideoEffectTrackInfo(
                    lockType = lockType,
                    templateType = templateType,
                    templateCategory = templateCategory,
                    templateName = templateName,
                    template = "$templateCategory-${templateName}",
                    templateId = ""// 为空
                )
            }

        /**
         * 从[VipLastOrderInfo]转化而来
         */
        fun fromVipLastOrder(vipLastOrderInfo: VipLastOrderInfo): VideoEffectTrackInfo =
            with(vipLastOrderInfo) {
                return VideoEffectTrackInfo(
                    lockType = lockType ?: -1,
                    templateType = templateType ?: "",
                    templateCategory = templateCategory ?: "",
                    templateName = templateName ?: "",
                    template = template ?: "",
                    templateId = templateId ?: ""
                )
            }

        /**
         * 创建默认的[VideoEffectTrackInfo]
         */
        fun createDefault(): VideoEffectTrackInfo = VideoEffectTrackInfo(
            2,
            StringDecoder.decode("", ""),
            StringDecoder.decode("", ""),// templateCategory
            StringDecoder.decode("", ""),// templateName
            StringDecoder.decode("", ""),// template
            ""// templateId
        )
    }
}
