package com.quaronia.finevideo.module.main.template

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseVBFragment
import com.quaronia.finevideo.databinding.FragmentTemplateListBinding
import com.quaronia.finevideo.http.bean.AIEffectClassifyInfoItem
import com.quaronia.finevideo.module.main.main.bean.TemplateListTabItem
import com.quaronia.finevideo.module.main.template.adapter.TemplateListAdapter
import com.quaronia.finevideo.module.main.template.vm.TemplateListVM
import com.quaronia.finevideo.module.videoeffect.VideoEffectTrackInfo
import com.quaronia.finevideo.ui.activity.AIEffectPreviewDetailActivity
import com.quaronia.finevideo.ui.widget.StaggeredItemDecoration
import unnamed.ActivityEventTracker
import unnamed.DensityUtils
import unnamed.EventBus
import unnamed.EventMessage
import unnamed.PendingAction
import unnamed.StringDecoder
import unnamed.StringUtils2

class TemplateListFragment : BaseVBFragment<FragmentTemplateListBinding, TemplateListVM>(),
    BaseQuickAdapter.OnItemClickListener {

    private lateinit var adapter: TemplateListAdapter
    private var actionType: Int = 0
    private var classifyId: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        viewModel.classifyLiveData.observe(this) {
            submitTemplates(it)
        }
        actionType = arguments?.getInt(KEY_ACTION_TYPE) ?: 0
        classifyId = arguments?.getString(KEY_CLASSIFY_ID) ?: ""
        viewModel.loadTemplateList(actionType, classifyId)
    }

    private fun submitTemplates(list: List<AIEffectClassifyInfoItem>) {
        if (!::adapter.isInitialized || binding.rvList.adapter == null) {
            adapter = TemplateListAdapter(list.toMutableList())
            adapter.setOnItemClickListener(this)
            binding.rvList.addItemDecoration(
                StaggeredItemDecoration(
                    resources.getDimension(R.dimen.dist_16).toInt(),
                    resources.getDimension(R.dimen.dist_16).toInt(),
                    resources.getDimension(R.dimen.dist_16).toInt()
                ).apply {
                    this.setCornerRadius(DensityUtils.dp2px(4f))
                }
            )
            binding.rvList.adapter = adapter
        } else {
            adapter.setNewData(list)
        }
        EventBus.getDefault().post(EventMessage<Any?>(20019, null))
    }


    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTemplateListBinding {
        return FragmentTemplateListBinding.inflate(inflater)
    }

    companion object {
        @JvmField
        val KEY_ACTION_TYPE = StringDecoder.decode("", "")
        @JvmField
        val KEY_CLASSIFY_ID = StringDecoder.decode("", "")
        fun newInstance(actionType: Int, classifyId: String): TemplateListFragment {
            val args = Bundle()
            args.putInt(StringDecoder.decode("", ""), actionType)
            args.putString(StringDecoder.decode("", ""), classifyId)
            val fragment = TemplateListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    fun reloadData() {
        viewModel.loadTemplateList(actionType, classifyId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 解析跳转url
     */
    fun handleTabRedirect(item: AIEffectClassifyInfoItem) {
        var tabItem: TemplateListTabItem? = null
        try {
            tabItem = Gson().fromJson(item.redirectUrl, TemplateListTabItem::class.java)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        if (tabItem != null && tabItem.tabId > 0 && StringUtils2.isNotEmpty(tabItem.classifyId)) {
            EventBus.getDefault().post(
                EventMessage(
                    10034, PendingAction(
                        tabItem.tabId,
                        -1,
                        tabItem.classifyId
                    )
                )
            )
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if (adapter is TemplateListAdapter && position >= 0 && position < adapter.itemCount) {
            val item = adapter.getItem(position)
            if (item != null) {
                when (item.itemType_2) {
                    45 -> {
                        handleTabRedirect(item)
                    }
                    0, 46 -> {
                        val index = viewModel.classifyItems.indexOfFirst { it.id == item.id }
                        AIEffectPreviewDetailActivity.start(
                            requireContext(),
                            viewModel.classifyItems,
                            index
                        )
                    }
                    else -> {}
                }
                ActivityEventTracker.currentTrackInfo = VideoEffectTrackInfo.fromAIEffectClassifyItem(item)
                ActivityEventTracker.currentTrackInfo?.let {
                    ActivityEventTracker.trackActivityTemplateResult(
                        StringDecoder.decode("", ""),
                        it
                    )
                }
            }
        }
    }

}
