/*
 * Shows a retention popup that offers membership while previewing the user's generated result,
 * playing it as a video or showing it as an image depending on isFaceTemplate. Construction sets
 * the layout and wires both buttons, and onViewCreated supplies the binding those steps use.
 * onBeforeShow logs exposure and loads the preview, and onBeforeDismiss stops playback. Each
 * button reports its click, calls the listener and dismisses, so the listener then also receives
 * onDismiss.
 */
package com.quaronia.finevideo.ui.widget.dialog

import android.content.Context
import android.view.View
import com.quaronia.finevideo.R
import com.quaronia.finevideo.databinding.DialogExitNewUserGuideBVipBinding
import com.quaronia.finevideo.utils.FileUtils
import razerdp.basepopup.BasePopupWindow
import unnamed.ActivityEventTracker
import unnamed.ExitDialogListener
import unnamed.ImageLoader
import unnamed.StringUtils2

class ExitNewUserGuideBVipDialog(
    context: Context,
    private val videoFilePath: String,
    private val isFromNewUserGuide: Boolean,
    private val listener: ExitDialogListener?,
    private val isFaceTemplate: Boolean = true
) : BasePopupWindow(context) {
    init {
        // This must come first, because it leads to onViewCreated assigning mBinding, and the
        // lateinit property throws if it is read earlier.
        setContentView(createPopupById(R.layout.dialog_exit_new_user_guide_b_vip))
        setOverlayNavigationBar(true)
        // Outside taps and the back key are both disabled, so the popup closes only through the
        // buttons or a direct dismiss() call.
        setOutSideDismiss(false)
        setBackPressEnable(false)
        mBinding.tvDesc.text = if (isFaceTemplate)  "放弃视频中美好和特别的自己\n放弃发布超多点赞的朋友圈" else "放弃照片中美好和特别的自己\n放弃发布超多点赞的朋友圈"

        // A confirm tap yields onConfirm, then the click event, then dismiss(), whose
        // onBeforeDismiss adds onDismiss.
        mBinding.tvConfirm.setOnClickListener {
            listener?.onConfirm()
            if (isFromNewUserGuide) {
                ActivityEventTracker.trackPopupClickWithSource("新人流程视频挽留弹窗",  "开通会员","新人流程合成视频完成进入")
            }else{
                ActivityEventTracker.trackPopupClickWithSource("素材挽留弹窗","开通会员","")
            }
            dismiss()
        }
        mBinding.tvCancel.apply {
            setOnClickListener {
                listener?.onCancel()
                if (isFromNewUserGuide) {
                    ActivityEventTracker.trackPopupClickWithSource("新人流程视频挽留弹窗", "狠心放弃","新人流程合成视频完成进入")
                }else{
                    ActivityEventTracker.trackPopupClickWithSource("素材挽留弹窗","狠心放弃","")
                }
                dismiss()
            }
        }
    }


    /**
     * It has no initializer, so declaring it after init does not overwrite the value set during
     * setContentView.
     */
    private lateinit var mBinding: DialogExitNewUserGuideBVipBinding

    // Stops the preview video and notifies the listener before the popup closes.
    override fun onBeforeDismiss(): Boolean {
        mBinding.videoView.stopPlayback()
        listener?.onDismiss()
        return super.onBeforeDismiss()
    }

    // Reports the popup exposure and loads the preview.
    override fun onBeforeShow(): Boolean {
        if (isFromNewUserGuide) {
            ActivityEventTracker.trackPopupShow("新人流程视频挽留弹窗", "新人流程合成视频完成进入")
        } else {
            ActivityEventTracker.trackPopupShow("素材挽留弹窗", "新人流程合成视频完成进入")
        }
        showPreview()
        return super.onBeforeShow()
    }

    // Binds the views once the content view has been created.
    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        mBinding = DialogExitNewUserGuideBVipBinding.bind(contentView)
    }

    private fun showPreview() {
        // For an empty path or a missing file, both views keep their layout-defined visibility and
        // nothing is loaded.
        if (StringUtils2.isEmpty(videoFilePath) || !FileUtils.isFileExists(videoFilePath)) {
            return
        }

        // For non-face templates the path is treated as an image and loaded into ivCover, and the
        // video view is hidden.
        if (isFaceTemplate) {
            mBinding.videoView.setVideoPath(videoFilePath)
            mBinding.videoView.start()
            mBinding.videoView.visibility = View.VISIBLE
            mBinding.ivCover.visibility = View.GONE
        } else {
            ImageLoader.loadWithoutTransform(context, videoFilePath, mBinding.ivCover)
            mBinding.ivCover.visibility = View.VISIBLE
            mBinding.videoView.visibility = View.GONE
        }
    }
}
