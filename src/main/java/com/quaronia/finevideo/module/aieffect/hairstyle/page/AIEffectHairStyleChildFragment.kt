package com.quaronia.finevideo.module.aieffect.hairstyle.page

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.quaronia.finevideo.base.BaseVBFragment
import com.quaronia.finevideo.databinding.FragmentAiEffectHairStyleChildBinding
import com.quaronia.finevideo.module.aieffect.hairstyle.AIEffectHairStyleChildListAdapter
import com.quaronia.finevideo.module.aieffect.hairstyle.vm.AIEffectHairStyleChildVM
import com.quaronia.finevideo.module.aieffect.hairstyle.vm.AIEffectHairStyleVM
import com.quaronia.finevideo.module.making.VipOrAdUnLockPageActivity
import com.quaronia.finevideo.module.videoeffect.VideoEffectTrackInfo
import com.quaronia.finevideo.mvp.model.bean.VideoItem

/**
 * 发型试戴的一个分类：发型模板列表，点击后按解锁方式（VIP / 看广告）解锁，再用原图换上该发型。
 */
class AIEffectHairStyleChildFragment : BaseVBFragment<FragmentAiEffectHairStyleChildBinding, AIEffectHairStyleChildVM>() {

    private val listAdapter = AIEffectHairStyleChildListAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        val args = requireArguments()
        viewModel.setArguments(
            args.getString(ARG_FACE_ID).orEmpty(),
            args.getString(ARG_CATEGORY_ID).orEmpty(),
            args.getString(ARG_VIDEO_ID).orEmpty(),
            args.getInt(ARG_SOURCE_TYPE),
            args.getBoolean(ARG_SHOW_NONE)
        )
        val hairStyleVM = ViewModelProvider(requireActivity())[AIEffectHairStyleVM::class.java]
        viewModel.setTrackInfoProperty(hairStyleVM.trackInfo.copy())
        viewModel.bindHairStyleVM(hairStyleVM)
        binding.rvList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        listAdapter.bindToRecyclerView(binding.rvList)
        listAdapter.setOnItemClickListener { _, _, position -> listAdapter.getItem(position)?.let { onItemClick(it) } }
        viewModel.getStyleList().observe(viewLifecycleOwner) { listAdapter.setNewData(it) }
        viewModel.getSelectedIndex().observe(viewLifecycleOwner) { listAdapter.setSelectedPosition(it) }
        viewModel.getLockType().observe(viewLifecycleOwner) {
            VipOrAdUnLockPageActivity.startWithSource(
                requireActivity(), viewModel.selectedItem?.name.orEmpty(), 7,
                VideoEffectTrackInfo.fromAIEffectTrackInfo(viewModel.getTrackInfoProperty())
            )
        }
        viewModel.fetchStyleList()
    }

    private fun onItemClick(item: VideoItem) {
        if (viewModel.isSelected(item) || viewModel.isConverting()) return
        viewModel.reportTemplateClick(requireArguments().getString(ARG_FACE_ID).orEmpty(), item.name.orEmpty(), item.lockType)
        viewModel.selectedItem = item
        if (viewModel.checkUnlocked(item)) viewModel.reapplySelected()
    }

    /** 由发型编辑页转交解锁页的结果 */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1041 && resultCode == Activity.RESULT_OK) viewModel.reapplySelected()
    }

    companion object {
        private const val ARG_FACE_ID = "faceId"
        private const val ARG_CATEGORY_ID = "categoryId"
        private const val ARG_VIDEO_ID = "videoId"
        private const val ARG_SOURCE_TYPE = "sourceType"
        private const val ARG_SHOW_NONE = "showNoneItem"

        fun newInstance(faceId: String, categoryId: String, videoId: String, sourceType: Int, showNoneItem: Boolean) =
            AIEffectHairStyleChildFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_FACE_ID, faceId)
                    putString(ARG_CATEGORY_ID, categoryId)
                    putString(ARG_VIDEO_ID, videoId)
                    putInt(ARG_SOURCE_TYPE, sourceType)
                    putBoolean(ARG_SHOW_NONE, showNoneItem)
                }
            }
    }
}
