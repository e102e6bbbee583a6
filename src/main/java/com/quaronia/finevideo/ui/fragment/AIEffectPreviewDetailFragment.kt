/*
 * Shows one AI effect's preview image and routes its make button to either the unlock page or
 * photo selection. Results come back through onActivityResult. An OK result with code 1041 opens
 * photo selection. One with code 1028 carries the picked LocalFile, plus trackInfo and effectItems
 * from the activity-scoped view model, into the editor.
 */
package com.quaronia.finevideo.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.quaronia.finevideo.base.BaseVBFragment
import com.quaronia.finevideo.databinding.FragmentAiEffectPreviewDetailBinding
import com.quaronia.finevideo.http.bean.AIEffectClassifyInfoItem
import com.quaronia.finevideo.module.making.VipOrAdUnLockPageActivity
import com.quaronia.finevideo.module.videoeffect.VideoEffectTrackInfo
import com.quaronia.finevideo.mvp.model.bean.LocalFile
import com.quaronia.finevideo.ui.activity.SelectMaterialActivity
import com.quaronia.finevideo.vm.AIEffectPreviewDetailVM
import unnamed.AIEffectLauncher
import unnamed.ImageLoader
import unnamed.StringDecoder
import unnamed.UserVipManager

/**
 * AI 特效详情的一页：展示特效效果图，锁定的特效先经 VIP / 看广告解锁，再选择照片进入编辑页并选中该特效。
 */
class AIEffectPreviewDetailFragment : BaseVBFragment<FragmentAiEffectPreviewDetailBinding, ViewModel>() {

    /**
     * Read lazily from the arguments set by newInstance. The !! throws if the fragment was built
     * without them.
     */
    private val item: AIEffectClassifyInfoItem by lazy { requireArguments().getParcelable(ARG_ITEM)!! }
    /**
     * Scoped to the host activity, so every detail page shares one AIEffectPreviewDetailVM and its
     * trackInfo and effectItems.
     */
    private val detailVM by lazy { ViewModelProvider(requireActivity())[AIEffectPreviewDetailVM::class.java] }

    override fun initView(savedInstanceState: Bundle?) {
        ImageLoader.loadWithoutTransform(requireContext(), item.bgUrl, binding.ivPreview)
        binding.tvMake.setOnClickListener {
            // Any non-zero lockType sends a non-VIP user to the unlock page. VIP users, and
            // lockType 0, go straight to photo selection.
            if (item.lockType != 0 && !UserVipManager.isVip()) {
                VipOrAdUnLockPageActivity.startWithSource(
                    requireActivity(), item.name, item.actionType,
                    VideoEffectTrackInfo.fromAIEffectClassifyItem(item)
                )
            } else {
                SelectMaterialActivity.start(requireActivity(), item.actionType)
            }
        }
    }

    /** 由所在的 AIEffectPreviewDetailActivity 转交结果 */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that are not OK are ignored for both request codes.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            1041 -> SelectMaterialActivity.start(requireActivity(), item.actionType)
            // If the extra is missing or is not a LocalFile, the as? cast gives null and the
            // editor is not launched.
            1028 -> (data?.getSerializableExtra(StringDecoder.decode("", "")) as? LocalFile)?.let {
                AIEffectLauncher.launchEditActivity(
                    requireContext(), item.actionType, it, detailVM.trackInfo, detailVM.effectItems, item.classifyUrl
                )
            }
        }
    }

    companion object {
        private const val ARG_ITEM = "item"

        fun newInstance(item: AIEffectClassifyInfoItem) = AIEffectPreviewDetailFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_ITEM, item) }
        }
    }
}
