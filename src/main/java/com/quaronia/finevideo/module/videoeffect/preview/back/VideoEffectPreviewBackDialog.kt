package com.quaronia.finevideo.module.videoeffect.preview.back

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseBottomSheetFragment
import com.quaronia.finevideo.databinding.DialogVideoEffectPreviewBackBinding
import unnamed.ActivityEventTracker
import unnamed.DensityUtils
import unnamed.StringDecoder

/**
 * 视频效果页返回弹窗
 * @param layoutResId 弹窗布局id
 * @param reselectCallback 重选图片回调
 * @param disableDraftBtn 是否禁用草稿按钮
 */
class VideoEffectPreviewBackDialog private constructor(
    private val layoutResId: Int,
    private val reselectCallback: (() -> Unit)?,
    private val disableDraftBtn: Boolean = false
) : BaseBottomSheetFragment() {

    constructor() : this(R.layout.dialog_video_effect_preview_back, null)

    private lateinit var binding: DialogVideoEffectPreviewBackBinding

    private lateinit var viewModel: VideoEffectPreviewBackVM

    override fun getLayoutId() = layoutResId

    override fun initView() {
        binding = DialogVideoEffectPreviewBackBinding.bind(getRootView()!!)
        viewModel = ViewModelProvider(this).get(VideoEffectPreviewBackVM::class.java)
        if (disableDraftBtn) {
            binding.tvSaveToDraft.visibility = View.GONE
            binding.flDivideLine0.visibility = View.GONE
        }

        val truck = ActivityEventTracker.getCurrentTrackInfo()
        truck?.let {
            ActivityEventTracker.trackPopupShow(
                StringDecoder.decode("", ""),
                "", it
            )
        }

        binding.tvSaveToDraft.setOnClickListener {
            if (disableDraftBtn) return@setOnClickListener
        }
        binding.tvReselectPicture.setOnClickListener {
            trackEvent(StringDecoder.decode("", ""))
            dismissAllowingStateLoss()
            reselectCallback?.invoke()
        }
        binding.tvQuit.setOnClickListener {
            trackEvent(StringDecoder.decode("", ""))
            requireActivity().finish()
        }
        binding.tvCancel.setOnClickListener {
            trackEvent(StringDecoder.decode("", ""))
            dismissAllowingStateLoss()
        }
    }

    private fun trackEvent(eventId: String) {
        val curTruck = ActivityEventTracker.getCurrentTrackInfo()
        curTruck?.let {
            ActivityEventTracker.trackPopupClickWithPay(
                StringDecoder.decode("", ""),
                eventId, null, "", it
            )
        }
    }

    override fun getTitle(): String? {
        return null
    }

    override fun getSubtitle(): String? {
        return null
    }

    override fun getMaxHeight(): Int {
        return DensityUtils.getScreenHeight()
    }

    companion object {

        fun create(reselectCallback: () -> Unit, disableDraftBtn: Boolean = false) =
            VideoEffectPreviewBackDialog(R.layout.dialog_video_effect_preview_back, reselectCallback, disableDraftBtn)

    }

}
