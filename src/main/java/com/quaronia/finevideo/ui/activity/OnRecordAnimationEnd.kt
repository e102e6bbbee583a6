package com.quaronia.finevideo.ui.activity

import com.quaronia.finevideo.mvp.model.bean.RecentVipRecordResponse

import java.util.Random

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import unnamed.ImageLoader
import unnamed.StringDecoder

internal suspend fun VipActivity.onRecordAnimationEnd(
    lampList: List<RecentVipRecordResponse.LampsBean>,
    viewBlockSize: Int,
) {
    recordAlphaAnimator?.cancel()
    if (isPaying) {
        val lamp = lampList[Random().nextInt(lampList.size)]
        val headUrl = lamp.userHeadUrl
        ImageLoader.loadAvatarWithColor(
            this@onRecordAnimationEnd,
            headUrl,
            activityBinding.ivRecentVipRecordHead,
            true,
            false,
        )
        val content =
            lamp.userName.take(4) + "…${lamp.timeMinutes}${
                StringDecoder.decode("hvOgTWMDUDnu\n", "Y3smpPGctbA=\n")
            }"
        activityBinding.tvRecentVipRecordContent.text = content

        val rightContent = StringDecoder.decode("TBEjrh2oxXUv\n", "qa2jR50yIc8=\n") + lamp.vipPackage
        activityBinding.tvRecentVipRecordRight.text = rightContent

        activityBinding.clRecentVipRecord.translationY = 0f
        recordTranslationAnimator?.setFloatValues(0f, viewBlockSize.toFloat())
        recordAlphaAnimator?.setFloatValues(0f, 1f)
    } else {
        withContext(Dispatchers.IO) {
            kotlinx.coroutines.delay(3000)
        }
        recordTranslationAnimator?.setFloatValues(viewBlockSize.toFloat(), viewBlockSize.toFloat() * 2)
        recordAlphaAnimator?.setFloatValues(1f, 0f)
    }
    isPaying = !isPaying
    recordAlphaAnimator?.start()
    recordTranslationAnimator?.start()
}
