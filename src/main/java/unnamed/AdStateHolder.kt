/*
 * Holds the status flags for one ad placement. Assigning state also updates videoReady and
 * rewardGranted, while skipped and placementId change only when callers set them.
 */
package unnamed

import com.quaronia.finevideo.common.ad.AdState

import kotlin.ReplaceWith

@Deprecated(
    message = "即将废弃", replaceWith = ReplaceWith(
        expression = "使用NiceAdHelper封装重载等业务通用功能"
    )
)
class AdStateHolder {
    /**
     * 广告状态
     */
     var state = AdState.PREPARING
        set(value) {
            field = value
            // Assigning PREPARING starts a fresh cycle and clears both flags, even if an earlier
            // ad left them true.
            if (value == AdState.PREPARING) {
                videoReady = false
                rewardGranted = false
            }
            // Either finished state marks the reward as granted; other states leave the flag as it
            // was.
            if (value == AdState.VIDEO_FINISHED || value == AdState.REWARD_FINISHED) {
                rewardGranted = true
            }
        }

    /**
     * 视频是否准备好
     */
     var videoReady = false



    /**
     * 是否进行了奖励发放
     */
     var rewardGranted = false

    /**
     * Whether the user skipped the video.
     */
     var skipped = false

    /**
     * 广告位id
     */
     var placementId = ""


}
