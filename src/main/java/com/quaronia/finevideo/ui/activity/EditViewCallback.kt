package com.quaronia.finevideo.ui.activity

import android.view.View
import com.quaronia.finevideo.ui.widget.ImageEditView
import unnamed.EventTracker
import unnamed.MoreMenuHelper
import unnamed.StringDecoder.decode

private class EditViewCallback(
    private val view: View,
    private val activity: ImageEditActivity,
    private val ref: kotlin.jvm.internal.Ref.IntRef
) : MoreMenuHelper.Callback {

    override fun onTemplateChanged() {
        if (view is ImageEditView) {
            activity.editCount++
            view.changeTemplate()
            val faceUnityType = activity.intent.getStringExtra(decode("", ""))
            EventTracker.trackBannerClick(
                activity.templateDetail?.id, 4, activity.templateDetail?.name,
                faceUnityType, activity.sourceType,
                decode("", ""), activity.templateDetail?.templateLockType ?: 0
            )
        }
    }

    override fun onFontChanged() {
        if (view is ImageEditView) {
            activity.editCount++
            view.changeFont()
            val faceUnityType = activity.intent.getStringExtra(decode("", ""))
            EventTracker.trackBannerClick(
                activity.templateDetail?.id, 4, activity.templateDetail?.name,
                faceUnityType, activity.sourceType,
                decode("", ""), activity.templateDetail?.templateLockType ?: 0
            )
        }
        EventTracker.trackPageShow(decode("", ""), decode("", ""), "")
    }

    override fun onSpacingChanged() {
        if (view is ImageEditView) {
            activity.editCount++
            view.changeSpacing(false)
            val faceUnityType = activity.intent.getStringExtra(decode("", ""))
            EventTracker.trackBannerClick(
                activity.templateDetail?.id, 4, activity.templateDetail?.name,
                faceUnityType, activity.sourceType,
                decode("", ""), activity.templateDetail?.templateLockType ?: 0
            )
        }
    }

    override fun onSizeChanged(size: Int) {
        if (size == 0) {
            activity.editCount++
            activity.vibrateActivity()
        }
        if (view is ImageEditView) {
            // Only the change since the last reported value is applied to the view
            val delta = size - ref.element
            ref.element = size
            view.changeSize(delta, true)
            val faceUnityType = activity.intent.getStringExtra(decode("", ""))
            EventTracker.trackBannerClick(
                activity.templateDetail?.id, 4, activity.templateDetail?.name,
                faceUnityType, activity.sourceType,
                decode("", ""), activity.templateDetail?.templateLockType ?: 0
            )
        }
    }

    override fun onBackgroundChanged() {
        if (view is ImageEditView) {
            activity.editCount++
            view.changeBackground()
            val faceUnityType = activity.intent.getStringExtra(decode("", ""))
            EventTracker.trackBannerClick(
                activity.templateDetail?.id, 4, activity.templateDetail?.name,
                faceUnityType, activity.sourceType,
                decode("", ""), activity.templateDetail?.templateLockType ?: 0
            )
        }
        EventTracker.trackPageShow(decode("", ""), decode("", ""), "")
    }

    override fun onImagePicked() {
        activity.pickImageForView(view)
        EventTracker.trackPageShow(decode("", ""), decode("", ""), "")
    }

    override fun onDismissed() {
        MoreMenuHelper.getInstance().dismiss()
    }
}
